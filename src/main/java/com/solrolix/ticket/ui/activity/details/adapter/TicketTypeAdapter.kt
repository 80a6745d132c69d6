/*
 * Shows SendTypeModel options, each with a type and a description, as a single-choice list whose
 * selection lives in each item's check field.
 */
package com.solrolix.ticket.ui.activity.details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.solrolix.lib.base.BaseAdapter
import com.solrolix.lib.base.BaseViewHolder
import com.solrolix.lib.base.OnItemClickListenner
import com.solrolix.ticket.R
import com.solrolix.ticket.ui.bean.SendTypeModel

class TicketTypeAdapter(var context: Context, var data: List<SendTypeModel>, var listenner: OnItemClickListenner): BaseAdapter(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ticketinfo_type,parent,false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        var item = data.get(position)
        holder.setText(R.id.tv_type,item.type)
        holder.setText(R.id.tv_desc,item.desc)

        // This is set on every bind, so a recycled row never keeps another item's selected state.
        holder.getView(R.id.root).isSelected = item.check==1
        holder.getView(R.id.root).setOnClickListener {
            // Clearing every check before setting one leaves exactly the clicked item selected.
            // notifyDataSetChanged then rebinds all rows, and the listener gets the clicked
            // position.
            data.forEach { it.check=0 }
            item.check=1
            notifyDataSetChanged()
            listenner.onItemCilck(position)
        }
    }
}
