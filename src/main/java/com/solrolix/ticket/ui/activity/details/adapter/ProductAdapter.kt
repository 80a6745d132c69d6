/*
 * Binds a mutable list of DetailsModel.Ticket entries to product rows, each with a title, a price
 * with an optional hint, a sale label, two HTML texts with inline images and an image banner.
 * onBindViewHolder fills the row, hands the banner to initBanner and wires a fold button that
 * shows or hides the longer details text. The fold state lives only in the views, so every rebind
 * resets it from the row position.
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
import com.solrolix.lib.view.BGABanner
import com.solrolix.ticket.R
import com.solrolix.ticket.ui.bean.resp.DetailsModel
import com.solrolix.ticket.utils.GlideImageGeter
import com.solrolix.ticket.utils.GlideUtil

class ProductAdapter(var context: Context, var data: MutableList<DetailsModel.Ticket>): BaseAdapter(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_details_product,parent,false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        var item = data.get(position)
        holder.setText(R.id.tv_title,item.name)
        // A trailing 起 is stripped from the shown price and instead turns on tv_price_des, so
        // "99起" shows "99" with the hint, while "99" shows only the price.
        holder.setText(R.id.tv_price,item.price.replace("起",""))
        holder.setVisible(R.id.tv_price_des,if(item.price.contains("起")) View.VISIBLE else 2)
        holder.setText(R.id.tv_sale,item.sale_txt)
        holder.setVisible(R.id.tv_sale,if(item.is_sale==1) View.VISIBLE else 2)

        var infoView = holder.getTypeView(R.id.tv_info) as TextView
        // Both texts are rewritten in place on the item, turning a <p><img … jpg" /></p> pair into
        // a bare <img … jpg" />. A later bind finds nothing left to replace, so binding the same
        // item again gives the same result.
        item.details = item.details.replace("<p><img","<img").replace("jpg\" /></p>","jpg\" />")
        item.introduction = item.introduction.replace("<p><img","<img").replace("jpg\" /></p>","jpg\" />")
        infoView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(item.introduction.replace("<li>","<p>　・").replace("</li>","</p>"),Html.FROM_HTML_MODE_COMPACT, GlideImageGeter(context,infoView),null)
        else Html.fromHtml(item.introduction.replace("<li>","<p>　・").replace("</li>","</p>"), GlideImageGeter(context,infoView), null)

        var moreInfoView = holder.getTypeView(R.id.tv_info_more) as TextView
        // The details text gets the same list rewriting, and its image getter also receives a
        // width of screen pixels minus the dp58 dimension plus one. On a 1080-pixel screen where
        // dp58 resolves to 174 pixels, that width is 907.
        moreInfoView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(item.details
                .replace("<li>", "<p>　・").replace("</li>", "</p>")
                .replace("\\<p>|</p>", ""), Html.FROM_HTML_MODE_COMPACT,
                GlideImageGeter(context, moreInfoView, ScreenUtils.getWidthPixels(context)-context.resources.getDimensionPixelOffset(R.dimen.dp58)+1), null)
        else Html.fromHtml(item.details.replace("<li>","<p>　・").replace("</li>","</p>")
                .replace("\\<p>|</p>","")
                , GlideImageGeter(context,moreInfoView,ScreenUtils.getWidthPixels(context)-context.resources.getDimensionPixelOffset(R.dimen.dp58)+1), null)
        Log.e("AAAAAA",item.introduction+"\n"+item.details)
        initBanner(holder.getTypeView(R.id.banner) as BGABanner,item)
        // The first product starts expanded, with the arrow flipped and the spacer hidden; the
        // others start folded, also in a row reused from another product.
        if(position==0){
            holder.getView(R.id.iv_fold).rotation = 180F
            moreInfoView.visibility = View.VISIBLE
            holder.setVisible(R.id.space,2)
        }else{
            holder.getView(R.id.iv_fold).rotation = 0F
            moreInfoView.visibility = View.GONE
            holder.setVisible(R.id.space,View.VISIBLE)
        }

        // The toggle reads moreInfoView's current visibility rather than any field on the item,
        // and it flips the arrow, the details text and the spacer together.
        holder.getView(R.id.ll_fold).setOnClickListener {
            if(moreInfoView.visibility == View.GONE){
                holder.getView(R.id.iv_fold).rotation = 180F
                moreInfoView.visibility = View.VISIBLE
                holder.setVisible(R.id.space,2)
            }else{
                holder.getView(R.id.iv_fold).rotation = 0F
                moreInfoView.visibility = View.GONE
                holder.setVisible(R.id.space,View.VISIBLE)
            }
        }
    }

    private fun initBanner(banner: BGABanner, item: DetailsModel.Ticket?) {
        // A null item, a null banner or an empty banner string hides the banner and builds no
        // pages.
        if(item?.banner.isNullOrEmpty()){
            banner.visibility = View.GONE
            return
        }
        var listData = mutableListOf<View>()
        banner.visibility = View.VISIBLE
        // The banner string is split on commas with one page per piece, so "a.jpg,b.jpg" yields
        // two pages, each loaded through GlideUtil.
        item?.banner?.split(",")?.forEach {
            var mRootView = LayoutInflater.from(context).inflate(R.layout.item_product_banner,banner,false)
            mRootView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            GlideUtil.loadImage(mRootView.findViewById(R.id.iv_banner),it)
            mRootView.setOnClickListener {  }
            listData.add(mRootView)
        }
        banner.setData(listData)
    }
}
