/*
 * Shows one activity's detail screen for an id passed as an Intent extra, and provides the
 * loading, list and collect helpers that DetailsIndexActivity reuses. onCreate wires the buttons
 * and starts loadDetails. The model arrives in showDetails, which fills the views and lists and
 * keeps the model for collect. Requests are registered with RxDisposeManager under the activity's
 * runtime class, and onDestroy cancels that same key.
 */
package com.solrolix.ticket.ui.activity.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.lib.net.RxDisposeManager
import com.solrolix.lib.net.RxNet
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.ticket.App
import com.solrolix.ticket.R
import com.solrolix.ticket.ui.activity.details.adapter.ImagesAdapter
import com.solrolix.ticket.ui.activity.details.adapter.MoreInfoAdapter
import com.solrolix.ticket.ui.activity.details.adapter.ProductAdapter
import com.solrolix.ticket.ui.activity.main.adapter.HomeAdapter
import com.solrolix.ticket.ui.bean.resp.DetailsModel
import com.solrolix.ticket.utils.NetworkUtils
import io.reactivex.Observable

/**
 * Detail of one activity: gallery, ticket tiers, information sections and other activities. Its
 * layout has no binding class, so the views are looked up by id.
 */
class DetailsActivity : AppCompatActivity() {

    companion object {
        /**
         * The id travels under the extra key "id", which onCreate reads back.
         */
        fun show(context: Context, id: Int) {
            context.startActivity(Intent(context, DetailsActivity::class.java).putExtra("id", id))
        }
    }

    private var id = 0
    private var model: DetailsModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_details)
        // A missing extra gives 0, and that 0 is still used for the request.
        id = intent.getIntExtra("id", 0)
        findViewById<TextView>(R.id.toolbar_title).text = "活动详情"
        findViewById<View>(R.id.back).setOnClickListener { finish() }
        findViewById<View>(R.id.iv_collect).setOnClickListener { collect() }
        // Uses the id from the Intent, so the buy button works even before the details have
        // loaded.
        findViewById<View>(R.id.tv_buy).setOnClickListener {
            startActivity(Intent(this, CheckTicketActivity::class.java).putExtra("id", id))
        }
        loadDetails(App.mEngine.getDetails(id)) { showDetails(it) }
    }

    private fun showDetails(m: DetailsModel) {
        model = m
        findViewById<TextView>(R.id.tv_name).text = m.name
        findViewById<TextView>(R.id.tv_time).text = m.date_limit
        findViewById<TextView>(R.id.tv_address).text = m.address
        findViewById<TextView>(R.id.tv_price).text = m.price_limit
        // The discount text is set on every load, but the label is shown only when is_sale is 1.
        findViewById<TextView>(R.id.tv_sale).text = "${m.sale}折起"
        findViewById<View>(R.id.tv_sale).visibility = if (m.is_sale == 1) View.VISIBLE else View.GONE
        findViewById<View>(R.id.iv_collect).isSelected = m.is_collect == 1
        // Null image or ticket lists become empty lists, so the adapters always get a list.
        // Tickets are copied into a mutable list.
        initList(R.id.rv_images, ImagesAdapter(this, m.images ?: listOf()), true)
        initList(R.id.rv_product, ProductAdapter(this, (m.ticket ?: listOf()).toMutableList()))
        // Only the sections the activity has text for are listed, each folded under its title.
        initList(R.id.rv_info, MoreInfoAdapter(this, listOf(
            "活动介绍" to m.introduction,
            "详细描述" to m.detailed_description,
            "优惠活动" to m.promotional_activities,
            "入场须知" to m.entry_notice,
            "停车信息" to m.parking_lot_information,
            "常见问题" to m.faq,
            "更多详情" to m.more_details
        ).filter { it.second.isNotBlank() }))
        // The other-activities title is hidden when the list is empty, while the list itself is
        // still attached.
        findViewById<TextView>(R.id.tv_other_title).text = m.other_activity.name
        findViewById<View>(R.id.tv_other_title).visibility = if (m.other_activity.list.isEmpty()) View.GONE else View.VISIBLE
        initList(R.id.rv_other, HomeAdapter.ItemAdapterV(this, m.other_activity.list))
    }

    private fun collect() {
        // A tap before the model arrives is ignored, since there is no id or state to toggle yet.
        val m = model ?: return
        // Writing the new state back into the model lets the next tap toggle from it.
        toggleCollect(m.id, m.is_collect) { m.is_collect = it }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxDisposeManager.get().cancel(javaClass)
    }
}

/** Loads a detail screen's model; a failure is told, offline as such. */
internal fun <T> AppCompatActivity.loadDetails(request: Observable<BaseRespBean<T>>, show: (T) -> Unit) {
    // javaClass here is the runtime class of the calling activity, the same key its onDestroy
    // cancels.
    RxDisposeManager.get().add(javaClass, RxNet.request(request, object : RxNetCallBack<BaseRespBean<T>>() {
        override fun onSuccess(baseResp: BaseRespBean<T>?) {
            // A reply without data is dropped silently, and the screen keeps its layout defaults.
            baseResp?.data?.let(show)
        }

        override fun onFailure(msg: String?) {
            // The server's message is shown when a network is available. Otherwise a fixed offline
            // message replaces it.
            ToastUtil.show(if (NetworkUtils.isNetworkAvailable(this@loadDetails)) msg else "网络不可用，请检查网络连接")
        }
    }, true))
}

/** A list of a detail screen, vertical unless told otherwise. */
internal fun AppCompatActivity.initList(rvId: Int, adapter: RecyclerView.Adapter<*>, horizontal: Boolean = false) {
    findViewById<RecyclerView>(rvId).apply {
        layoutManager = LinearLayoutManager(this@initList, if (horizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL, false)
        this.adapter = adapter
    }
}

/**
 * The same call adds and removes the activity; the heart flips, and done gets the new state, only
 * after the server agrees.
 */
internal fun AppCompatActivity.toggleCollect(id: Int, collected: Int, done: (Int) -> Unit) {
    RxDisposeManager.get().add(javaClass, RxNet.request(App.mEngine.addCollect(1, id), object : RxNetCallBack<BaseRespBean<Any>>() {
        override fun onSuccess(baseResp: BaseRespBean<Any>?) {
            // A collected value of 1 becomes 0, and any other value becomes 1.
            val now = if (collected == 1) 0 else 1
            // Acts on the iv_collect view of whichever activity called, so both detail layouts
            // need that id.
            findViewById<View>(R.id.iv_collect).isSelected = now == 1
            done(now)
        }

        override fun onFailure(msg: String?) {
            ToastUtil.show(msg)
        }
    }, true))
}
