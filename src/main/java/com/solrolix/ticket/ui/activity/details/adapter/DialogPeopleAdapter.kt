/*
 * Lists viewers in a dialog and lets the user toggle each one. The selection is kept in each
 * PeopleModel's check field, 1 for selected and 0 for not, and the number selected is capped at
 * maxNum.
 */
package com.solrolix.ticket.ui.activity.details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solrolix.lib.base.BaseAdapter
import com.solrolix.lib.base.BaseViewHolder
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.ticket.R
import com.solrolix.ticket.ui.bean.resp.PeopleModel

class DialogPeopleAdapter(var context: Context,var data:List<PeopleModel>,var maxNum:Int=1) : BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_dialog_people, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val model = data[position]
        holder.setText(R.id.tv_name,model.name.toString())
        holder.setText(R.id.tv_card,"身份证号:"+model.card)
        holder.setVisible(R.id.tv_tag,if (model.is_default==1) 0 else 2)
        // The row's selected look is drawn from check, so the rebind after a toggle shows the new
        // state.
        holder.getView<View>(R.id.root).isSelected=model.check==1
        holder.itemView.setOnClickListener {
            if (model.check==0) {
                // A new selection is refused once the checked count reaches maxNum. With maxNum 2
                // and two rows checked, a third tap shows the toast and changes nothing.
                // Unchecking is never limited.
                if (data.filter { it.check==1 }.size>=maxNum) {
                    ToastUtil.show("只能选择${maxNum}名观演人")
                    return@setOnClickListener
                }
                model.check=1
            }else{
                model.check=0
            }
            notifyDataSetChanged()
        }
    }
}
