/*
 * Shows the customer-service texts as HTML: initView shows the loading state, and initData
 * requests getCustomer once and renders the first value in tvContent and the second in tvContent1.
 * An empty or missing list, or a failed request, shows the empty layout instead.
 */
package com.solrolix.ticket.ui.activity.mine

import com.solrolix.lib.base.BaseActivity
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.ticket.App
import com.solrolix.ticket.databinding.ActivityCustomerBinding
import com.solrolix.ticket.ui.bean.resp.CustomerModel

/**
 * 联系客服: the first two customer-service values, each in its own WebView.
 */
class CustomerActivity : BaseActivity<ActivityCustomerBinding>() {

    override fun initView() {
        binding.includeTitle.toolbarTitle.text = "联系客服"
        binding.emptyLayout.showLoading()
    }

    override fun initData() {
        startNetwork(App.mEngine.getCustomer(), object : RxNetCallBack<BaseRespBean<CustomerModel>>() {
            override fun onSuccess(baseResp: BaseRespBean<CustomerModel>?) {
                val value = baseResp?.data?.value ?: emptyList()
                if (value.isEmpty()) {
                    binding.emptyLayout.showEmpty()
                    return
                }
                binding.tvContent.loadDataWithBaseURL(null, value[0], "text/html", "utf-8", null)
                // With only one value, the second view gets empty HTML instead of an out-of-range
                // error.
                binding.tvContent1.loadDataWithBaseURL(null, value.getOrElse(1) { "" }, "text/html", "utf-8", null)
                binding.emptyLayout.showContent()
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
