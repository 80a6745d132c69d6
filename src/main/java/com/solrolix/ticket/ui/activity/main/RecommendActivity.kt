/*
 * Lists recommended activities from App.mEngine.getRecommend() in a pull-to-refresh RecyclerView
 * with load-more turned off. show() starts the screen. initView binds the adapter to mList and
 * sets the refresh listener, initData makes the first request, and each pull-down resets mPage to
 * 1 and requests again. A response on page 1 replaces mList, the adapter is notified, and the
 * empty layout switches between content, empty and an error layout depending on the outcome.
 */
package com.solrolix.ticket.ui.activity.main

import android.content.Context
import android.content.Intent
import com.solrolix.lib.base.BaseActivity
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.ticket.App
import com.solrolix.ticket.R
import com.solrolix.ticket.databinding.ActivitySimpleListBinding
import com.solrolix.ticket.ui.activity.main.adapter.HomeAdapter
import com.solrolix.ticket.ui.bean.resp.HomeData
import com.solrolix.ticket.ui.bean.resp.SearchResultData
import com.solrolix.ticket.utils.NetworkUtils

class RecommendActivity : BaseActivity<ActivitySimpleListBinding>() {


    /**
     * The adapter holds this same list, so items are changed in place and then announced with
     * notifyDataSetChanged.
     */
    private val mList = ArrayList<HomeData.Category.Activity>()
    private var adapter: HomeAdapter.ItemAdapterV? = null
    private var data: SearchResultData? = null
    private var cid: Int? = null

    companion object {
        fun show(context: Context) {
            val intent = Intent(context, RecommendActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        binding.includeTitle.toolbarTitle.setText("相关推荐")

        this.adapter = HomeAdapter.ItemAdapterV(this, mList)
        // adapter was assigned on the line above, so the !! cannot fail here.
        initRecyclerView(binding.includeContent.rvContent, adapter!!)

        //支持下拉刷新
        binding.includeContent.refresh.setOnRefreshListener {
            mPage = 1
            getData()
        }
        // With load-more off, requests come only from initData and pull-to-refresh.
        binding.includeContent.refresh.setEnableLoadMore(false)
    }


    override fun initData() {
        getData()
    }

    private fun getData() {
        showLoadingDialog()
        startNetwork(
            App.mEngine.getRecommend(),

            object : RxNetCallBack<BaseRespBean<List<HomeData.Category.Activity>>>() {
                override fun onSuccess(data: BaseRespBean<List<HomeData.Category.Activity>>?) {
                    // Only page 1 clears the list, so a later page would append to what is shown.
                    if (mPage == 1) {
                        mList.clear()
                    }

                    // A null body or null list adds nothing, so a page-1 response without data
                    // ends with an empty list and the empty view.
                    data?.data?.let {

                        mList.addAll(it)
                    }

                    if (mList.size > 0) {
                        binding.includeContent.emptyLayout?.showContent()
                    } else {
                        binding.includeContent.emptyLayout?.showEmpty()
                    }

                    adapter?.notifyDataSetChanged()
                }

                override fun onFailure(msg: String) {
                    //page 复位
                    if (mPage > 1) mPage--
                    //显示错误界面
                    if (!NetworkUtils.isNetworkAvailable(this@RecommendActivity)) {
                        ToastUtil.show("网络不可用，请检查网络连接")
                        if (mList.isEmpty()) {
                            (binding.includeContent.emptyLayout)?.let {
                                it.setEmpty(R.layout.item_data_error)
                                it.showEmpty()
                            }
                        }
                    } else {
                        // With a network present, the server or callback message is shown as is.
                        ToastUtil.show(msg)
                    }
                }

                override fun onComplete() {
                    // Closes the dialog opened in getData. Both refresh indicators are finished
                    // because either one may have started the request.
                    dismissLoadingDialog()
                    binding.includeContent.refresh?.finishLoadMore()
                    binding.includeContent.refresh?.finishRefresh()
                }
            })

    }


}
