/*
 * Screen for deleting the current account. Tapping the delete text first checks the agreement
 * checkbox, then sends the delUser request through startNetwork. On success it clears the local
 * login, posts LogOutEvent on the default EventBus, and shows DelUserDialog; dismissing the dialog
 * closes the screen. The agreement text is styled so that its tail is a red clickable link that
 * opens a web page.
 */
package com.solrolix.ticket.ui.activity.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.solrolix.lib.base.BaseActivity
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.ticket.App
import com.solrolix.ticket.R
import com.solrolix.ticket.databinding.ActivityDelUserBinding
import com.solrolix.ticket.ui.bean.LogOutEvent
import com.solrolix.ticket.ui.dialog.DelUserDialog
import com.solrolix.ticket.view.NoLineClickableSpan
import org.greenrobot.eventbus.EventBus

class DelUserActivity : BaseActivity<ActivityDelUserBinding>() {

    override fun initView() {
        binding.tvDel.setOnClickListener { delUser() }
        initUserContract(binding.tvAgreement,this)
    }

    private fun delUser() {
        // Without the checkbox ticked, only a toast is shown and no request is sent.
        if (!binding.cbAgreement.isChecked){
            ToastUtil.show("请阅读并同意示例账号注销协议")
            return
        }
        startNetwork(App.mEngine.delUser(), object : RxNetCallBack<BaseRespBean<Any>>() {
            override fun onSuccess(t: BaseRespBean<Any>?) {
                // Clears the local login before broadcasting LogOutEvent to subscribers of the
                // default EventBus.
                App.loginOut()
                EventBus.getDefault().post(LogOutEvent())
                val dialog = DelUserDialog(this@DelUserActivity)
                // The activity finishes only once the dialog is dismissed, so it stays open behind
                // the dialog.
                dialog.setOnDismissListener {
                    finish()
                }
                dialog.show()
            }
            // The server's message, possibly null, is passed straight to the toast.
            override fun onFailure(msg: String?) {
                ToastUtil.show(msg)
            }
            override fun onComplete() {}
        })

    }

    /**
     * 设置不同颜色
     */
    private fun initUserContract(tv: TextView, context: Context) {
        val agreementText = resources.getString(R.string.deluser_agreement_text)
        val spannableString = SpannableString(agreementText)
        // The span runs from index 7 to the end of the string, so the resource text must be at
        // least 7 characters long or setSpan throws.
        spannableString.setSpan(object : NoLineClickableSpan() {
            override fun onClick(widget: View) {
                CustomWebViewActivity.show(this@DelUserActivity, "示例用户注销协议", "6")
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.resources.getColor(R.color.textcolor_red)
            }
        }, 7, spannableString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        // LinkMovementMethod lets taps reach the span's onClick, and the transparent highlight
        // hides the tap background.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = Color.TRANSPARENT
        tv.text = spannableString
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Opens this screen from any Context.
         */
        fun show(context: Context) {
            context.startActivity(Intent(context, DelUserActivity::class.java))
        }
    }
}
