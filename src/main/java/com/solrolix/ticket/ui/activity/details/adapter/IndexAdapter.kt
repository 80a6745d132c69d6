/*
 * Lists related activity entries with title, date, address and cover, falling back to
 * R.mipmap.music_item_bg when the cover does not load. Tapping an entry that has stock opens it in
 * DetailsActivity or in CheckTicketActivity, keyed by aid.
 */
package com.solrolix.ticket.ui.activity.details.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.solrolix.lib.base.BaseAdapter
import com.solrolix.lib.base.BaseViewHolder
import com.solrolix.ticket.R
import com.solrolix.ticket.ui.activity.details.CheckTicketActivity
import com.solrolix.ticket.ui.activity.details.DetailsActivity
import com.solrolix.ticket.ui.bean.resp.DetailsIndexModel
import com.solrolix.ticket.utils.GlideUtil

class IndexAdapter(var context: Context,var data:List<DetailsIndexModel.ActivityIndex>) : BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.item_details_index, parent, false
        )
        return BaseViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val model = data[position]
        holder.setText(R.id.tv_title,model.title)
        holder.setText(R.id.tv_time,model.date)
        holder.setText(R.id.tv_address,model.address)
        // The badge and the mask are both driven by stock, so they always change together.
        holder.setVisible(R.id.iv_sellout,if (model.stock>0) 2 else 0)
        holder.setVisible(R.id.mask_view,if (model.stock>0) 2 else 0)
        GlideUtil.loadImage(holder.getTypeView<ImageView>(R.id.iv_index_image),model.cover,R.mipmap.music_item_bg)
        holder.itemView.setOnClickListener {
            // The else belongs to the inner if, so an entry with stock 0 or below ignores taps.
            // With stock 3, an is_jump of 1 opens DetailsActivity, and any other is_jump value
            // opens CheckTicketActivity with aid as the "id" extra.
            if (model.stock>0)
                if (model.is_jump == 1)
                    DetailsActivity.show(context, model.aid)
                else
                    context.startActivity(Intent(context, CheckTicketActivity::class.java).apply {
                        putExtra("id", model.aid)
                    })
        }
    }
}
