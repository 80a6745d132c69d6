/*
 * Lists filter types by name and keeps the selection on the TypeModel objects themselves rather
 * than in the adapter. A tap marks the tapped model as selected, clears the flag on every other
 * model, reports the position to the listener and redraws the list.
 */
package com.solrolix.ticket.ui.activity.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solrolix.lib.base.BaseAdapter
import com.solrolix.lib.base.BaseViewHolder
import com.solrolix.lib.base.OnItemClickListenner
import com.solrolix.ticket.R
import com.solrolix.ticket.ui.bean.resp.TypeModel

class TypeAdapter(
    var context: Context,
    var data: List<TypeModel>,
    var itemClickListenner: OnItemClickListenner
) : BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_type_filter, parent, false)
        return BaseViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val typeModel = data[position]
        holder.setText(R.id.tv_type, typeModel.name)
        holder.itemView.setOnClickListener {
            data.forEachIndexed { index, typeModel ->
                if (index == position) {
                    typeModel.selected = true
                    // The listener fires only for the tapped position.
                    itemClickListenner.onItemCilck(position)
                } else {
                    typeModel.selected = false
                }
                notifyDataSetChanged()
            }
        }
        // A null selected flag is treated as not selected.
        holder.getTypeView<View>(R.id.tv_type).isSelected = typeModel.selected ?: false
    }
}
