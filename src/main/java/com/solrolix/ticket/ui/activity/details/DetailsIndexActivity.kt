/*
 * Shows the detail screen of an activity held over several sessions, reusing loadDetails, initList
 * and toggleCollect from DetailsActivity. onCreate wires back and collect, then requests the model
 * for the id from the Intent. showDetails fills the cover, texts and lists, and keeps the model so
 * that collect can toggle it. Requests share the activity-class key that onDestroy cancels.
 */
package com.solrolix.ticket.ui.activity.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.solrolix.lib.net.RxDisposeManager
import com.solrolix.ticket.App
import com.solrolix.ticket.R
import com.solrolix.ticket.ui.activity.details.adapter.ImagesAdapter
import com.solrolix.ticket.ui.activity.details.adapter.IndexAdapter
import com.solrolix.ticket.ui.activity.main.adapter.HomeAdapter
import com.solrolix.ticket.ui.bean.resp.DetailsIndexModel
import com.solrolix.ticket.utils.GlideUtil

/**
 * An activity held over several sessions: its sessions are listed, and a session opens its own
 * detail or the ticket picker (IndexAdapter). Its layout has no binding class, so the views are
 * looked up by id.
 */
class DetailsIndexActivity : AppCompatActivity() {

    companion object {
        fun show(context: Context, id: Int) {
            context.startActivity(Intent(context, DetailsIndexActivity::class.java).putExtra("id", id))
        }
    }

    private var model: DetailsIndexModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_details_index)
        findViewById<TextView>(R.id.toolbar_title).text = "活动详情"
        findViewById<View>(R.id.back).setOnClickListener { finish() }
        findViewById<View>(R.id.iv_collect).setOnClickListener { collect() }
        // A missing extra yields 0. The id is needed only for this request, so it is not kept in a
        // field.
        val id = intent.getIntExtra("id", 0)
        loadDetails(App.mEngine.getDetailsIndex(id)) { showDetails(it) }
    }

    private fun showDetails(m: DetailsIndexModel) {
        model = m
        GlideUtil.loadImage(findViewById<ImageView>(R.id.iv_cover), m.cover)
        findViewById<TextView>(R.id.tv_name).text = m.name
        findViewById<TextView>(R.id.tv_time).text = m.date_limit
        // The address and detailed address are joined with one space, so "A" and "B" give "A B".
        findViewById<TextView>(R.id.tv_address).text = "${m.address} ${m.detailed_address}"
        findViewById<TextView>(R.id.tv_describe).text = m.describe
        findViewById<View>(R.id.iv_collect).isSelected = m.is_collect == 1
        initList(R.id.rv_images, ImagesAdapter(this, m.images), true)
        initList(R.id.rv_index, IndexAdapter(this, m.activity_index))
        findViewById<TextView>(R.id.tv_other_title).text = m.other_activity.name
        // The title is hidden when there are no other activities, while the list is still
        // attached.
        findViewById<View>(R.id.tv_other_title).visibility = if (m.other_activity.list.isEmpty()) View.GONE else View.VISIBLE
        initList(R.id.rv_other, HomeAdapter.ItemAdapterV(this, m.other_activity.list))
    }

    private fun collect() {
        // Nothing happens before the model has loaded.
        val m = model ?: return
        toggleCollect(m.id, m.is_collect) { m.is_collect = it }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every request added under this class, including a pending load or collect.
        RxDisposeManager.get().cancel(javaClass)
    }
}
