/*
 * Binds a list of past tickets into rows built from item_ticket_history, with one row per list
 * entry. onBindViewHolder fills in the cover image, title, date text and address, and uses
 * card_name to decide whether the binding line shows text. One status check, where 2 means
 * expired, picks the status label, the row background and the tag image together.
 */
package com.solrolix.ticket.ui.activity.ticket.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.solrolix.lib.base.BaseAdapter
import com.solrolix.lib.base.BaseViewHolder
import com.solrolix.ticket.R
import com.solrolix.ticket.ui.bean.resp.TicketData
import com.solrolix.ticket.utils.GlideUtil

class HistoryTicketAdapter(
    var context: Context,
    var data: List<TicketData.Ticket>
) : BaseAdapter() {
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
		val view = LayoutInflater.from(context).inflate(R.layout.item_ticket_history, parent, false)
		return BaseViewHolder(view)
	}

	override fun getItemCount(): Int {
		return data.size
	}

	override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
		val ticket = data[position]
		
		val cover = ticket.cover
		GlideUtil.loadImage(holder.getView(R.id.iv_image) as ImageView, cover.toString())
		
		holder.setText(R.id.tv_title, ticket.activity_name)
		holder.setText(R.id.tv_time, ticket.activity_date_txt)
		holder.setText(R.id.tv_address, ticket.address)
		// An empty card_name sets tv_bindinfo to an empty string rather than leaving the text
		// unset, so no earlier binding text stays in the row.
		if (!TextUtils.isEmpty(ticket.card_name)) {
			holder.setText(R.id.tv_bindinfo, "票品已绑：${ticket.card_name}${ticket.card_ID}")
		} else {
			holder.setText(R.id.tv_bindinfo, "")
		}
		
		val bindVisible =
			if (TextUtils.isEmpty(ticket.card_name)) {
				2
			} else {
				0
			}
		holder.setVisible(R.id.tv_bindinfo, bindVisible)
		
		// Any status other than 2, including codes this class does not otherwise handle, falls
		// through to the ended label, ticket_status2 and ic_ticket_tag_over.
		val status = if (ticket.status == 2) {
			"已过期"
		} else {
			"已结束"
		}
		holder.setText(R.id.tv_status, status)
		
		
		//绘制背景
		val bg = if (ticket.status == 2) {
			R.drawable.ticket_status1
		} else {
			R.drawable.ticket_status2
		}
		holder.getView(R.id.root).setBackgroundResource(bg)
		
		
		val drawable = if (ticket.status == 2) {
			R.mipmap.ic_ticket_tag_timeout
		} else {
			R.mipmap.ic_ticket_tag_over
		}
		holder.getView(R.id.tv_status).setBackgroundResource(drawable)
	}
}
