/*
 * Lists titled sections whose bodies are HTML, with each body folded under its title. A bind
 * converts the HTML into styled text, using GlideImageGeter to load embedded images, and sets it
 * on the body view through a posted call. It then resets the row to closed and picks a background
 * by position, so the rows together form one rounded block.
 */
package com.solrolix.ticket.ui.activity.details.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solrolix.lib.base.BaseAdapter
import com.solrolix.lib.base.BaseViewHolder
import com.solrolix.lib.utils.ScreenUtils
import com.solrolix.ticket.R
import com.solrolix.ticket.utils.GlideImageGeter

class MoreInfoAdapter(var context: Context,var data:List<Pair<String,String>>) : BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_details_info,parent,false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val pair = data[position]
        holder.setText(R.id.tv_title,pair.first)
        val textInfo = holder.getTypeView<TextView>(R.id.tv_info)
        val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(pair.second.replace("<li>","<p>　・").replace("</li>","</p>"),  Html.FROM_HTML_MODE_COMPACT, GlideImageGeter(context, textInfo,
                ScreenUtils.getWidthPixels(context)- context.resources.getDimensionPixelOffset(R.dimen.dp58)), null)
            else
                Html.fromHtml(pair.second.replace("<li>","<p>　・").replace("</li>","</p>"), GlideImageGeter(context, textInfo,
                    ScreenUtils.getWidthPixels(context)- context.resources.getDimensionPixelOffset(R.dimen.dp58)), null)
        if (position==0)
        Log.e("spanned", pair.second.replace("<li>", "<p>　・").replace("</li>", "<\\/p>").replace(">\\n",">"))
        textInfo?.post {
            textInfo.text=spanned
        }
        // The title toggles the body, the divider and the arrow rotation. This open or closed
        // state lives only on the views, not in data, so each bind starts the row closed.
        holder.getView<View>(R.id.iv_fold).rotation=0f
        textInfo.visibility=View.GONE
        holder.getView<View>(R.id.line).visibility=View.GONE
        holder.getView<View>(R.id.tv_title).setOnClickListener {
            if (textInfo.visibility == View.GONE){
                holder.getView<View>(R.id.iv_fold).rotation=180f
                textInfo.visibility=View.VISIBLE
                holder.getView<View>(R.id.line).visibility=View.VISIBLE
            }else{
                holder.getView<View>(R.id.iv_fold).rotation=0f
                textInfo.visibility=View.GONE
                holder.getView<View>(R.id.line).visibility=View.GONE
            }

        }
        // A single row gets the fully rounded shape. Otherwise, three rows get top-rounded, plain
        // colour and bottom-rounded backgrounds, in that order.
        if (data.size==1) {
            holder.getView<View>(R.id.root)
                .setBackgroundResource(R.drawable.gray_bg_radious_shape)
            return
        }
        if (position==0){
            holder.getView<View>(R.id.root).setBackgroundResource(R.drawable.top_radious_gray)
        }else{
            if (position==data.size-1){
                holder.getView<View>(R.id.root).setBackgroundResource(R.drawable.bottom_radious_gray)
            }else{
                holder.getView<View>(R.id.root).setBackgroundResource(R.color.details_gray_content)
            }
        }
    }
}
