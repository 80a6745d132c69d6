/*
 * Shows a refreshable list of feed items fetched from the network, with a top banner image, a
 * custom action bar and video autoplay driven by scrolling. initView builds the scroll-position
 * helper, toolbar and listeners and registers with EventBus. initData, pull-to-refresh and
 * JumpFindEvent all route into getDataWithId, which rebuilds the adapter and then runs an autoplay
 * pass after a delay. Scroll callbacks, onResume, onHiddenChanged and loads all feed the same
 * ScrollCalculatorHelper, so it must exist before any of them fire. The shared jumpId carries a
 * requested id into the next load and is reset to 0 when a request completes.
 */
package com.solrolix.ticket.ui.activity.main.fragment

import android.content.Intent
import android.graphics.Rect
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.solrolix.lib.base.BaseFragment
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.ticket.App
import com.solrolix.ticket.R
import com.solrolix.ticket.databinding.FragmentFind1Binding
import com.solrolix.ticket.ui.activity.event.JumpFindEvent
import com.solrolix.ticket.ui.activity.main.adapter.FindAdapter
import com.solrolix.ticket.ui.activity.mine.MyCollectActivity
import com.solrolix.ticket.ui.bean.resp.FindData
import com.solrolix.ticket.utils.GlideUtil
import com.solrolix.ticket.utils.NetworkUtils
import com.solrolix.ticket.utils.ScrollCalculatorHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

class FindFragment : BaseFragment<FragmentFind1Binding>() {

    /**
     * Created in initView and dereferenced with !! by the scroll, resume, hidden-change and load
     * callbacks, so none of them may run before initView.
     */
    var scrollCalculatorHelper: ScrollCalculatorHelper? = null
    var data: FindData? = null
    var firstVisibleItem = 0
    var lastVisibleItem = 0
    var lastPos = 0
    var adapter: FindAdapter? = null

    /**
     * While true, autoPlay still reads the visible positions but does not pass them to the scroll
     * helper.
     */
    var mFull = false


    override fun initView() {
        // The play window is a band reaching 300dp above and 300dp below the screen's vertical
        // centre. For example, a 2000px-tall screen at 3px per dp gives topMargin 100 and
        // bottomMargin 1900.
        val topMargin = CommonUtil.getScreenHeight(activity) / 2 - CommonUtil.dip2px(activity, 300f)
        val bottomMargin =
            CommonUtil.getScreenHeight(activity) / 2 + CommonUtil.dip2px(activity, 300f)
        scrollCalculatorHelper = ScrollCalculatorHelper(R.id.find_video, topMargin, bottomMargin)
        // Starts with an empty adapter so the list exists before the first response arrives;
        // getDataWithId later swaps in a filled one.
        initRecyclerView(
            binding!!.rvContent,
            FindAdapter(requireContext(), emptyList())
        )
        (activity as AppCompatActivity).setSupportActionBar(binding!!.toolbar)
        setHasOptionsMenu(true)
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setDisplayShowCustomEnabled(true)
        val mActionBarView =
            LayoutInflater.from(requireContext()).inflate(R.layout.find_acitionbar_layout, null)
        actionBar?.setCustomView(mActionBarView, ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val iv_search = mActionBarView.findViewById<ImageView>(R.id.iv_search)
        val iv_collect = mActionBarView.findViewById<ImageView>(R.id.iv_collect)
        iv_search.setOnClickListener {

        }

        iv_collect.setOnClickListener {
            startActivity(Intent(requireContext(), MyCollectActivity::class.java))
        }
        val tv_title = mActionBarView.findViewById<TextView>(R.id.tv_title)
        binding?.appbar?.addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // verticalOffset is 0 when the app bar is fully expanded and grows more negative
                // as it collapses. The title therefore stays transparent until the bar has
                // scrolled further than the dp110 dimension, and is coloured after that.
                if (abs(verticalOffset) <= resources.getDimensionPixelOffset(R.dimen.dp110)) {
                    tv_title.setTextColor(resources.getColor(R.color.transparent))
                } else {
                    tv_title.setTextColor(resources.getColor(R.color.textcolor))
                }
            }
        })


        binding!!.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var firstVisibleItem = 0
            var lastVisibleItem = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollCalculatorHelper!!.onScrollStateChanged(recyclerView, newState);
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every scroll movement recomputes the visible range and, unless mFull is set,
                // hands it to the helper.
                autoPlay(recyclerView)
            }
        })

        binding?.refresh?.setOnRefreshListener {
            // Refresh reuses the shared jumpId, which is 0 unless a jump was requested and its
            // load has not yet completed.
            getDataWithId(jumpId)
        }
        binding?.refresh?.setEnableLoadMore(false)
        // Paired with the unregister in onDestroyView, so each view creation registers exactly
        // once.
        EventBus.getDefault().register(this)
    }

    /**
     * 总体检测
     *
     * @param recyclerView
     */
    private fun autoPlay(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        if (!mFull) {
            // The last argument is the span, one less than the visible count: positions 2 through
            // 4 give 2. With no visible items, both positions are RecyclerView.NO_POSITION (-1),
            // which gives 0.
            scrollCalculatorHelper!!.onScroll(
                recyclerView,
                firstVisibleItem,
                lastVisibleItem,
                lastVisibleItem - firstVisibleItem
            )
        }
    }


    /**
     * Returns true only when the view is on screen and at least a third of its height is showing.
     * For example, a 900px view with 300px visible passes, while 299px does not; the third uses
     * integer division.
     */
    private fun isViewVisible(view: View?): Boolean {
        if (view == null) {
            return false;
        }
        val rect = Rect();
        val localVisibleRect = view.getGlobalVisibleRect(rect)
        Log.d("FeedLiveAutoPlayHelper", "${rect.bottom - rect.top}------${view.height}")
        return localVisibleRect && (rect.bottom - rect.top) >= view.height / 3

    }

    override fun initData() {
        getDataWithId(jumpId)
    }

    private fun initBanner(advertisement: FindData.Advertisement) {
        GlideUtil.loadImage(binding?.ivTop, advertisement.image)
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        //用户当前可见
        if (!hidden) {
            binding?.let {
                // Showing a hidden fragment does not call onResume, so the idle handling is
                // re-run here.
                scrollCalculatorHelper!!.onScrollStateChanged(it.rvContent, RecyclerView.SCROLL_STATE_IDLE);
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }


    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
        // A fragment hidden with hide() still receives onResume, so autoplay is skipped here and
        // left to onHiddenChanged when the fragment is shown.
        if (isHidden)
            return
        Log.e("FindFragment", "onResume")
        binding?.rvContent?.let { rv ->
            rv.postDelayed({
                autoPlay(rv)
                scrollCalculatorHelper!!.onScrollStateChanged(rv, RecyclerView.SCROLL_STATE_IDLE)
            }, 200)
        }
    }


    /**
     * Sends mPage and limit from the base class along with id. A null id is forwarded as is rather
     * than being replaced with 0.
     */
    fun getDataWithId(id: Int? = 0) {
        startNetwork(App.mEngine.getFindData(mPage, limit, id),
            object : RxNetCallBack<BaseRespBean<FindData?>?>() {
                override fun onSuccess(respBean: BaseRespBean<FindData?>?) {
                    if (respBean != null) {
                        // A null response or null data leaves the current list and banner
                        // untouched.
                        respBean.data?.let { findData ->
                            data = findData
                            initBanner(findData.advertisement)
                            // A new adapter is built for every successful load and replaces the
                            // previous one through initRecyclerView.
                            adapter = FindAdapter(
                                requireActivity(),
                                data?.explore?.list ?: emptyList()
                            )
                            initRecyclerView(
                                binding!!.rvContent,
                                adapter!!
                            )

                            // isDownFind is app-wide, so the covers go to downLoadVideo at most
                            // once per process. The != true check treats null as not yet done, and
                            // an empty list leaves the flag unset so a later load can try again.
                            if (App.isDownFind != true) {
                                data?.explore?.list?.let { list ->
                                    if (list.isNotEmpty()) {
                                        App.downLoadVideo(list.map { it.cover }, 0)
                                        App.isDownFind = true
                                    }
                                }
                            }
                            binding?.rvContent?.let {
                                // Delayed 300 ms, then the same two-step autoplay pass that
                                // onResume uses.
                                it.postDelayed({
                                    autoPlay(it)
                                    scrollCalculatorHelper!!.onScrollStateChanged(
                                        it,
                                        RecyclerView.SCROLL_STATE_IDLE
                                    )
                                }, 300)
                            }
                        }
                    }
                }

                override fun onFailure(msg: String?) {
                    // Shows a fixed no-network message when the device is offline; otherwise shows
                    // the message passed to onFailure.
                    if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                        ToastUtil.show("网络不可用，请检查网络连接")
                    } else {
                        ToastUtil.show(msg)
                    }

                }

                override fun onComplete() {
                    // Clearing jumpId makes later refreshes load with id 0 instead of repeating
                    // the jump.
                    jumpId = 0
                    binding?.refresh?.finishLoadMore()
                    binding?.refresh?.finishRefresh()
                }
            }
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: JumpFindEvent) {
        getDataWithId(event.jumpId)
    }

    companion object {
        /**
         * Shared by all FindFragment instances and publicly writable, so code elsewhere can set it
         * to choose the id for the next refresh.
         */
        var jumpId = 0
    }
}
