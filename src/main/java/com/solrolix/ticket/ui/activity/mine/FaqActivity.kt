/*
 * Shows the FAQ list: initView gives FaqAdapter the mList instance, and initData refills that same
 * list in place on success, so notifyDataSetChanged is enough to redraw. A failed request, or a
 * list that comes back empty, shows the empty layout.
 */
package com.solrolix.ticket.ui.activity.mine

import com.solrolix.lib.base.BaseActivity
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.ticket.App
import com.solrolix.ticket.databinding.ActivityNomalquestionBinding
import com.solrolix.ticket.ui.activity.mine.adapter.FaqAdapter
import com.solrolix.ticket.ui.bean.resp.FaqModel

/**
 * 常见问题: the FAQ list, read only.
 */
class FaqActivity : BaseActivity<ActivityNomalquestionBinding>() {

    /**
     * The adapter holds this exact list, so it must be changed in place and not replaced.
     */
    private var mList = ArrayList<FaqModel>()
    private var adapter: FaqAdapter? = null

    override fun initView() {
        binding.includeTitle.toolbarTitle.text = "常见问题"
        adapter = FaqAdapter(this, mList)
        initRecyclerView(binding.rvContent, adapter!!)
        binding.emptyLayout.showLoading()
    }

    override fun initData() {
        startNetwork(App.mEngine.getFaq(), object : RxNetCallBack<BaseRespBean<List<FaqModel>>>() {
            override fun onSuccess(baseResp: BaseRespBean<List<FaqModel>>?) {
                // Clearing first makes a new response replace the list rather than add to it.
                mList.clear()
                // Null data leaves the list empty, which shows the empty layout.
                baseResp?.data?.let { mList.addAll(it) }
                if (mList.isEmpty()) binding.emptyLayout.showEmpty() else binding.emptyLayout.showContent()
                adapter?.notifyDataSetChanged()
            }

            override fun onFailure(msg: String?) {
                binding.emptyLayout.showEmpty()
                ToastUtil.show(msg)
            }

            override fun onComplete() {
            }
        })
    }
}
