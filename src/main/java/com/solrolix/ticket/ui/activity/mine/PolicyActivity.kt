/*
 * initView sets the title and shows the loading state. initData requests the agreement chosen by
 * the "type" extra and shows its HTML in a WebView. The title stays 隐私政策 whatever type is asked
 * for.
 */
package com.solrolix.ticket.ui.activity.mine

import com.solrolix.lib.base.BaseActivity
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.ticket.App
import com.solrolix.ticket.databinding.ActivityPolicyBinding
import com.solrolix.ticket.ui.bean.resp.AgreementModel

/**
 * 隐私政策: the agreement of the Int extra "type" (1 = privacy policy) in a WebView.
 */
class PolicyActivity : BaseActivity<ActivityPolicyBinding>() {

    override fun initView() {
        binding.includeTitle.toolbarTitle.text = "隐私政策"
        binding.emptyLayout.showLoading()
    }

    override fun initData() {
        // A missing extra falls back to 1, and the value is sent as text; for example, 2 is sent
        // as "2".
        startNetwork(
            App.mEngine.getAgreement(intent.getIntExtra("type", 1).toString()),
            object : RxNetCallBack<BaseRespBean<AgreementModel>>() {
                override fun onSuccess(baseResp: BaseRespBean<AgreementModel>?) {
                    val content = baseResp?.data?.content
                    // Null or empty content shows the empty layout instead of a blank page.
                    if (content.isNullOrEmpty()) {
                        binding.emptyLayout.showEmpty()
                    } else {
                        binding.tvContent.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
                        binding.emptyLayout.showContent()
                    }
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
