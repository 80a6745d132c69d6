/*
 * Shows a row of advertisement images and opens PreviewAct when one is tapped. Items with type 2
 * get a play icon and go to the preview as "video"; all others go as "image". The preview receives
 * the whole list plus the tapped position, so it can start at that item.
 */
package com.solrolix.ticket.ui.activity.details.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.solrolix.lib.base.BaseAdapter
import com.solrolix.lib.base.BaseViewHolder
import com.solrolix.ticket.R
import com.solrolix.ticket.ui.ApiAddress
import com.solrolix.ticket.ui.activity.main.PreviewAct
import com.solrolix.ticket.ui.bean.PreviewData
import com.solrolix.ticket.ui.bean.resp.FindData
import com.solrolix.ticket.utils.GlideUtil

class ImagesAdapter(var context: Context, var data:List<FindData.Advertisement>) : BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_details_image, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val advertisement = data[position]
        holder.getView<View>(R.id.iv_play_icon).visibility = if (advertisement.type==2) View.VISIBLE else View.GONE
        GlideUtil.loadImage(holder.getTypeView<ImageView>(R.id.iv_details_image),advertisement.image)
        if (position==0)
        Log.e("AAAAAA", if (holder.getView<View>(R.id.iv_play_icon).visibility == View.VISIBLE) "true" else  "false")

        holder.getView<View>(R.id.iv_details_image).setOnClickListener {
            val intent = Intent(context, PreviewAct::class.java)
            if (!advertisement.image.startsWith("http"))
                // A relative path such as "a.jpg" becomes ApiAddress.imageUrl + "a.jpg". This is
                // written back into the shared model, so later binds load the prefixed value.
                advertisement.image = ApiAddress.imageUrl + advertisement.image
            val list= arrayListOf<PreviewData>()
            data.forEach {
                // Each entry gets the same prefix rule without changing its model. The two
                // trailing arguments are always an empty string and 0L.
                val previewData = PreviewData (if (it.type==2) "video" else "image",if (it.image.startsWith("http")) it.image else ApiAddress.imageUrl + it.image,"", 0L)
                list.add(previewData)
            }
            intent.putExtra("info", list)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }
}
