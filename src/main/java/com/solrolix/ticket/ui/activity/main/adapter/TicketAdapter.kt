/*
 * Binds each TicketData.Ticket to a ticket card showing its cover, event details, order number,
 * price, QR code and binding state. Tapping the location area opens a LocationDialog only when the
 * ticket has both coordinates; otherwise a toast is shown.
 */
package com.solrolix.ticket.ui.activity.main.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.solrolix.lib.base.BaseAdapter
import com.solrolix.lib.base.BaseViewHolder
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.ticket.R
import com.solrolix.ticket.ui.bean.resp.TicketData
import com.solrolix.ticket.ui.dialog.LocationDialog
import com.solrolix.ticket.utils.GlideUtil

class TicketAdapter(var context: Context, var data: List<TicketData.Ticket>) :
    BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_ticket, parent, false)
        return BaseViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Returns without binding anything when data is empty.
        if (data.isEmpty()) {
            return
        }
        val ticket = data[position]
        val cover = ticket.cover
        // Concatenating with an empty string always hands loadImage a String, whatever type cover
        // has.
        GlideUtil.loadImage(holder.getView<ImageView>(R.id.iv_image), "" + cover)
        holder.setText(R.id.tv_title, ticket.activity_name)
        holder.setText(R.id.tv_time, ticket.activity_date_txt)
        holder.setText(R.id.tv_address, ticket.address)
        holder.setText(R.id.tv_id, "订单号:" + ticket.order_sn)
        // The sale tag is prefixed only when present. For example, sale "VIP" with price 380 shows
        // "【VIP】 380元", while an empty sale shows "380元".
        holder.setText(
            R.id.tv_price,
            (if (TextUtils.isEmpty(ticket.sale)) "" else "【" + ticket.sale + "】 ") + ticket.price + "元"
        )
        holder.setText(R.id.tv_address_des, ticket.detailed_address.toString())
        GlideUtil.loadImage(holder.getTypeView<ImageView>(R.id.iv_qrcode), ticket.qr_code)
        // Both branches set the text and the background, because a recycled holder would otherwise
        // keep the previous ticket's binding state. The card name and card ID are joined with no
        // separator.
        if (!TextUtils.isEmpty(ticket.card_name)) {
            holder.setText(R.id.tv_bindinfo, "票品已绑：" + ticket.card_name + ticket.card_ID)
            holder.getView<View>(R.id.tv_bindinfo).setBackgroundResource(R.mipmap.ticket_bind_bg)
        } else {
            holder.setText(R.id.tv_bindinfo, "")
            holder.getView<View>(R.id.tv_bindinfo).setBackgroundResource(R.mipmap.ticket_bind_bg1)
        }
        holder.getView<View>(R.id.ll_location).setOnClickListener {
            // TextUtils.isEmpty is true for null, so this check is what keeps the !! below from
            // throwing.
            if (!TextUtils.isEmpty(ticket.lat) && !TextUtils.isEmpty(ticket.lng)) {
                LocationDialog(
                    context,
                    ticket.address.toString() + ticket.detailed_address,
                    ticket.lat!!,
                    ticket.lng!!
                )
                    .show()
            } else {
                ToastUtil.show("经纬度缺失，无法导航")
            }
        }
    }
}
