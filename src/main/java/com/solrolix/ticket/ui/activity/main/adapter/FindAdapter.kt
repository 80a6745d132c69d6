/*
 * Binds the explore feed. Each item gets a media box sized to its aspect ratio, a description, a
 * link to its activity, and like and share buttons, followed by either a video player or an image
 * banner depending on its type. Like and collect taps send a request and change the item's fields
 * and icons only on success, so the list data stays in step with the server. Relative media paths
 * become full URLs through fullUrl before they are loaded or shared.
 */
package com.solrolix.ticket.ui.activity.main.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.solrolix.lib.base.BaseAdapter
import com.solrolix.lib.base.BaseViewHolder
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.utils.ScreenUtils
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.lib.view.BGABanner
import com.solrolix.ticket.App
import com.solrolix.ticket.R
import com.solrolix.ticket.ui.ApiAddress
import com.solrolix.ticket.ui.activity.details.DetailsActivity
import com.solrolix.ticket.ui.activity.details.DetailsIndexActivity
import com.solrolix.ticket.ui.activity.main.PreviewAct
import com.solrolix.ticket.ui.bean.PreviewData
import com.solrolix.ticket.ui.bean.ShareModel
import com.solrolix.ticket.ui.bean.resp.FindData
import com.solrolix.ticket.ui.dialog.ShareDialog
import com.solrolix.ticket.utils.FileUtils
import com.solrolix.ticket.utils.GlideUtil
import com.solrolix.ticket.view.SampleCoverVideo

/**
 * Explore items: type 2 is a video (its cover is the video URL, played by the list's
 * ScrollCalculatorHelper through R.id.find_video), any other type is an image carousel.
 */
class FindAdapter(var context: Context, var mList: List<FindData.Explore.ExploreItem>) : BaseAdapter() {
    companion object {
        /**
         * Play tag shared by every video player built in this adapter.
         */
        val TAG = "FindAdapterTAG"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Type 2 uses the video layout and type 1 the image layout, matching getItemViewType.
        return BaseViewHolder(
            LayoutInflater.from(context).inflate(
                if (viewType == 2) R.layout.item_find_list else R.layout.item_find_list_image, parent, false
            )
        )
    }

    override fun getItemCount(): Int = mList.size

    /**
     * Every non-video type maps to 1, so only two layouts are ever created.
     */
    override fun getItemViewType(position: Int): Int = if (mList[position].type == 2) 2 else 1

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = mList[position]
        // The media box keeps the item's aspect ratio at the list's full width.
        if (item.width > 0 && item.height > 0) {
            // Multiplying before dividing keeps integer precision. For example, a 1920x1080 item
            // on a 1080 px screen gets 1080 * 1080 / 1920 = 607 px. Items with zero sizes keep the
            // layout's height.
            holder.getView(R.id.fl_image).layoutParams.height = ScreenUtils.getWidthPixels(context) * item.height / item.width
        }
        // Colours that do not start with '#' leave the background as it was.
        if (item.background_color.startsWith("#")) {
            holder.getView(R.id.fl_image).setBackgroundColor(Color.parseColor(item.background_color))
        }
        holder.setText(R.id.tv_desc, item.content)
        // The activity link's state depends only on aid being positive. Its text prefers the
        // activity name over the item title.
        holder.setVisible(R.id.tv_more, if (item.aid > 0) 0 else 2)
        holder.setText(R.id.tv_more, item.activity?.name ?: item.title)
        holder.getView(R.id.tv_more).setOnClickListener {
            // style 2 opens the multi-session screen; any other style opens the single detail
            // screen.
            if (item.style == 2) DetailsIndexActivity.show(context, item.aid) else DetailsActivity.show(context, item.aid)
        }
        holder.getView(R.id.iv_like).isSelected = item.is_love == 1
        holder.setText(R.id.tv_like, "${item.love_count}")
        holder.getView(R.id.iv_like).setOnClickListener {
            startNetwork(App.mEngine.addLike(2, item.id), object : RxNetCallBack<BaseRespBean<Any>>() {
                override fun onSuccess(t: BaseRespBean<Any>?) {
                    // The count changes before the flag flips, so it reads the old state. An item
                    // that is liked with a count of 5 becomes unliked with 4.
                    item.love_count += if (item.is_love == 1) -1 else 1
                    item.is_love = if (item.is_love == 1) 0 else 1
                    holder.getView(R.id.iv_like).isSelected = item.is_love == 1
                    holder.setText(R.id.tv_like, "${item.love_count}")
                }

                override fun onFailure(msg: String?) {
                    ToastUtil.show(msg)
                }
            })
        }
        holder.getView(R.id.iv_share).setOnClickListener {
            // Image posts share their first image. Videos, and image posts without images, share
            // the cover.
            ShareDialog(
                context, ShareModel(
                    "http://h5.app.example/#/pages-sub/findInfo/index?id=${item.id}",
                    "/pages-sub/findInfo/index?id=${item.id}",
                    fullUrl(if (item.type != 2 && item.images.isNotEmpty()) item.images[0] else item.cover),
                    item.title,
                    item.type == 2
                )
            ).show()
        }
        // The type also chose the layout, so each holder has the views its branch looks up.
        if (item.type == 2) bindVideo(holder, item, position) else bindImages(holder, item)
    }

    private fun bindVideo(holder: BaseViewHolder, item: FindData.Explore.ExploreItem, position: Int) {
        // The same URL feeds both playback and loadCoverImage below. The builder's tag and
        // position identify this player to the code that starts and stops videos while scrolling.
        val url = fullUrl(item.cover)
        val video = holder.getTypeView<SampleCoverVideo>(R.id.find_video)
        // The cover downloaded by App.downLoadVideo is played when it is there.
        GSYVideoOptionBuilder()
            .setIsTouchWiget(false)
            .setUrl(FileUtils.getVideoDir(url) ?: url)
            .setCacheWithPlay(false)
            .setRotateViewAuto(true)
            .setLockLand(true)
            .setShowFullAnimation(true)
            .setNeedLockFull(true)
            .setLooping(true)
            .setPlayTag(TAG)
            .setPlayPosition(position)
            .setVideoAllCallBack(object : GSYSampleCallBack() {})
            .build(video)
        video.loadCoverImage(url, 0)
        holder.getView(R.id.iv_collect).isSelected = item.is_collect == 1
        holder.getView(R.id.iv_collect).setOnClickListener {
            // Collect exists only on video items, and the flag flips only after a successful
            // reply.
            startNetwork(App.mEngine.addCollect(2, item.id), object : RxNetCallBack<BaseRespBean<Any>>() {
                override fun onSuccess(t: BaseRespBean<Any>?) {
                    item.is_collect = if (item.is_collect == 1) 0 else 1
                    holder.getView(R.id.iv_collect).isSelected = item.is_collect == 1
                }

                override fun onFailure(msg: String?) {
                    ToastUtil.show(msg)
                }
            })
        }
    }

    private fun bindImages(holder: BaseViewHolder, item: FindData.Explore.ExploreItem) {
        // An item without images falls back to its cover, so the banner always has at least one
        // page.
        val images = item.images.ifEmpty { listOf(item.cover) }.map { fullUrl(it) }
        holder.setVisible(R.id.iv_play, 2)
        holder.setText(R.id.tv_num, "${images.size}")
        // The counter and the index strip appear only when there is more than one image.
        holder.setVisible(R.id.tv_num, if (images.size > 1) 0 else 2)
        val index = holder.getTypeView<RecyclerView>(R.id.rv_index)
        index.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        index.adapter = IndexAdapter(context, images)
        index.visibility = if (images.size > 1) View.VISIBLE else View.GONE
        val banner = holder.getTypeView<BGABanner>(R.id.banner)
        val pages = ArrayList<View>()
        images.forEachIndexed { i, url ->
            val page = LayoutInflater.from(context).inflate(R.layout.item_site_banner, banner, false)
            // Pages fill the banner, replacing the size given by the inflated layout.
            page.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            GlideUtil.loadImage(page.findViewById<ImageView>(R.id.iv_site), url)
            page.setOnClickListener {
                context.startActivity(Intent(context, PreviewAct::class.java).apply {
                    // The preview gets every image of the item plus the tapped index. Tapping the
                    // second of three images opens it at 1.
                    putExtra("info", ArrayList(images.map { PreviewData("image", it, "", 0L) }))
                    putExtra("position", i)
                })
            }
            pages.add(page)
        }
        // The banner's pages are replaced on every bind, since holders are reused across items.
        banner.setData(pages)
    }

    /**
     * Paths starting with "http", https included, are kept as they are. Any other path gets
     * ApiAddress.imageUrl prepended.
     */
    private fun fullUrl(url: String) = if (url.startsWith("http")) url else ApiAddress.imageUrl + url
}
