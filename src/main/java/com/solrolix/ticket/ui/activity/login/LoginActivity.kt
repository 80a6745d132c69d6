/*
 * Runs a login screen where the user signs in with a phone number or an email address plus a
 * one-time code. An image captcha is fetched at start and shown only when the server returns one.
 * When present, it must be verified before a code is sent, and the send button for that channel is
 * then locked for a 60-second countdown. The type field tracks the selected tab and decides which
 * inputs are read, while imageCodeModel holds the current captcha and its uniqid. On a successful
 * login the token is stored in Settings, a LoginSuccessEvent is posted and the activity finishes.
 */
package com.solrolix.ticket.ui.activity.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.solrolix.lib.base.BaseActivity
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.setting.Settings
import com.solrolix.lib.utils.CommonUtil
import com.solrolix.lib.utils.DeviceIdUtil
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.ticket.App
import com.solrolix.ticket.R
import com.solrolix.ticket.databinding.ActivityLoginBinding
import com.solrolix.ticket.ui.activity.event.LoginSuccessEvent
import com.solrolix.ticket.ui.bean.resp.ImageCodeModel
import com.solrolix.ticket.ui.bean.resp.ImagesModel
import com.solrolix.ticket.ui.bean.resp.LoginResp
import com.solrolix.ticket.utils.GlideUtil
import com.solrolix.ticket.view.NoLineClickableSpan
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    /**
     * Login mode, 1 for phone and 2 for email; the tab listener sets it and the login button
     * passes it to login.
     */
    var type: Int = 1
    /**
     * Overwritten from the phone or email input by each getLoginCode or login call, so it always
     * holds the last value validated.
     */
    var account = ""
    var imageCode = ""
    /**
     * Captcha from the last refresh; null means none is required and verfyImageCode goes straight
     * to getLoginCode.
     */
    var imageCodeModel: ImageCodeModel? = null
    /**
     * Kept so onDestroy can dispose a countdown that is still running.
     */
    var smsTimer: Disposable? = null
    var emailTimer: Disposable? = null

    companion object {
        fun show(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // Settings.IMAGES holds a JSON list of ImagesModel; any parse error is swallowed, leaving
        // ivBg as the layout set it.
        val str = Settings.IMAGES.getValue(this)
        try {
            val imagesList = Gson().fromJson<List<ImagesModel>>(
                str,
                object : TypeToken<List<ImagesModel>>() {}.type
            )
            // Gson returns null for null or empty input, hence the safe call; every entry with
            // position 4 is passed to GlideUtil with R.drawable.login_bg.
            imagesList?.forEach {
                if (it.position == 4) {
                    GlideUtil.loadImage(binding.ivBg, it.image, R.drawable.login_bg)
                }
            }
        } catch (_: Exception) {

        }
        // Only visibility changes here, so text typed into hidden fields is kept; login reads just
        // the fields for the current type.
        binding.loginTablayout.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_phone) {
                type = 1
                binding.etPhone.visibility = View.VISIBLE
                binding.etEmail.visibility = View.GONE
                binding.flPhoneCode.visibility = View.VISIBLE
                binding.flEmailCode.visibility = View.GONE
                binding.rbPhone.setTypeface(null, Typeface.BOLD)
                binding.rbEmail.setTypeface(null, Typeface.NORMAL)
            } else {
                type = 2
                binding.etPhone.visibility = View.GONE
                binding.etEmail.visibility = View.VISIBLE
                binding.flPhoneCode.visibility = View.GONE
                binding.flEmailCode.visibility = View.VISIBLE
                binding.rbEmail.setTypeface(null, Typeface.BOLD)
                binding.rbPhone.setTypeface(null, Typeface.NORMAL)
            }
        }
        // The channel is passed explicitly rather than read from type, so each button always sends
        // for its own channel.
        binding.tvSendsms.setOnClickListener {
            verfyImageCode(1)
        }
        binding.tvSendemail.setOnClickListener {
            verfyImageCode(2)
        }
        binding.tvLogin.setOnClickListener {
            login(type)
        }
        binding.ivVerfycode.setOnClickListener {
            refreshImageCode()
        }
        initUserContract(binding.tvAgreement, this)
    }

    override fun initData() {
        // The captcha is fetched once at start, then again on tap and after a failed verification.
        refreshImageCode()
    }

    //获取验证码
    @OptIn(ExperimentalEncodingApi::class)
    private fun refreshImageCode() {
        // Requests a captcha keyed by the device id; failures are ignored, so llVerfycode keeps
        // its current visibility.
        startNetwork(
            App.mEngine.getLoginImageCode(DeviceIdUtil.getDeviceId(this@LoginActivity)),
            object :
                RxNetCallBack<BaseRespBean<ImageCodeModel>>() {
                override fun onFailure(msg: String) {

                }

                override fun onComplete() {

                }

                override fun onSuccess(data: BaseRespBean<ImageCodeModel>?) {
                    val model = data?.data
                    // A missing or empty image clears imageCodeModel and hides the row, so later
                    // sends skip the captcha check.
                    if (model != null && !model.image.isNullOrEmpty()) {
                        imageCodeModel = model
                        binding.llVerfycode.visibility = View.VISIBLE
                        // The image arrives as a data URI; removing the JPEG prefix leaves bare
                        // base64, which Base64.decode turns into bytes for Glide.
                        val txt = model.image.replace("data:image/jpeg;base64,", "")
                        val payload = Base64.decode(txt)
                        Glide.with(this@LoginActivity).load(payload).into(binding.ivVerfycode)
                    } else {
                        imageCodeModel = null
                        binding.llVerfycode.visibility = View.GONE
                    }
                }
            })
    }

    private fun verfyImageCode(type: Int) {
        if (imageCodeModel == null) {
            getLoginCode(type)
            return
        }
        // Saved in the field before the empty check, so a blank entry stops here without a network
        // call.
        imageCode = binding.etVerfycode.text.toString()
        if (imageCode.isEmpty()) {
            ToastUtil.show("请输入图形验证码")
            return
        }
        // The typed text is checked against this captcha's uniqid; on failure the message is shown
        // and a fresh captcha replaces the one just tried.
        startNetwork(
            App.mEngine.verifyImageCode(imageCode, imageCodeModel!!.uniqid),
            object : RxNetCallBack<BaseRespBean<Any>>() {
                override fun onSuccess(data: BaseRespBean<Any>?) {
                    getLoginCode(type)
                }

                override fun onFailure(msg: String) {
                    ToastUtil.show(msg)
                    refreshImageCode()
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Validates the account for the given channel, then asks the server to send a code to it along
     * with the device id.
     */
    private fun getLoginCode(type: Int) {
        if (type == 1) {
            account = binding.etPhone.text.toString()
            if (!CommonUtil.isValidPhone(account)) {
                ToastUtil.show("请输入正确的手机号")
                return
            }
        }
        if (type == 2) {
            account = binding.etEmail.text.toString()
            if (!CommonUtil.isValidEmail(account)) {
                ToastUtil.show("请输入正确的邮箱号")
                return
            }
        }
        startNetwork(
            App.mEngine.sendLoginCode(account, DeviceIdUtil.getDeviceId(this), type),
            object : RxNetCallBack<BaseRespBean<Any>>() {
                // The countdown starts only after the server accepts the request, and the login
                // button is enabled from then on.
                override fun onSuccess(data: BaseRespBean<Any>?) {
                    if (type == 1) {
                        startSmsTimer()
                    } else {
                        startEmailTimer()
                    }
                    binding.tvLogin.isEnabled = true
                }

                override fun onFailure(msg: String) {
                    ToastUtil.show(msg)
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Reads the code field for the type, then checks the account, a non-empty code and the
     * agreement checkbox in that order; the first failing check shows its toast and returns.
     */
    private fun login(type: Int) {
        val code = if (type == 1) {
            binding.etPhoneCode.text.toString()
        } else {
            binding.etEmailCode.text.toString()
        }
        if (type == 1) {
            account = binding.etPhone.text.toString()
            if (!CommonUtil.isValidPhone(account)) {
                ToastUtil.show("请输入正确的手机号")
                return
            }
        }
        if (type == 2) {
            account = binding.etEmail.text.toString()
            if (!CommonUtil.isValidEmail(account)) {
                ToastUtil.show("请输入正确的邮箱号")
                return
            }
        }
        if (code.isEmpty()) {
            ToastUtil.show("请输入正确的验证码")
            return
        }
        if (!binding.cbAgreement.isChecked) {
            ToastUtil.show("请阅读并同意用户协议和隐私政策")
            return
        }
        startNetwork(App.mEngine.login(account, code, type),
            object : RxNetCallBack<BaseRespBean<LoginResp>>() {
                override fun onSuccess(data: BaseRespBean<LoginResp>?) {
                    ToastUtil.show("登录成功")
                    // A response without a token stores an empty string.
                    Settings.APP_TOKEN.putValue(this@LoginActivity, data?.data?.token ?: "")
                    // The event is posted before finish so that listeners learn of the login as
                    // this screen closes.
                    EventBus.getDefault().post(LoginSuccessEvent())
                    finish()
                }

                override fun onFailure(msg: String) {
                    ToastUtil.show(msg)
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * interval emits 0, 1, 2… once a second, and take(60) stops after 60 ticks. The map turns tick
     * n into 60-(n+1), so the label reads 60 at once, then 59 after one second, down to 0 at tick
     * 59, which re-enables the button and restores its text.
     */
    fun startSmsTimer() {
        binding.tvSendsms.isEnabled = false
        binding.tvSendsms.text = "获取验证码 60S"
        smsTimer =
            Observable.interval(1, 1, TimeUnit.SECONDS, Schedulers.io())
                .take(60)
                .observeOn(AndroidSchedulers.mainThread()).map{
                    60 - (it + 1)
                }
                .subscribe{
                    if (it == 0L) {
                        binding.tvSendsms.isEnabled = true
                        binding.tvSendsms.text = "获取验证码"
                    } else {
                        binding.tvSendsms.text = "获取验证码 ${it}S"
                    }
                }
    }

    /**
     * Same countdown as startSmsTimer, but on its own button and field so both channels can count
     * down at once.
     */
    fun startEmailTimer() {
        binding.tvSendemail.isEnabled = false
        binding.tvSendemail.text = "获取验证码 60S"
        emailTimer =
            Observable.interval(1, 1, TimeUnit.SECONDS, Schedulers.io())
                .take(60)
                .observeOn(AndroidSchedulers.mainThread()).map{
                    60 - (it + 1)
                }
                .subscribe{
                    if (it == 0L) {
                        binding.tvSendemail.isEnabled = true
                        binding.tvSendemail.text = "获取验证码"
                    } else {
                        binding.tvSendemail.text = "获取验证码 ${it}S"
                    }
                }
    }

    /**
     * Makes three ranges of R.string.login_agreement_text1 clickable: characters 7–17, 18–26 and
     * 27 to the end. Each opens CustomWebViewActivity with its own title and id. The offsets are
     * indexes into that string resource, so changing its text shifts the links, and setSpan throws
     * if an end passes the string length.
     */
    private fun initUserContract(tv: TextView, activity: Context) {
        val ss = SpannableString(resources.getString(R.string.login_agreement_text1))
        val authTermsSpan = object : NoLineClickableSpan() {
            override fun onClick(widget: View) {
                CustomWebViewActivity.show(this@LoginActivity, "账号认证服务条款", "3")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Each span draws its range in R.color.textcolor_red.
                ds.color = activity.resources.getColor(R.color.textcolor_red)
            }
        }
        val serviceTermsSpan = object : NoLineClickableSpan() {
            override fun onClick(widget: View) {
                CustomWebViewActivity.show(this@LoginActivity, "用户服务协议", "2")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = activity.resources.getColor(R.color.textcolor_red)
            }
        }
        val privacySpan = object : NoLineClickableSpan() {
            override fun onClick(widget: View) {
                CustomWebViewActivity.show(this@LoginActivity, "示例隐私协议", "4")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = activity.resources.getColor(R.color.textcolor_red)
            }
        }
        ss.setSpan(
            authTermsSpan, 7, 17,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        ss.setSpan(
            serviceTermsSpan, 18, 26,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        ss.setSpan(
            privacySpan, 27, ss.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // Without LinkMovementMethod the spans' onClick never fires; the transparent highlight
        // hides the tint shown on press.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = Color.TRANSPARENT
        tv.text = ss
    }

    /**
     * Disposing the timers stops their subscribers from updating binding after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (smsTimer != null) {
            smsTimer!!.dispose()
        }
        if (emailTimer != null) {
            emailTimer!!.dispose()
        }
    }
}
