/*
 * Builds the home screen as one RecyclerView of sections taken from a single HomeData: a banner
 * carousel, a "hot" strip, one horizontal strip per category and a vertical list of all
 * activities. The outer adapter maps each position to a view type from 0 to 3, and
 * onBindViewHolder hands each row to a setup method that fills its header and attaches a nested
 * adapter. Clicks open DetailsActivity or DetailsIndexActivity depending on the item's style, open
 * SearchActivity with a category id, or open a browser or image preview. The hot strip and its
 * item-changed listener share the `player` field, so only the centred video item plays. Collect
 * buttons send addCollect and flip is_collect only when the request succeeds.
 */
package com.solrolix.ticket.ui.activity.main.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.solrolix.lib.base.BaseAdapter
import com.solrolix.lib.base.BaseViewHolder
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.lib.utils.WrapContentLinearLayoutManager
import com.solrolix.lib.view.BGABanner
import com.solrolix.ticket.App
import com.solrolix.ticket.R
import com.solrolix.ticket.ui.ApiAddress
import com.solrolix.ticket.ui.activity.details.DetailsActivity
import com.solrolix.ticket.ui.activity.details.DetailsIndexActivity
import com.solrolix.ticket.ui.activity.main.MainActivity
import com.solrolix.ticket.ui.activity.main.PreviewAct1
import com.solrolix.ticket.ui.activity.main.SearchActivity
import com.solrolix.ticket.ui.bean.PreviewData
import com.solrolix.ticket.ui.bean.resp.HomeData
import com.solrolix.ticket.utils.FileUtils
import com.solrolix.ticket.utils.GlideUtil
import com.solrolix.ticket.view.DiscreteScrollView
import com.solrolix.ticket.view.EmptyControlVideo
import com.yarolegovich.discretescrollview.transform.Pivot
import com.yarolegovich.discretescrollview.transform.ScaleTransformer

/**
 * With data null, only the banner and hot rows exist, and both are left empty or hidden by their
 * setup methods.
 */
class HomeAdapter(var context: Context, var data: HomeData? = null) : BaseAdapter() {

    /**
     * Types 0 and 1 return early, so the `viewType < 3` branch only ever sees type 2, the category
     * strip; type 3, the all-activities list, gets item_home_list1.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == 0)
            return BaseViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_home_banner, parent, false)
            )
        if (viewType == 1)
            return BaseViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_home_hot, parent, false)
            )
        if (viewType < 3)
            return BaseViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_home_list, parent, false)
            )
        else
            return BaseViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_home_list1, parent, false)
            )
    }

    // Banner + hot rows, then one row per category and one for all activities
    override fun getItemCount(): Int =
        2 + if (data != null) data!!.category.size + (if (data!!.all_activity != null) 1 else 0) else 0

    /**
     * The first two rows are fixed, so category rows are offset by two. With three categories,
     * positions 2, 3 and 4 bind categories 0, 1 and 2, and position 5 binds all_activity.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> initBanner(holder.getTypeView(R.id.banner))
            1 -> initListDataHot(holder, data?.hot)
            2 -> initListDataH(holder, data?.category?.get(position - 2))
            else -> initListDataV(holder, data?.all_activity)
        }
    }

    /**
     * Rows from 2 up to 2 + category size are type 2, and anything past them is type 3. With three
     * categories, positions below 5 are type 2 and position 5 is type 3. getItemCount only adds
     * that last row when all_activity is non-null.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == 0) 0 else if (position == 1) 1 else if (position < 2 + if (data != null) data!!.category?.size ?: 0 else 0) 2 else 3

    /**
     * When banner is null or empty nothing is set, so the banner view keeps whatever it showed
     * before. Otherwise one full-size page per entry is inflated and handed to the banner in list
     * order.
     */
    private fun initBanner(bannerView: BGABanner) {
        if (data != null && data!!.banner != null && data!!.banner!!.isNotEmpty()) {
            val imageList = ArrayList<View>()
            for (i in 0 until data!!.banner!!.size) {
                imageList.add(LayoutInflater.from(context).inflate(R.layout.item_home_post, bannerView, false)
                    .apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        GlideUtil.loadImage(findViewById<ImageView>(R.id.iv_banner), data!!.banner!![i].image)
                        setOnClickListener {
                            // The entry is looked up again by its captured index when clicked, so
                            // the click reads whatever `data` holds at that moment.
                            val item = data!!.banner!![i]
                            // Type 1 opens a detail page, type 2 asks MainActivity to jump by id,
                            // type 3 opens an external link and type 4 opens a full-screen image
                            // preview. Any other type does nothing.
                            when (item.type) {
                                1 -> {
                                    // An aid of zero or less means the entry has no target, so the
                                    // click is ignored.
                                    if (item.aid <= 0) return@setOnClickListener
                                    // Style 1 opens DetailsActivity and style 2 opens
                                    // DetailsIndexActivity. Any other style does nothing.
                                    if (item.style == 1) {
                                        DetailsActivity.show(this@HomeAdapter.context, item.aid)
                                    } else if (item.style == 2) {
                                        DetailsIndexActivity.show(this@HomeAdapter.context, item.aid)
                                    }
                                }
                                2 -> {
                                    if (item.aid <= 0) return@setOnClickListener
                                    (this@HomeAdapter.context as MainActivity).jumpFindWithId(item.aid)
                                }
                                3 -> {
                                    // Only links that start with "http", which includes "https",
                                    // are handed to ACTION_VIEW. Anything else shows a toast.
                                    if (item.link.startsWith("http")) {
                                        val uri = Uri.parse(item.link)
                                        val intent = Intent(Intent.ACTION_VIEW, uri)
                                        // The adapter holds a plain Context, and starting an
                                        // activity from a non-Activity context requires NEW_TASK.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        this@HomeAdapter.context.startActivity(intent)
                                    } else {
                                        ToastUtil.show("无效的网络地址")
                                    }
                                }
                                4 -> {
                                    var netImage = item.link
                                    // A relative path is prefixed with ApiAddress.imageUrl, so
                                    // "pic/a.jpg" becomes imageUrl + "pic/a.jpg". A full URL is
                                    // used as it is.
                                    if (!netImage.startsWith("http")) netImage = ApiAddress.imageUrl + netImage
                                    this@HomeAdapter.context.startActivity(
                                        Intent(this@HomeAdapter.context, PreviewAct1::class.java).putExtra(
                                            "info",
                                            arrayListOf(
                                                PreviewData("image", netImage, "", 0)
                                            )
                                        ).putExtra("position", i).putExtra("shareUrl", item.image)
                                    )
                                }
                            }
                        }
                    })
            }
            bannerView.setData(imageList)
            // Auto-play is switched on 1900 ms after the pages are set, through the banner's own
            // message queue. Each bind posts another delayed start.
            bannerView.postDelayed({
                bannerView.setAutoPlayAble(true)
                bannerView.startAutoPlay()
            }, 1900)
        }
    }

    private fun initListDataHot(holder: BaseViewHolder, hot: HomeData.Hot?) {
        // An empty hot section only hides the row. The row still counts in getItemCount, so the
        // positions of later rows do not shift.
        if (hot?.list == null || hot.list?.isEmpty() == true) {
            holder.itemView.visibility = View.GONE
            return
        }
        holder.itemView.visibility = View.VISIBLE
        holder.getView(R.id.tv_more).visibility = View.VISIBLE
        // Passes cid 0 to the search screen, the same value the all-activities "more" button
        // sends.
        holder.getView(R.id.tv_more).setOnClickListener {
            context.startActivity(Intent(context, SearchActivity::class.java).apply { putExtra("cid", 0) })
        }
        holder.setText(R.id.tv_title, hot.name!!)
        holder.setText(R.id.tv_title_en, hot.name_en!!)

        // Each bind builds a new nested adapter over the current hot list.
        val hotAdapter = ItemAdapterHot(context, hot.list!!)
        holder.getTypeView<DiscreteScrollView>(R.id.rv_content).apply {
            // Side items shrink to 91% around their centre. The category strips use 1f, so they do
            // not scale.
            setItemTransformer(
                ScaleTransformer.Builder()
                    .setMinScale(0.91f)
                    .setPivotX(Pivot.X.CENTER)
                    .setPivotY(Pivot.Y.CENTER)
                    .build()
            )
            setSlideOnFling(false)
            setItemTransitionTimeMillis(30)
            // Lays out five items beyond the visible ones, so neighbouring cards, including
            // videos, already exist when they slide to the centre.
            setOffscreenItems(5)
            adapter = hotAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addOnItemChangedListener(object : DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> {
                // Runs each time a new item settles in the centre. The old player is paused and
                // cleared before the new one is looked up, so at most one hot video plays at a
                // time.
                override fun onCurrentItemChanged(viewHolder: RecyclerView.ViewHolder?, adapterPosition: Int) {
                    // Pause the previous video and start the centred one if it is a video item
                    player?.onVideoPause()
                    player = null
                    // Type 2 is also what ItemAdapterHot.getItemViewType uses to choose the video
                    // layout, so R.id.video exists only in those holders. For image items `player`
                    // stays null.
                    if (hot.list?.getOrNull(adapterPosition)?.type == 2) {
                        player = viewHolder?.itemView?.findViewById(R.id.video)
                        player?.startPlayLogic()
                    }
                }
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {})
        }
    }

    /**
     * Same pattern as the hot row, but the strip has no scaling, a 60 ms transition and no video
     * handling.
     */
    private fun initListDataH(holder: BaseViewHolder, category: HomeData.Category?) {
        if (category == null || category.activity.isNullOrEmpty()) {
            holder.itemView.visibility = View.GONE
            return
        }
        holder.itemView.visibility = View.VISIBLE
        holder.setText(R.id.tv_title, category.name!!)
        holder.setText(R.id.tv_title_en, category.name_en!!)
        // Sends the category's id and name to the search screen.
        holder.getView(R.id.tv_more).setOnClickListener {
            context.startActivity(Intent(context, SearchActivity::class.java).apply {
                putExtra("cid", category.id)
                putExtra("name", category.name)
            })
        }
        val categoryAdapter = ItemAdapterH(context, category.activity!!)
        holder.getTypeView<DiscreteScrollView>(R.id.rv_content).apply {
            setItemTransformer(
                ScaleTransformer.Builder()
                    .setMinScale(1f)
                    .setPivotX(Pivot.X.CENTER)
                    .setPivotY(Pivot.Y.CENTER)
                    .build()
            )
            setSlideOnFling(false)
            setItemTransitionTimeMillis(60)
            adapter = categoryAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    /**
     * Fills the vertical list, which holds every activity in all_activity.list, under its own
     * header.
     */
    private fun initListDataV(holder: BaseViewHolder, allActivity: HomeData.AllActivity?) {
        if (allActivity == null || allActivity.list.isNullOrEmpty()) {
            holder.itemView.visibility = View.GONE
            return
        }
        holder.itemView.visibility = View.VISIBLE
        holder.setText(R.id.tv_title, allActivity.name!!)
        holder.setText(R.id.tv_title_en, allActivity.name_en!!)
        holder.getView(R.id.tv_more).setOnClickListener {
            context.startActivity(Intent(context, SearchActivity::class.java).apply { putExtra("cid", 0) })
        }
        val allActivityAdapter = ItemAdapterV(context, allActivity.list!!)
        holder.getTypeView<RecyclerView>(R.id.rv_content).apply {
            layoutManager = WrapContentLinearLayoutManager(context)//设置列表布局
            adapter = allActivityAdapter//设置适配器
        }
    }

    /**
     * The layout is picked from the item's type: type 2 uses the video layout, and any other value
     * uses the image layout.
     */
    class ItemAdapterHot(var context: Context, var mList: List<HomeData.ActivityItem>) : BaseAdapter() {
        companion object {
            val TAG = "ItemAdapterHotTAG"
        }

        /**
         * A single builder is shared by every holder in this adapter. Each video bind reconfigures
         * it and builds it onto that holder's player view.
         */
        val gsyVideoOptionBuilder: GSYVideoOptionBuilder = GSYVideoOptionBuilder()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            if (viewType == 2)
                return BaseViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_home_list_h_video, parent, false)
                )
            else
                return BaseViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_home_list_h, parent, false)
                )
        }

        override fun getItemCount(): Int = mList.size

        override fun getItemViewType(position: Int): Int = mList[position].type

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            val element = mList[position]
            // The holder is never returned to the recycle pool, so each item keeps its own
            // inflated view and player instead of being rebound to another position.
            holder.setIsRecyclable(false)
            // This changes the shared list item itself. The first bind prefixes a relative cover
            // with imageUrl, and later binds see "http" and leave it alone.
            if (!element.cover.startsWith("http")) element.cover = ApiAddress.imageUrl + element.cover
            // The small image goes into image1. The cover feeds either the video player or ivImg
            // further down.
            GlideUtil.loadImage(holder.getTypeView(R.id.image1), element.small_image)
            holder.setText(R.id.tvTitle, element.title)
            holder.setText(R.id.tvContent, element.subtitle)
            holder.itemView.setOnClickListener {
                if (element.style == 2) {
                    DetailsIndexActivity.show(context, element.aid)
                } else {
                    DetailsActivity.show(context, element.aid)
                }
            }
            holder.getView(R.id.iv_collect).isSelected = element.is_collect == 1
            holder.getView(R.id.iv_collect).setOnClickListener {
                // The same request is sent whether the item is collected or not. Only a successful
                // reply flips is_collect and the icon, so a failed request leaves both unchanged.
                startNetwork(App.mEngine.addCollect(1, element.aid), object : RxNetCallBack<Any>() {
                    override fun onSuccess(result: Any?) {
                        element.is_collect = if (element.is_collect == 1) 0 else 1
                        holder.getView(R.id.iv_collect).isSelected = element.is_collect == 1
                    }
                })
            }
            if (element.type == 2) {
                val video = holder.getTypeView<EmptyControlVideo>(R.id.video)
                // Prefer a locally downloaded copy of the video when there is one
                var url = FileUtils.getVideoDir(element.cover)
                // A non-null path from FileUtils.getVideoDir means a downloaded copy exists.
                // Otherwise the video streams from the cover URL.
                if (url != null) {
                    Log.e("AAAAAA", "播放下载地址$url")
                } else {
                    url = element.cover
                }
                // Sets the player to loop with touch controls off, and tags it with TAG and the
                // item position before binding it to this holder's view.
                gsyVideoOptionBuilder
                    .setIsTouchWiget(false)
                    .setUrl(url)
                    .setVideoTitle(null)
                    .setCacheWithPlay(false)
                    .setRotateViewAuto(true)
                    .setLockLand(true)
                    .setShowPauseCover(true)
                    .setPlayTag(TAG)
                    .setShowFullAnimation(true)
                    .setNeedOrientationUtils(false)
                    .setNeedLockFull(false)
                    .setLooping(true)
                    .setPlayPosition(position)
                    .setVideoAllCallBack(object : GSYSampleCallBack() {})
                    .build(video)
                // The same cover URL is also passed as the player's cover image.
                video.loadCoverImage(element.cover, 0)
                // For video items, clickView also opens the detail page, so tapping over the
                // player navigates the same way as the item click.
                holder.getView(R.id.clickView).setOnClickListener {
                    if (element.style == 2) {
                        DetailsIndexActivity.show(context, element.aid)
                    } else {
                        DetailsActivity.show(context, element.aid)
                    }
                }
            } else {
                GlideUtil.loadImage(holder.getTypeView(R.id.ivImg), element.cover)
            }
        }
    }

    /**
     * Card strip for a single category. Every item uses one layout, and clicks and collect toggles
     * use the item's id.
     */
    class ItemAdapterH(var context: Context, var mList: List<HomeData.Category.Activity>) : BaseAdapter() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return BaseViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_home_list_h1, parent, false)
            )
        }

        override fun getItemCount(): Int = mList.size

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            val element = mList[position]
            GlideUtil.loadImage(holder.getTypeView(R.id.ivImg), element.cover)
            holder.setText(R.id.tvTitle, element.name)
            holder.setText(R.id.tvContent, "${element.date_limit} ${element.address}")
            // "起" is stripped from the price, and the extra label is shown only when it was
            // present. "100起" shows "100" with tv_price_des visible, while "100" leaves that label
            // hidden.
            holder.setText(R.id.tv_price, element.price_limit.replace("起", ""))
            holder.setVisible(R.id.tv_price_des, if (element.price_limit.contains("起")) View.VISIBLE else 2)
            // The discount text is the sale value followed by "折起", and it is shown only when
            // is_sale is 1.
            holder.setText(R.id.tv_sale, "${element.sale}折起")
            holder.setVisible(R.id.tv_sale, if (element.is_sale == 1) View.VISIBLE else 2)
            holder.setText(R.id.tv_tag, "${element.label}")
            holder.getView(R.id.iv_collect).isSelected = element.is_collect == 1
            holder.getView(R.id.iv_collect).setOnClickListener {
                // Unlike the hot strip, which sends aid, these cards send the item's id.
                startNetwork(App.mEngine.addCollect(1, element.id), object : RxNetCallBack<Any>() {
                    override fun onSuccess(result: Any?) {
                        element.is_collect = if (element.is_collect == 1) 0 else 1
                        holder.getView(R.id.iv_collect).isSelected = element.is_collect == 1
                    }
                })
            }
            holder.setVisible(R.id.tv_tag, if (element.label.isNullOrEmpty()) 2 else View.VISIBLE)
            holder.itemView.setOnClickListener {
                if (element.style == 2) {
                    DetailsIndexActivity.show(context, element.id)
                } else {
                    DetailsActivity.show(context, element.id)
                }
            }
        }
    }

    /**
     * Rows for the all-activities list. They use the same item type and collect behaviour as the
     * category strip.
     */
    class ItemAdapterV(var context: Context, var mList: List<HomeData.Category.Activity>) : BaseAdapter() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return BaseViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_home_list_v, parent, false)
            )
        }

        override fun getItemCount(): Int = mList.size

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            val element = mList[position]
            // The horizontal cover is used when present, and cover is the fallback when it is null
            // or empty.
            GlideUtil.loadImage(holder.getTypeView(R.id.ivImg), if (element.cover_horizontal.isNullOrEmpty()) element.cover else element.cover_horizontal)
            holder.setText(R.id.tvTitle, element.name)
            holder.setText(R.id.tv_content, "${element.date_limit} ${element.address}")
            holder.setText(R.id.tv_price, element.price_limit.replace("起", ""))
            // Same price rule as the category cards: "起" is stripped from the text and decides
            // whether tv_price_des shows.
            holder.setVisible(R.id.tv_price_des, if (element.price_limit.contains("起")) View.VISIBLE else 2)
            holder.setText(R.id.tv_tag, "${element.label}")
            holder.setVisible(R.id.tv_tag, if (element.label.isNullOrEmpty()) 2 else View.VISIBLE)
            holder.itemView.setOnClickListener {
                if (element.style == 2) {
                    DetailsIndexActivity.show(context, element.id)
                } else {
                    DetailsActivity.show(context, element.id)
                }
            }
            holder.getView(R.id.iv_collect).isSelected = element.is_collect == 1
            holder.getView(R.id.iv_collect).setOnClickListener {
                startNetwork(App.mEngine.addCollect(1, element.id), object : RxNetCallBack<Any>() {
                    override fun onSuccess(result: Any?) {
                        element.is_collect = if (element.is_collect == 1) 0 else 1
                        holder.getView(R.id.iv_collect).isSelected = element.is_collect == 1
                    }
                })
            }
        }

    }

    /**
     * The hot-strip video now playing, set and cleared only by the item-changed listener, so the
     * next centre change can pause it.
     */
    var player: EmptyControlVideo? = null
    internal var playHandler = Handler(Looper.getMainLooper())
}
