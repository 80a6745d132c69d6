/*
 * Fills each row of item_nomalquestion1 with one FAQ entry's question and answer, with the row
 * count taken from data. The adapter only reads data and never changes it.
 */
package com.solrolix.ticket.ui.activity.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solrolix.lib.base.BaseAdapter
import com.solrolix.lib.base.BaseViewHolder
import com.solrolix.ticket.R
import com.solrolix.ticket.ui.bean.resp.FaqModel

class FaqAdapter(
    var context: Context,
    var data:List<FaqModel>
): BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
       return BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_nomalquestion1,
         parent,false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
         // There is no empty check here, so the position is trusted to be below data.size, which
         // getItemCount reports.
         val info=data[position]
        holder.setText(R.id.tv_title,info.question)
        holder.setText(R.id.tv_answer,info.answer)
    }

}
