/*
 * Shows one category's activities in a list. show() starts the screen with an id and a title,
 * initView sets up the toolbar, adapter and pull-to-refresh, and initData makes the first request.
 * getData sends App.mEngine.searchActivity through startNetwork, and its callback fills the shared
 * mList that the adapter displays. The callback then switches the empty layout between the
 * content, empty and error views. Pull-to-refresh resets the page to 1 before requesting, so the
 * result replaces the rows rather than adding to them.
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
import com.solrolix.ticket.ui.bean.resp.CommonListModel
import com.solrolix.ticket.ui.bean.resp.HomeData
import com.solrolix.ticket.ui.bean.resp.SearchResultData
import com.solrolix.ticket.utils.NetworkUtils

class CategoryActivity : BaseActivity<ActivitySimpleListBinding>() {

    companion object {
        /**
         * Both extras are read back in initView: id becomes cid for the search request, and title
         * becomes the toolbar text.
         */
        fun show(context: Context, id: Int, title: String) {
            val intent = Intent(context, CategoryActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    /**
     * getData changes this list in place and then calls notifyDataSetChanged on the adapter that
     * was built with it in initView.
     */
    private var mList = ArrayList<HomeData.Category.Activity>()
    private var adapter: HomeAdapter.ItemAdapterV? = null
    private var data: SearchResultData? = null
    private var cid: Int? = null

    override fun initView() {
        binding.includeTitle.toolbarTitle.text = intent.getStringExtra("title")
        // If the extra is missing, the default 0 is still passed on as the category id.
        cid = intent.getIntExtra("id", 0)
        adapter = HomeAdapter.ItemAdapterV(this, mList)
        initRecyclerView(binding.includeContent.rvContent, adapter!!)
        binding.includeContent.refresh.setOnRefreshListener {
            setMPage(1)
            getData()
        }
        // Only pull-to-refresh is enabled, and load-more stays off.
        binding.includeContent.refresh.setEnableLoadMore(false)
    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        showLoadingDialog()
        startNetwork(App.mEngine.searchActivity(null, cid), object : RxNetCallBack<BaseRespBean<CommonListModel<HomeData.Category.Activity>>>() {
            override fun onSuccess(baseResp: BaseRespBean<CommonListModel<HomeData.Category.Activity>>?) {
                // On page 1 the old rows are cleared first, so a refresh replaces the list, and
                // rows from any later page are appended.
                if (mPage == 1) {
                    mList.clear()
                }
                // A null body or null list adds nothing, so the check below then depends only on
                // the rows already held.
                baseResp?.data?.list?.let { mList.addAll(it) }
                if (mList.size > 0) {
                    binding.includeContent.emptyLayout.showContent()
                } else {
                    binding.includeContent.emptyLayout.setEmpty(R.layout.item_data_empty)
                    binding.includeContent.emptyLayout.showEmpty()
                }
                adapter?.notifyDataSetChanged()
            }

            override fun onFailure(msg: String?) {
                // Rolls a later page back after a failure, so the next attempt asks for the same
                // page again; page 1 is never decremented.
                if (mPage > 1) {
                    mPage--
                }
                // 判断网络是否可用
                if (!NetworkUtils.isNetworkAvailable(this@CategoryActivity)) {
                    ToastUtil.show("网络不可用，请检查网络连接")
                    // 不可用的时候一进来就是空布局，就要显示错误页面
                    if (mList.isEmpty()) {
                        binding.includeContent.emptyLayout?.setEmpty(R.layout.item_data_error)
                        binding.includeContent.emptyLayout?.showEmpty()
                    }
                } else {
                    // With the network available, only the message is shown, and the list and
                    // layout stay as they were.
                    ToastUtil.show(msg)
                }
            }

            override fun onComplete() {
                dismissLoadingDialog()
                binding.includeContent.refresh?.finishLoadMore()
                binding.includeContent.refresh?.finishRefresh()
            }
        })
    }
}
