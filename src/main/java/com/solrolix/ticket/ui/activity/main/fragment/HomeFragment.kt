/*
 * Runs the home tab: it sizes a spacer to the status bar, fills a pull-to-refresh list through
 * HomeAdapter, and opens search, collections and a category menu. initData shows the loading
 * dialog, requests the home data and checks for a newer version. Each home response is kept in
 * data, which the adapter, the search hint and the menu all read. A failed refresh leaves earlier
 * content on screen, and the error layout appears only when nothing has loaded yet.
 */
package com.solrolix.ticket.ui.activity.main.fragment

import android.content.Intent
import android.widget.PopupMenu
import com.solrolix.lib.base.BaseFragment
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.ticket.App
import com.solrolix.ticket.R
import com.solrolix.ticket.databinding.FragmentHomeBinding
import com.solrolix.ticket.ui.activity.main.CategoryActivity
import com.solrolix.ticket.ui.activity.main.RecommendActivity
import com.solrolix.ticket.ui.activity.main.SearchActivity
import com.solrolix.ticket.ui.activity.main.adapter.HomeAdapter
import com.solrolix.ticket.ui.activity.mine.MyCollectActivity
import com.solrolix.ticket.ui.bean.resp.HomeData
import com.solrolix.ticket.ui.dialog.versionCallBack
import com.solrolix.ticket.ui.dialog.versionCode
import com.solrolix.ticket.utils.NetworkUtils

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    var data: HomeData? = null
    var adapter: HomeAdapter? = null

    override fun initView() {
        // The spacer is as tall as the status bar, so the views below it start under the bar.
        binding!!.cursorView.layoutParams.height = getStatusBarHeight()
        // HomeAdapter's banner type 2 casts its context to MainActivity, so it gets the activity.
        adapter = HomeAdapter(requireActivity())
        initRecyclerView(binding!!.rvContent, adapter!!)
        binding!!.refresh.setOnRefreshListener { getHomeData() }
        // The home data comes in one response, so only pull-to-refresh is enabled and there is no
        // paging.
        binding!!.refresh.setEnableLoadMore(false)
        binding!!.llSearch.setOnClickListener {
            startActivity(Intent(requireContext(), SearchActivity::class.java))
        }
        binding!!.ivCollect.setOnClickListener {
            startActivity(Intent(requireContext(), MyCollectActivity::class.java))
        }
        // The menu lists the home categories, each opening its own list, then the recommendations.
        binding!!.ivMenu.setOnClickListener { v ->
            val menu = PopupMenu(requireContext(), v)
            // Each category's item id and order are its index in data.category, which the click
            // handler uses to index back into it; for example, the third category gets id 2.
            // Before the first response, data is null and the menu holds only the recommendation
            // entry.
            data?.category?.forEachIndexed { i, c -> menu.menu.add(0, i, i, c.name) }
            // Id -1 cannot clash with category indexes, which start at 0, and menu.size() as its
            // order places it after them.
            menu.menu.add(0, -1, menu.menu.size(), "相关推荐")
            menu.setOnMenuItemClickListener {
                if (it.itemId < 0) RecommendActivity.show(requireContext())
                else data!!.category[it.itemId].let { c -> CategoryActivity.show(requireContext(), c.id, c.name) }
                true
            }
            menu.show()
        }
    }

    override fun initData() {
        showLoadingDialog()
        getHomeData()
        checkVersion()
    }

    private fun getHomeData() {
        startNetwork(App.mEngine.getHomeData(), object : RxNetCallBack<BaseRespBean<HomeData>>() {
            override fun onSuccess(baseResp: BaseRespBean<HomeData>?) {
                // A response without data returns here, so the earlier data and the content on
                // screen stay as they were.
                data = baseResp?.data ?: return
                // An empty search list leaves a blank hint.
                binding?.etSearch?.hint = data!!.search.firstOrNull() ?: ""
                adapter?.data = data
                adapter?.notifyDataSetChanged()
                binding?.emptyLayout?.showContent()
            }

            override fun onFailure(msg: String?) {
                if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                    ToastUtil.show("网络不可用，请检查网络连接")
                    // The error layout is shown only when no home data has loaded yet, so a failed
                    // refresh keeps the old content.
                    if (data == null) {
                        binding?.emptyLayout?.setEmpty(R.layout.item_data_error)
                        binding?.emptyLayout?.showEmpty()
                    }
                } else {
                    ToastUtil.show(msg)
                }
            }

            override fun onComplete() {
                dismissLoadingDialog()
                binding?.refresh?.finishRefresh()
            }
        })
    }

    private fun checkVersion() {
        // With onDemand false, the check stays silent unless the server offers a newer version.
        startNetwork(App.mEngine.checkVersion(versionCode(requireContext())), versionCallBack(requireActivity(), false))
    }
}
