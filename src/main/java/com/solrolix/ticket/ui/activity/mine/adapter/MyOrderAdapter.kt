/*
 * Shows the user's orders, with each row's status label styled from the model's statusBg,
 * statusTextColor and statusStr. An unpaid order (status 0) gets a countdown to expiration_time,
 * and when the countdown ends the order is set to status 3 locally and its row is rebound. The pay
 * button is shown only for status 0 and reports the row's position to payListenner. Tapping a row
 * opens OrderDetailsActivity with the order's id.
 */
package com.solrolix.ticket.ui.activity.mine.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.solrolix.lib.base.BaseAdapter
import com.solrolix.lib.base.BaseViewHolder
import com.solrolix.lib.base.OnItemClickListenner
import com.solrolix.ticket.R
import com.solrolix.ticket.ui.activity.details.OrderDetailsActivity
import com.solrolix.ticket.ui.bean.resp.OrderDetailsModel
import com.solrolix.ticket.utils.GlideUtil
import com.solrolix.ticket.view.ShowTiemTextView

class MyOrderAdapter(
    var context: Context,
    var data: List<OrderDetailsModel>,
    var payListenner: OnItemClickListenner
) : BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        var v = LayoutInflater.from(context).inflate(R.layout.item_order_list, parent, false)
        return BaseViewHolder(v)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val info = data[position]
        holder.setText(R.id.tv_order_id, "订单号:" + info.order_sn)
        val tv_order_status = holder.getTypeView(R.id.tv_order_status) as ShowTiemTextView
        tv_order_status.setBackgroundResource(info.statusBg)
        tv_order_status.setTextColor(context.resources.getColor(info.statusTextColor))

        if (info.status == 0) {
            // expiration_time is compared in seconds against the current time divided by 1000; for
            // example, if 600 seconds remain, setTime(600) starts the countdown, while 1 second or
            // less counts as already expired.
            if (info.expiration_time - System.currentTimeMillis() / 1000 > 1) {
                tv_order_status.setTime((info.expiration_time - System.currentTimeMillis() / 1000).toInt())
                tv_order_status.beginRun()
                // When the countdown ends, the status is set to 3 and only this row is rebound;
                // that bind takes the else branch and shows statusStr with the pay button hidden.
                tv_order_status.setTimeOverListenner(object : ShowTiemTextView.TimeOverListenner {
                    override fun timeOver() {
                        info.status = 3
                        notifyItemChanged(position)
                    }
                })
            } else {
                // The background, text and color are applied again after the status change because
                // the calls above used the values read while the status was still 0.
                info.status = 3
                tv_order_status.setBackgroundResource(info.statusBg)
                tv_order_status.setText(info.statusStr)
                tv_order_status.setTextColor(context.resources.getColor(info.statusTextColor))
            }
        } else {
            tv_order_status.setText(info.statusStr)
        }
        // The pay button is visible only while the status is 0, so a row rebound after expiry
        // hides it.
        holder.setVisible(R.id.tv_pay, if (info.status == 0) View.VISIBLE else 2)
        holder.getView(R.id.tv_pay).setOnClickListener {
            // The listener gets the position captured when this row was bound.
            payListenner.onItemCilck(position)
        }
       GlideUtil.loadImage(holder.getTypeView(R.id.iv_image) as ImageView,info.cover)
        holder.setText(R.id.tv_title, info.activity_name)
        holder.setText(R.id.tv_time, info.activity_date_txt)
        holder.setText(R.id.tv_address, "${info.detailed_address}")
        holder.setText(R.id.tv_ticket_price, "¥ ${info.price}")
        holder.setText(R.id.tv_num, "/共${info.num}张")

        // The details screen receives only the order id under the key "id".
        holder.itemView.setOnClickListener {
            context.startActivity(Intent(context, OrderDetailsActivity::class.java).apply {
                putExtra("id", info.id)
            })
        }
    }

}
