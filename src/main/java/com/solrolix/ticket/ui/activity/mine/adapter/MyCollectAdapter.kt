/*
 * Lists the user's collected activities, each row showing a cover image, title, date and address,
 * price and label. Tapping a row opens a details screen chosen by the activity's style. Tapping
 * the collect icon sends addCollect(1, id), and on success the row is removed from mList and every
 * row is redrawn. On failure nothing changes and no message is shown.
 */
package com.solrolix.ticket.ui.activity.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.solrolix.lib.base.BaseAdapter
import com.solrolix.lib.base.BaseViewHolder
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.ticket.App
import com.solrolix.ticket.R
import com.solrolix.ticket.ui.activity.details.DetailsActivity
import com.solrolix.ticket.ui.activity.details.DetailsIndexActivity
import com.solrolix.ticket.ui.bean.resp.HomeData
import com.solrolix.ticket.utils.GlideUtil

class MyCollectAdapter(
    var context: Context,
    var mList: ArrayList<HomeData.Category.Activity>,
) :
    BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        var v = LayoutInflater.from(context).inflate(R.layout.item_home_list_v, parent, false)
        return BaseViewHolder(v)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = mList[position]
        GlideUtil.loadImage(holder.getTypeView<ImageView>(R.id.ivImg), item.cover_horizontal)
        holder.setText(R.id.tvTitle, item.name)
        holder.setText(R.id.tv_content, item.date_limit + " " + item.address)
        // Any "起" is removed from the price text, and the description next to it is shown only
        // when that character was there; for example, "100起" shows "100" with the description
        // visible, while "100" shows "100" with it hidden.
        holder.setText(R.id.tv_price, item.price_limit.replace("起", ""))
        holder.setVisible(R.id.tv_price_des,
            if (item.price_limit.contains("起")) View.VISIBLE else 2)
        // Prefixing an empty string turns the label into a string for setText, and the next line
        // hides the tag whenever the label is null or empty.
        holder.setText(R.id.tv_tag, "" + item.label)
        holder.setVisible(R.id.tv_tag, if (item.label.isNullOrEmpty()) 2 else View.VISIBLE)
        holder.itemView.setOnClickListener {
            // A style of 2 opens DetailsIndexActivity, and any other value opens DetailsActivity,
            // both given the item's id.
            if (item.style == 2) {
                DetailsIndexActivity.show(context, item.id)
            } else {
                DetailsActivity.show(context, item.id)
            }
        }
        // The icon's selected state reflects is_collect == 1 when the row is bound.
        holder.getView(R.id.iv_collect).isSelected = item.is_collect == 1
        holder.getView(R.id.iv_collect).setOnClickListener {
            // On success the row is dropped locally, by item, as rows above it may have gone
            // meanwhile. On failure nothing changes and the icon keeps its selected state.
            startNetwork(App.mEngine.addCollect(1, item.id),
                object : RxNetCallBack<BaseRespBean<Any>>() {
                    override fun onSuccess(baseResp: BaseRespBean<Any>) {
                        mList.remove(item)
                        notifyDataSetChanged()
                    }

                    override fun onComplete() {
                    }

                    override fun onFailure(msg: String) {
                    }
                })
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
