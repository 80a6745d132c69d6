package com.solrolix.ticket.ui.activity.login

import android.content.Context
import android.content.Intent
import com.solrolix.lib.base.BaseActivity
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.ticket.App
import com.solrolix.ticket.databinding.ActivityCustomWebBinding
import com.solrolix.ticket.ui.bean.resp.AgreementModel

/**
 * 协议页: shows the agreement of the given type ("2" 用户服务协议, "3" 账号认证服务条款, "4" 隐私协议,
 * "5" 实名须知, "6" 用户注销协议) under the given title. Also the target of the one-key page's protocol
 * action, whose extras are "name" (title) and "url" (the agreement type its config gives).
 */
class CustomWebViewActivity : BaseActivity<ActivityCustomWebBinding>() {

    override fun initView() {
        binding.includeTitle.toolbarTitle.text = intent.getStringExtra("title") ?: intent.getStringExtra("name")
    }

    override fun initData() {
        showLoadingDialog()
        startNetwork(
            App.mEngine.getAgreement(intent.getStringExtra("type") ?: intent.getStringExtra("url") ?: "1"),
            object : RxNetCallBack<BaseRespBean<AgreementModel>>() {
                override fun onSuccess(baseResp: BaseRespBean<AgreementModel>?) {
                    binding.webView.loadDataWithBaseURL(
                        null, baseResp?.data?.content ?: "", "text/html", "utf-8", null
                    )
                }

                override fun onFailure(msg: String?) {
                    ToastUtil.show(msg)
                }

                override fun onComplete() {
                    dismissLoadingDialog()
                }
            })
    }

    companion object {
        fun show(context: Context, title: String, type: String) {
            val intent = Intent(context, CustomWebViewActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
