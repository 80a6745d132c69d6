/*
 * Draws one indicator dot per string in data; the strings are never shown, only their count
 * matters. To move the highlight, callers change selectPos and rebind.
 */
package com.solrolix.ticket.ui.activity.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solrolix.lib.base.BaseAdapter
import com.solrolix.lib.base.BaseViewHolder
import com.solrolix.ticket.R

class IndexAdapter(var context: Context, var data: List<String>) :
    BaseAdapter() {

    /**
     * Position of the highlighted dot. The default of 0 highlights the first dot.
     */
    var selectPos = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_index, parent, false)
        return BaseViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val point = holder.getTypeView<View>(R.id.point)
        point.isSelected = selectPos == position
    }
}
