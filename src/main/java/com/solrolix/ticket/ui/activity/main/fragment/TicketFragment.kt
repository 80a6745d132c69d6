/*
 * Shows the user's tickets in a paged list, and when that list is empty it shows an empty-state
 * block plus a recommendation carousel. initData calls getTicketData(1, 1, 100, tid) and refills
 * mList in place. It then shows either the list or the empty block, and in the empty case it calls
 * getReCommendData. A sticky ShowTicketEvent sets tid before a load, and onComplete resets it to
 * 0, so an event's tid reaches only the next request. Loads run on onResume and on unhide. The
 * EventBus registration made in initView is removed in onDestroyView.
 */
package com.solrolix.ticket.ui.activity.main.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.solrolix.lib.base.BaseFragment
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.setting.Settings
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.ticket.App
import com.solrolix.ticket.databinding.FragmentTicketBinding
import com.solrolix.ticket.ui.activity.main.SearchActivity
import com.solrolix.ticket.ui.activity.main.adapter.HomeAdapter
import com.solrolix.ticket.ui.activity.main.adapter.TicketAdapter
import com.solrolix.ticket.ui.activity.ticket.HistoryTicketActivity
import com.solrolix.ticket.ui.bean.ShowTicketEvent
import com.solrolix.ticket.ui.bean.resp.HomeData
import com.solrolix.ticket.ui.bean.resp.TicketData
import com.solrolix.ticket.utils.NetworkUtils
import com.yarolegovich.discretescrollview.transform.Pivot
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TicketFragment : BaseFragment<FragmentTicketBinding>() {

    /**
     * This list is handed to TicketAdapter at construction. Loads clear and refill it rather than
     * assigning a new list.
     */
    private var mList = ArrayList<TicketData.Ticket>()
    var adapter: TicketAdapter? = null
    /**
     * Holds the tid from the latest ShowTicketEvent and is sent as the last getTicketData
     * argument. It goes back to 0 after each load completes.
     */
    var tid = 0
    var data: HomeData? = null

    override fun initView() {
        adapter = TicketAdapter(requireContext(), mList)
        binding?.apply {
            rvContent.offscreenPageLimit = 3
            rvContent.adapter = adapter
            includeEmpty.emptyText.text = "您还没有参加任何活动"
            tvHistory.setOnClickListener {
                startActivity(
                    Intent(
                        requireContext(),
                        HistoryTicketActivity::class.java
                    )
                )
            }
        }
        // Because onEvent subscribes to sticky events, registering here also delivers a
        // ShowTicketEvent that was posted before this fragment existed.
        EventBus.getDefault().register(this)

    }


    override fun initData() {
        // The dialog is dismissed in onComplete.
        showLoadingDialog()
        startNetwork(
            App.mEngine.getTicketData(1, 1, 100, tid),
            object : RxNetCallBack<BaseRespBean<TicketData>>() {
                override fun onSuccess(baseResp: BaseRespBean<TicketData>?) {

                    // The list is cleared first, so a reply replaces the old tickets instead of
                    // appending to them.
                    mList.clear()
                    mList.addAll(baseResp!!.data.list)
                    adapter?.notifyDataSetChanged()

                    // With an empty result the pager is hidden, the empty block is shown and
                    // recommendations are requested.
                    if (mList.isEmpty()) {
                        binding?.llEmpty?.visibility = View.VISIBLE
                        binding?.rvContent?.visibility = View.GONE
                        getReCommendData()
                    } else {
                        binding?.llEmpty?.visibility = View.GONE
                        binding?.rvContent?.visibility = View.VISIBLE
                    }


                }

                override fun onFailure(error: String?) {
                    if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                        ToastUtil.show("网络不可用，请检查网络连接")
                    } else {
                        ToastUtil.show(error)
                    }
                    // After a failure, tickets already shown stay visible. For example, if an
                    // earlier load gave 3 tickets, those 3 remain; only an empty list switches to
                    // the empty state and recommendations.
                    if (mList.isEmpty()) {
                        binding?.llEmpty?.visibility = View.VISIBLE
                        binding?.rvContent?.visibility = View.GONE
                        getReCommendData()
                    }
                }

                override fun onComplete() {
                    dismissLoadingDialog()
                    // Resetting here means later reloads from onResume or unhide send tid 0 unless
                    // a new event arrives.
                    tid = 0
                }
            })
    }


    override fun onResume() {
        super.onResume()
        // The isHidden check keeps a hidden tab from reloading when the activity resumes.
        if (!isHidden) {
            initData()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A tab revealed with show/hide gets no onResume, so unhiding triggers the reload here.
        if (!hidden) {
            initData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This matches the register call in initView, so each created view registers once and
        // unregisters once.
        EventBus.getDefault().unregister(this)
    }


    /**
     * The recommendation block appears only when the server returns a non-empty list and
     * Settings.RECOMMEND equals 1. In every other case, including failure, it is set INVISIBLE,
     * which keeps its space in the layout.
     */
    fun getReCommendData() {
        startNetwork(
            App.mEngine.getRecommend(),
            object : RxNetCallBack<BaseRespBean<List<HomeData.Category.Activity>>>() {
                override fun onSuccess(baseResp: BaseRespBean<List<HomeData.Category.Activity>>?) {
                    if (baseResp == null || baseResp.data == null || baseResp.data!!.isEmpty() || Settings.RECOMMEND.getValue(
                            requireContext()
                        ) != 1
                    ) {
                        binding?.includeRecommond?.root?.visibility = View.INVISIBLE
                        return
                    }
                    // The binding can be null when the view was destroyed before the response
                    // arrived.
                    if (binding == null) {
                        return
                    }


                    binding?.includeRecommond?.root?.visibility = View.VISIBLE
                    binding?.includeRecommond?.tvTitle?.text = "相关推荐"
                    binding?.includeRecommond?.tvTitleEn?.text = "Global hottest"
                    val recommendAdapter = HomeAdapter.ItemAdapterH(requireActivity(), baseResp.data!!)
                    binding?.includeRecommond?.tvMore?.setOnClickListener {
                        startActivity(Intent(requireActivity(), SearchActivity::class.java))
                    }
                    binding!!.includeRecommond.rvContent.apply {
                        // With a minimum scale of 1.0, the centred item and its neighbours are
                        // drawn at the same size.
                        setItemTransformer(
                            ScaleTransformer.Builder()
                                .setMinScale(1.0f)
                                .setPivotX(Pivot.X.CENTER)
                                .setPivotY(Pivot.Y.CENTER)
                                .build()
                        )
                        // Flings move a single item, and each item transition lasts 60 ms.
                        setSlideOnFling(false)
                        setItemTransitionTimeMillis(60)
                        adapter = recommendAdapter
                        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

                    }
                }

                override fun onFailure(error: String?) {
                    binding?.includeRecommond?.root?.visibility = View.INVISIBLE
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Delivery on the main thread keeps tid changes on the same thread that runs initData.
     * Removing the sticky event stops it from being delivered again when a recreated view
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: ShowTicketEvent) {
        tid = event.tid
        EventBus.getDefault().removeStickyEvent(event)
    }

}
