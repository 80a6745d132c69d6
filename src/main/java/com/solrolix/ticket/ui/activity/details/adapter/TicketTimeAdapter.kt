/*
 * Shows a single-choice list of TicketInfo dates, each with an optional explanation line. A click
 * clears check on every item, marks the clicked one, redraws all rows and passes the position to
 * the listener.
 */
package com.solrolix.ticket.ui.activity.details.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.solrolix.lib.base.BaseAdapter
import com.solrolix.lib.base.BaseViewHolder
import com.solrolix.lib.base.OnItemClickListenner
import com.solrolix.ticket.R
import com.solrolix.ticket.ui.bean.resp.TicketInfo

class TicketTimeAdapter(var context: Context, var data: List<TicketInfo>, var listenner: OnItemClickListenner): BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ticketinfo_time, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        var item = data.get(position)
        holder.setText(R.id.tv_time, item.activity_date_txt)
        holder.setText(R.id.tv_des, item.explain.toString())
        // The date's text size depends on the explanation: a null or empty explain uses the dp15
        // dimension and any text uses dp13. Both sizes are applied as raw pixels through
        // COMPLEX_UNIT_PX.
        holder.setVisible(R.id.tv_des,if(item.explain.isNullOrEmpty()) 2 else View.VISIBLE)
        (holder.getTypeView(R.id.tv_time) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX,if(item.explain.isNullOrEmpty()) context.resources.getDimensionPixelSize(R.dimen.dp15).toFloat()
        else context.resources.getDimensionPixelSize(R.dimen.dp13).toFloat())

        // The selected state is taken from check on every bind, so all rows show the new selection
        // after notifyDataSetChanged.
        holder.itemView.isSelected = item.check==1
        holder.itemView.setOnClickListener {
            data.forEach { it.check=0 }
            item.check=1
            notifyDataSetChanged()
            listenner.onItemCilck(position)
        }
    }
}
