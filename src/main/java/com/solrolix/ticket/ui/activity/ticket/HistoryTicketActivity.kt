/*
 * Lists past tickets page by page, with pull-to-refresh and load-more. initView ties the adapter
 * to mList and sets listeners that move mPage and call initData. initData requests one page, then
 * either replaces or extends mList and redraws. The screen registers with EventBus in initView and
 * unregisters in onDestroy, and a LogOutEvent closes it.
 */
package com.solrolix.ticket.ui.activity.ticket

import com.solrolix.lib.base.BaseActivity
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.ticket.App
import com.solrolix.ticket.R
import com.solrolix.ticket.databinding.ActivitySimpleListBinding
import com.solrolix.ticket.ui.activity.ticket.adapter.HistoryTicketAdapter
import com.solrolix.ticket.ui.bean.LogOutEvent
import com.solrolix.ticket.ui.bean.resp.TicketData
import com.solrolix.ticket.utils.NetworkUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HistoryTicketActivity : BaseActivity<ActivitySimpleListBinding>() {
    private var data: TicketData? = null
    private var mList = ArrayList<TicketData.Ticket>()
    private var adapter: HistoryTicketAdapter? = null
    /**
     * Read from the intent, 0 when the extra is absent, and passed unchanged to every page
     * request.
     */
    var tid = 0

    override fun initView() {
        binding.includeTitle.toolbarTitle.text= "历史票根"
        tid = intent.getIntExtra("tid", 0)
        adapter = HistoryTicketAdapter(this, mList)
        initRecyclerView(binding.includeContent.rvContent, adapter!!)
        binding.includeContent.refresh.setOnRefreshListener {
            // Page 1 makes onSuccess clear the list instead of appending to it, and later pages
            // may be loaded again.
            mPage = 1
            binding.includeContent.refresh.setEnableLoadMore(true)
            initData()
        }
        binding.includeContent.refresh.setOnLoadMoreListener {
            // A failed request rolls this step back in onFailure.
            mPage = mPage + 1
            initData()
        }
        // Shows the content area before the first response arrives.
        binding.includeContent.emptyLayout.showContent()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initData() {
        // mPage and limit are not declared here.
        startNetwork(App.mEngine.getTicketData(mPage, 2, limit, tid), object : RxNetCallBack<BaseRespBean<TicketData>>() {
            override fun onSuccess(baseResp: BaseRespBean<TicketData>?) {
                data = baseResp?.data
                if (mPage == 1) {
                    mList.clear()
                }
                // A page shorter than limit is taken as the last one, until the next refresh. The
                // `!!` throws if the response carries no data.
                if (data!!.count < limit) {
                    binding.includeContent.refresh.setEnableLoadMore(false)
                }
                mList.addAll(data!!.list)
                // An empty result after a refresh swaps in the empty layout and its text.
                if (mList.size > 0) {
                    binding.includeContent.emptyLayout.showContent()
                } else {
                    binding.includeContent.emptyLayout.setEmpty(R.layout.item_data_empty)
                    binding.includeContent.emptyLayout.setEmptyText(getString(R.string.data_empty))
                    binding.includeContent.emptyLayout.showEmpty()
                }
                adapter?.notifyDataSetChanged()
            }

            // Runs on every outcome, so whichever spinner started is always stopped.
            override fun onComplete() {
                binding.includeContent.refresh?.finishLoadMore()
                binding.includeContent.refresh?.finishRefresh()
            }

            override fun onFailure(msg: String?) {
                // Steps back so the next load-more asks for the same page again; if page 3 fails,
                // mPage returns to 2 and the next load-more requests 3. Page 1 is never lowered.
                if (mPage > 1) {
                    mPage = mPage - 1
                }
                // A missing connection gets an error layout, and any other failure only shows the
                // server message.
                if (!NetworkUtils.isNetworkAvailable(this@HistoryTicketActivity)) {
                    ToastUtil.show("网络不可用，请检查网络连接")
                    binding.includeContent.emptyLayout?.setEmpty(R.layout.item_data_error)
                    binding.includeContent.emptyLayout?.setEmptyText("暂无网络")
                    binding.includeContent.emptyLayout?.showEmpty()
                } else {
                    ToastUtil.show(msg)
                }
            }
        })
    }

    /**
     * Delivered on the main thread, so finish runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogOutEvent) {
        finish()
    }
}
