/*
 * Shows a fixed-size dialog for binding a phone number (type 1) or an email (type 2), with only
 * the matching input field visible. The send button validates the input and requests a code along
 * with the device id; on success it starts a 60-second countdown that disables that button. The
 * confirm button validates the account and a non-empty code, then calls the bind endpoint; on
 * success it reports the type and account through OnBindCallBack and dismisses. Dismissing
 * disposes any running countdown so it stops updating the views.
 */
package com.solrolix.ticket.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.solrolix.lib.base.BaseDialog
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.utils.CommonUtil
import com.solrolix.lib.utils.DeviceIdUtil
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.ticket.App
import com.solrolix.ticket.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class BindDialog(
    var mContext: Context,
    var type: Int = 1,
    var callBack: OnBindCallBack
) : BaseDialog(mContext), View.OnClickListener {
    /**
     * Bound in onCreate; reading them before the dialog is created throws.
     */
    private lateinit var etEmail: EditText
    private lateinit var etPhone: EditText
    private lateinit var tvSendsms: TextView
    private lateinit var etCode: EditText
    /**
     * Handle of the running countdown, kept so dismiss can dispose it; null until the first code
     * request succeeds.
     */
    var observable: Disposable? = null

    /**
     * Pixel sizes read from dimension resources in onCreate and then applied to the window.
     */
    private var width = 0
    private var height = 0

    /**
     * Account last submitted by bind, which is passed to the callback on success.
     */
    var account = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_bind)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        width = context.resources.getDimensionPixelOffset(R.dimen.dp320)
        height = context.resources.getDimensionPixelOffset(R.dimen.dp330)
        setWidthHeight()
        tvSendsms = findViewById(R.id.tv_sendsms)
        etPhone = findViewById(R.id.et_phone)
        etEmail = findViewById(R.id.et_email)
        etCode = findViewById(R.id.et_code)
        // Any type other than 1 or 2 hides both inputs.
        etEmail.visibility = if (type == 2) View.VISIBLE else View.GONE
        etPhone.visibility = if (type == 1) View.VISIBLE else View.GONE
        setItemOnClick()
    }

    private fun setItemOnClick() {
        findViewById<TextView>(R.id.tv_sure).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_sendsms).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
    }

    /**
     * Copies width and height into the window's layout attributes, then reassigns them so the new
     * size takes effect.
     */
    private fun setWidthHeight() {
        val window = window
        val params = window!!.attributes

        params.width = width
        params.height = height
        window.attributes = params
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.tv_sendsms -> {
                getBindCode(type)
            }
            R.id.tv_sure -> {
                bind(type)
            }
        }
    }

    private fun getBindCode(type: Int) {
        // Local account, separate from the field; for types other than 1 or 2 it stays empty and
        // is sent without a check.
        var account = ""
        if (type == 1) {
            account = etPhone.text.toString()
            if (!CommonUtil.isValidPhone(account)) {
                ToastUtil.show("请输入正确的手机号")
                return
            }
        }
        if (type == 2) {
            account = etEmail.text.toString()
            if (!CommonUtil.isValidEmail(account)) {
                ToastUtil.show("请输入正确的邮箱号")
                return
            }
        }
        // Only a successful response starts the countdown, so a failed request leaves the send
        // button enabled.
        startNetWork(
            App.mEngine.sendLoginCode(account, DeviceIdUtil.getDeviceId(context), type, "bind"),
            object : RxNetCallBack<BaseRespBean<Any>>() {
                override fun onSuccess(baseResp: BaseRespBean<Any>) {
                    startSmsTimer()
                }

                override fun onFailure(msg: String) {
                    ToastUtil.show(msg)
                }

                override fun onComplete() {
                }

            }
        )
    }

    /**
     * Checks the account first, then the code, stopping at the first failure with a toast.
     */
    private fun bind(type: Int) {

        if (type == 1) {
            account = etPhone.text.toString()
            if (!CommonUtil.isValidPhone(account)) {
                ToastUtil.show("请输入正确的手机号")
                return
            }
        }

        if (type == 2) {
            account = etEmail.text.toString()
            if (!CommonUtil.isValidEmail(account)) {
                ToastUtil.show("请输入正确的邮箱号")
                return
            }
        }

        val code = etCode.text.toString()
        if (code.isEmpty()) {
            ToastUtil.show("请输入正确的验证码")
            return
        }

        // account here is the field, so the callback receives the value that was just validated.
        startNetWork(App.mEngine.bindAccount(account, code, type), object : RxNetCallBack<BaseRespBean<Any>>() {
            override fun onSuccess(baseResp: BaseRespBean<Any>) {
                callBack.bind(type, account)
                dismiss()
            }

            override fun onFailure(msg: String) {
                ToastUtil.show(msg)
            }

            override fun onComplete() {
            }

        })
    }

    private fun startSmsTimer() {
        tvSendsms.isEnabled = false
        // The label starts at 60S because the first tick arrives only after one second. take(60)
        // ends the stream after the zero tick, and observeOn moves each value to the main thread
        // before any view is touched.
        tvSendsms.text = "获取验证码 60S"
        // Counts down from 59 to 0 once per second
        observable = Observable.interval(1, 1, TimeUnit.SECONDS, Schedulers.io())
            .take(60)
            .observeOn(AndroidSchedulers.mainThread())
            .map { t -> (60 - (t + 1)) }
            .subscribe {
                // The last tick, t = 59, maps to 60 - 60 = 0, which re-enables the button and
                // restores its plain label.
                if (it == 0L) {
                    tvSendsms.isEnabled = true
                    tvSendsms.text = "获取验证码"
                } else {
                    tvSendsms.text = "获取验证码 ${it}S"
                }
            }
    }

    companion object {
        /**
         * Builds a drawable with all four corners rounded by radius; cornerRadii takes an x and a
         * y radius per corner, hence eight equal values. A color of 0 maps to Color.TRANSPARENT.
         */
        fun getRoundRectDrawable(radius: Int, color: Int): GradientDrawable {
            val radiis = floatArrayOf(
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat()
            )
            val gradientDrawable = GradientDrawable()
            gradientDrawable.cornerRadii = radiis

            gradientDrawable.setColor(if (color == 0) Color.TRANSPARENT else color)
            return gradientDrawable
        }
    }

    override fun dismiss() {
        // Disposing first stops ticks that would otherwise keep writing to the dismissed dialog's
        // views.
        observable?.dispose()
        super.dismiss()
    }

    /**
     * Receives the type and the validated account after a successful bind.
     */
    interface OnBindCallBack {
        fun bind(type: Int, account: String)
    }
}
