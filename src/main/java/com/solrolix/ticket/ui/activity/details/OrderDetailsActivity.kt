/*
 * Shows one ticket order, loaded by the id passed in the launching Intent, and lets an unpaid
 * order be paid again through WeChat or Alipay. initView reads the id and registers with EventBus.
 * initData then calls getOrderInfo, and its success fills the screen through initView(model),
 * which also wires the copy, ticket and pay buttons. Paying calls payNoPayOrder, keeps the
 * returned order id in orderId, and branches on model.type. WeChat results arrive later as a
 * WxPayEvent, while Alipay results come from a PayTask run on an io thread and observed on the
 * main thread; both success paths open PayResultActivity with orderId.
 */
package com.solrolix.ticket.ui.activity.details

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Message
import android.text.TextUtils
import android.view.View

import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.solrolix.lib.base.BaseActivity
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.ticket.App
import com.solrolix.ticket.databinding.ActivityOrderDetailsBinding
import com.solrolix.ticket.ui.activity.main.MainActivity
import com.solrolix.ticket.ui.activity.ticket.HistoryTicketActivity
import com.solrolix.ticket.ui.bean.PayResult
import com.solrolix.ticket.ui.bean.WxPayEvent
import com.solrolix.ticket.ui.bean.resp.OrderDetailsModel
import com.solrolix.ticket.ui.bean.resp.OrderModel
import com.solrolix.ticket.utils.GlideUtil
import com.solrolix.ticket.utils.NetworkUtils
import com.solrolix.ticket.view.ShowTiemTextView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderDetailsActivity: BaseActivity<ActivityOrderDetailsBinding>() {
    /**
     * Id of the order being shown, read from the Intent in initView and sent to getOrderInfo.
     */
    private var id: Int? = 0
    /**
     * Id returned by the repay request; every success path passes it to PayResultActivity as "id".
     */
    private var orderId: Int? = 0
    val SDK_ZFB_PAY_FLAG = 4098
    /**
     * Handles a message from the base activity: a result status of "9000" shows success, opens
     * PayResultActivity with orderId and closes this screen, and any other status shows a failure
     * toast.
     */
    override fun doMessage(msg: Message) {
        super.doMessage(msg)
        if (msg.obj == SDK_ZFB_PAY_FLAG) {
            val resultMap: Map<String?, String?> = msg.obj as Map<String?, String?>
            val payResult: PayResult = PayResult(resultMap)
            val resultStatus: String? = payResult.getResultStatus()

            //          判断resultStatus 为9000则代表支付成功
            if ("9000" == resultStatus) {
                ToastUtil.show("支付成功")
                val intent = Intent(this, PayResultActivity::class.java)
                intent.putExtra("id", orderId)
                startActivity(intent)
                finish()
            } else {
                ToastUtil.show("支付失败")
            }
        }
    }

    override fun initView() {
        // A missing extra gives 0, so the order request then asks for id 0; because getIntExtra
        // returns a non-null Int, the id!! in getOrderInfo cannot throw.
        id = intent.getIntExtra("id", 0)

        binding.includeTitle.toolbarTitle.text = "订单详情"
        // Paired with the unregister in onDestroy, so onWxPayBack gets events only while this
        // activity exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initData() {
        getOrderInfo()
    }

    private fun getOrderInfo() {
        showLoadingDialog()
        startNetwork(App.mEngine.getOrderInfo(id!!), object : RxNetCallBack<BaseRespBean<OrderDetailsModel>>() {
            override fun onSuccess(baseResp: BaseRespBean<OrderDetailsModel>?) {
                // A null response or null data shows the empty state instead of a half-filled
                // screen.
                if (baseResp?.data != null) {
                    initView(baseResp.data)
                    binding.loading.showContent()
                } else {
                    binding.loading.showEmpty()
                }
            }

            override fun onComplete() {
                dismissLoadingDialog()
            }

            override fun onFailure(msg: String?) {
                // Offline gets a fixed connectivity toast and other failures show the server
                // message; both end on the empty state.
                if (!NetworkUtils.isNetworkAvailable(this@OrderDetailsActivity)) {
                    ToastUtil.show("网络不可用，请检查网络连接")
                }else {
                    ToastUtil.show(msg)
                }
                binding.loading.showEmpty()
            }

        })
    }

    private fun initView(model: OrderDetailsModel) {
        binding.tvTitle.text = model.activity_name
        GlideUtil.loadImage(binding.ivImage, model.activity_cover)
        binding.tvAddress.text = model.activity_address
        binding.tvTime.text = model.activity_date_txt
        // delivery_method 1 means an electronic ticket and any other value means self pickup. type
        // 1 labels WeChat and any other value Alipay, the same split goPay uses to choose the
        // payment SDK.
        binding.tvInvoiceType.text = if (model.delivery_method == 1) "电子票" else "自主取票"
        binding.tvPayType.text = if(model.type == 1) "微信支付" else "支付宝支付"
        binding.tvPayTime.text = model.pay_time
        binding.tvPriceOne.text = "¥ "+model.unit_price
        binding.tvPriceNew.text = "¥ "+model.price
        binding.tvPhone.text = model.phone
        binding.tvNum.text = "x "+model.num
        binding.tvOrderId.text = model.order_sn
        // Maps 1 to success, 2 to failed, 3 to closed and anything else to pending. Only status 0
        // with time left keeps this text; the other branches below replace it with statusStr.
        binding.tvStatus.text = when(model.status) {
            1-> "支付成功"
            2-> "支付失败"
            3-> "订单关闭"
            else -> "待付款"
        }
        binding.tvStatus.setBackgroundResource(model.statusBg)
        binding.tvStatus.setTextColor(resources.getColor(model.statusTextColor))
        if (model.status == 0) {
            // Both values are in epoch seconds: with expiration_time 5000 and now 4940, the
            // countdown starts at 60. A remainder of 1 or less closes the order at once in the
            // else branch.
            if ((model.expiration_time-(System.currentTimeMillis() / 1000)) > 1) {
                binding.tvStatus.setTime((model.expiration_time-(System.currentTimeMillis() / 1000)).toInt())
                binding.tvStatus.beginRun()
                binding.tvStatus.setTimeOverListenner(object : ShowTiemTextView.TimeOverListenner {
                    override fun timeOver() {
                        // When the countdown ends, the order is marked closed only on this screen,
                        // with no server call, and the price bar and ticket button are hidden to
                        // match.
                        model.status = 3
                        binding.tvStatus.setBackgroundResource(model.statusBg)
                        binding.tvStatus.text = model.statusStr
                        binding.tvStatus.setTextColor(resources.getColor(model.statusTextColor))
                        binding.llPrice.visibility = if (model.status == 0) View.VISIBLE else View.GONE
                        binding.tvGoTicket.visibility = if (model.status == 1) View.VISIBLE else View.GONE
                    }
                })
            } else {
                model.status = 3
                binding.tvStatus.setBackgroundResource(model.statusBg)
                binding.tvStatus.text = model.statusStr
                binding.tvStatus.setTextColor(resources.getColor(model.statusTextColor))
                binding.llPrice.visibility = if (model.status == 0) View.VISIBLE else View.GONE
                binding.tvGoTicket.visibility = if (model.status == 1) View.VISIBLE else View.GONE
            }
        }else {
            binding.tvStatus.text = model.statusStr
        }
        binding.tvSale.text = model.sale
        // The price and pay bar shows only for status 0 and the ticket button only for status 1.
        // An order that expired above already has status 3 here.
        binding.llPrice.visibility = if (model.status == 0) View.VISIBLE else View.GONE
        binding.tvGoTicket.visibility = if (model.status == 1) View.VISIBLE else View.GONE
        binding.tvPrice.text = "¥ "+model.price
        binding.tvCopy.setOnClickListener {
            val cmb: ClipboardManager =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager //获取系统剪贴板
            val clipData = ClipData.newPlainText("label", model.order_sn)
            cmb.setPrimaryClip(clipData)
            ToastUtil.show("复制成功")
        }
        binding.tvGoTicket.setOnClickListener {
            // use 2 opens the ticket history screen; any other value opens MainActivity at tab
            // position 3. Both pass model.id as "tid".
            if (model.use == 2) {
                val intent = Intent(this, HistoryTicketActivity::class.java)
                intent.putExtra("tid", model.id)
                startActivity(intent)
            }else {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("pos", 3)
                intent.putExtra("tid", model.id)
                startActivity(intent)
            }
        }
        binding.tvPay.setOnClickListener{
            goPay(model)
        }
    }

    private fun goPay(model: OrderDetailsModel) {
        showLoadingDialog()
        // Asks the server to reopen payment for model.id. A null response or null data starts no
        // payment, and a failure only leaves onComplete to close the dialog.
        startNetwork(App.mEngine.payNoPayOrder(model.id), object : RxNetCallBack<BaseRespBean<OrderModel>>(){
            override fun onComplete() {
                dismissLoadingDialog()
            }

            override fun onSuccess(baseResp: BaseRespBean<OrderModel>?) {
                if (baseResp != null) {
                    if (baseResp.data != null) {
                        orderId = baseResp.data.id
                        if (model.type == 1) {
                            // 微信支付
                            goWxPay(baseResp.data)
                        } else {
                            // 支付宝支付
                            goAliPay(baseResp.data)
                        }
                    }
                }
            }

            override fun onFailure(msg: String?) {
            }

        })
    }
    /**
     * Fills a WeChat PayReq from the server-signed fields, with the fixed package value
     * "sign=WXPay". If iwxapi is null, no request is sent, and the result comes back through
     * onWxPayBack.
     */
    private fun goWxPay(orderModel: OrderModel) {
        orderId = orderModel.id
        val req = PayReq()
        req.appId = orderModel.appId
        req.partnerId = orderModel.partnerId
        req.prepayId = orderModel.prepayId
        req.packageValue = "sign=WXPay"
        req.nonceStr = orderModel.nonceStr
        req.timeStamp = orderModel.timeStamp
        req.sign = orderModel.sign
        App.iwxapi?.sendReq(req)
    }
    /**
     * payV2 blocks until the Alipay flow ends, so it runs on the io scheduler, and the result map
     * is read on the main thread.
     */
    private fun goAliPay(orderModel: OrderModel): Disposable {
        val orderInfo = orderModel.result
        return Observable.create<Map<String, String>>{ emitter ->
            //新建任务
            run {
                val alipay = PayTask(this@OrderDetailsActivity)
                //获取支付宝支付结果
                val result = alipay.payV2(orderInfo, true)
                //传递给observer
                emitter.onNext(result)
                //表示事件执行完成
                emitter.onComplete()
            }
        }.subscribeOn(Schedulers.io())//在io线程执行
            .observeOn(AndroidSchedulers.mainThread())//在主线程回调
            .subscribe({ it ->
                //回调成功，获取支付结果
                val payResult = PayResult(it)
                //判断支付结果
                val resultCode = payResult.resultStatus
                // "9000" is the success status, as in doMessage, but this path leaves the activity
                // open after starting PayResultActivity.
                if (TextUtils.equals(resultCode, "9000")) {
                    ToastUtil.show("支付成功")
                    startActivity(Intent(this@OrderDetailsActivity, PayResultActivity::class.java).putExtra("id", orderId))
                } else {
                    ToastUtil.show("支付失败")
                }
                binding?.tvPay?.isEnabled = true
            }, {
                //回调错误，支付宝回调结果出错
                ToastUtil.show("支付失败")
                // An error in the observable also counts as a failed payment and re-enables the
                // pay button.
                binding?.tvPay?.isEnabled = true
            })
    }
    /**
     * Re-enables the pay button each time the activity pauses.
     */
    override fun onPause() {
        super.onPause()
        binding?.tvPay?.isEnabled = true
    }

    /**
     * Delivered on the main thread, so the toasts and startActivity run on the UI thread; code 0
     * is success and any other code is failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayBack(event: WxPayEvent) {
        binding?.tvPay?.isEnabled = true
        if (event.code == 0) {
            ToastUtil.show("支付成功")
            startActivity(Intent(this, PayResultActivity::class.java).putExtra("id", orderId))
        } else {
            ToastUtil.show("支付失败")
        }
    }
}
