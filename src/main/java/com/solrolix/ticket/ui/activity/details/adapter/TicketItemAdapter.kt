/*
 * Shows a single-choice list of TicketInfo.Ticket entries with price, optional discount and
 * sold-out state. Selection is held in each item's check field: a click clears check on every
 * item, sets it on the clicked one, redraws all rows and reports the position to the
 * OnItemClickListenner.
 */
package com.solrolix.ticket.ui.activity.details.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.solrolix.lib.base.BaseAdapter
import com.solrolix.lib.base.BaseViewHolder
import com.solrolix.lib.base.OnItemClickListenner
import com.solrolix.ticket.R
import com.solrolix.ticket.ui.bean.resp.TicketInfo

class TicketItemAdapter(var context: Context, var data: List<TicketInfo.Ticket>, var listenner: OnItemClickListenner): BaseAdapter(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ticketinfo_item,parent,false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        var item = data.get(position)
        holder.setText(R.id.tv_title,item.name)
        var oldPrice = holder.getTypeView(R.id.tv_price_old) as TextView
        // Assigning flags replaces the paint's flags with strike-through plus anti-aliasing, and
        // this runs on every bind because the old-price view is reused across rows.
        oldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        holder.setText(R.id.tv_price,"¥ ${item.price}")
        if(item.is_sale==1){
            holder.getView(R.id.tv_price_old).visibility = View.VISIBLE
            holder.setText(R.id.tv_price_old,"¥ ${(item.price.toDouble()/item.sale*10).toInt()}")
            holder.setText(R.id.tv_sale,item.sale_txt)
            holder.getView(R.id.tv_sale).visibility = View.VISIBLE
        }else{
            holder.getView(R.id.tv_price_old).visibility = View.GONE
            holder.getView(R.id.tv_sale).visibility = View.GONE
        }
        // Stock of zero or below shows the sold-out tag and draws the title and price in the hint
        // colour.
        holder.setVisible(R.id.tv_sellout_tag,if(item.stock>0) 2 else View.VISIBLE)
        (holder.getTypeView(R.id.tv_title) as TextView).setTextColor(if (item.stock>0) context.resources.getColor(R.color.textcolor) else context.resources.getColor(R.color.textcolor_hint3))
        (holder.getTypeView(R.id.tv_price) as TextView).setTextColor(if (item.stock>0) context.resources.getColor(R.color.textcolor) else context.resources.getColor(R.color.textcolor_hint3))

        holder.getView(R.id.root).isSelected = item.check==1
        holder.getView(R.id.root).setOnClickListener {
            // Only stock of exactly 0 blocks selection, and such a click leaves every item's check
            // unchanged.
            if(item.stock==0){
                return@setOnClickListener
            }
            data.forEach { it.check=0 }
            item.check=1
            notifyDataSetChanged()
            listenner.onItemCilck(position)
        }
    }
}
