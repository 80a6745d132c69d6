/*
 * Confirms a ticket purchase, then creates the order and pays for it through WeChat Pay or Alipay.
 * The screen reads the ticket info, count and ids from the launching intent. It lets the user pick
 * a delivery type, real-name attendees and a payment method. When pay is tapped, it checks the
 * input, creates the order on the server, and hands the returned order to the chosen payment SDK.
 * WeChat results come back later as an EventBus event; Alipay results come back through an Rx
 * stream. Either success opens PayResultActivity with the stored order id.
 */
package com.solrolix.ticket.ui.activity.details

import android.content.Intent
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.solrolix.lib.base.BaseActivity
import com.solrolix.lib.base.OnItemClickListenner
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.utils.CommonUtil
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.ticket.App
import com.solrolix.ticket.R
import com.solrolix.ticket.databinding.ActivityConfirmOrderBinding
import com.solrolix.ticket.ui.activity.details.adapter.TicketPeopleAdapter
import com.solrolix.ticket.ui.bean.PayResult
import com.solrolix.ticket.ui.bean.SendTypeModel
import com.solrolix.ticket.ui.bean.WxPayEvent
import com.solrolix.ticket.ui.bean.resp.CommonListModel
import com.solrolix.ticket.ui.bean.resp.OrderModel
import com.solrolix.ticket.ui.bean.resp.PeopleModel
import com.solrolix.ticket.ui.bean.resp.TicketPayInfo
import com.solrolix.ticket.ui.dialog.RealNameDialog
import com.solrolix.ticket.ui.dialog.TickectInfoPeopleDialog
import com.solrolix.ticket.ui.dialog.TickectInfoTypeDialog
import com.solrolix.ticket.utils.GlideUtil
import com.solrolix.ticket.utils.NetworkUtils
import com.solrolix.ticket.view.NoLineClickableSpan

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConfrimPayActivity : BaseActivity<ActivityConfirmOrderBinding>() {
    /**
     * The delivery type that is selected now. It starts as the first entry of sendTypeList, and
     * its id is sent to createOrder.
     */
    var sendTypeModel: SendTypeModel? = null
    private var ticketPayInfo: TicketPayInfo? = null
    var ticketPeopleAdapter: TicketPeopleAdapter? = null
    val SDK_ZFB_PAY_FLAG = 4098

    /**
     * The number of tickets, read from the "num" extra with a default of 1. It fixes both the
     * total price and how many real-name attendees must be checked.
     */
    private var num = 1

    /**
     * The two delivery choices with ids 1 and 2. The type dialog indexes into this list by
     * position.
     */
    var sendTypeList = listOf<SendTypeModel>(
        SendTypeModel(1, "电子票", "支付成功后，无需取票，前往票夹查看入场凭证"),
        SendTypeModel(2, "自助取票", "支付成功后，需凭有效身份证件取票")
    )

    /**
     * The payment method: 1 selects WeChat and 2 selects Alipay, as the two pay-row click handlers
     * set it.
     */
    var payType = 1

    /**
     * All attendees loaded from the server, with their check flags. checkedPeoples is the subset
     * shown in rv_people and sent with the order.
     */
    var peoples = arrayListOf<PeopleModel>()
    var checkedPeoples = arrayListOf<PeopleModel>()
    private var aid: Int? = 0
    private var did: Int? = 0
    /**
     * Set from the created order's id. Both payment-success paths pass it to PayResultActivity as
     * the "id" extra.
     */
    var orderId: Int? = 0

    override fun doMessage(msg: Message) {
        super.doMessage(msg)
        if (msg.obj == SDK_ZFB_PAY_FLAG) {
            val payResult = PayResult(msg.obj as Map<String?, String?>)
            val resultInfo = payResult.result
        }
    }

    override fun initData() {

    }

    override fun initView() {
        // The aid and did extras default to 0 when absent. They are later force-unwrapped for
        // createOrder.
        ticketPayInfo = intent.getParcelableExtra<TicketPayInfo>("info")
        num = intent.getIntExtra("num", 1)
        aid = intent.getIntExtra("aid", 0)
        did = intent.getIntExtra("did", 0)
        binding.includeTitle.toolbarTitle.text = "确认购票"
        // The register here is paired with the unregister in onDestroy. Without it, onWxPayBack
        // would never receive the WeChat result.
        EventBus.getDefault().register(this);
        sendTypeModel = sendTypeList.get(0)
        ticketPeopleAdapter = TicketPeopleAdapter(
            this,
            checkedPeoples,
            object : TicketPeopleAdapter.OnItemDeleteListenr {
                // Clears the check flag on the matching entry in peoples. The next attendee dialog
                // then shows that person as unselected.
                override fun onDelete(id: Int) {
                    for (peopleModel in peoples) {
                        if (peopleModel.id == id) {
                            peopleModel.setCheck(0)
                        }
                    }
                }

            })

        initRecyclerView(binding.rvPeople, ticketPeopleAdapter!!)

        ticketPayInfo?.run {
            GlideUtil.loadImage(binding.ivImage, cover)
            binding.tvTitle.text = name
            binding.tvTime.text = "$activity_date  $address"
            binding.tvTicketPrice.text = "¥ $price"
            binding.tvNum.text = "* ${num}"
            binding.tvSale.text = "${sale}折"
            binding.tvSale.visibility = if (ticketPayInfo?.is_sale == 1) View.VISIBLE else View.GONE
            // Shows the total as unit price times ticket count. For example, a price of 80 with
            // num 2 shows "¥ 160".
            binding.tvPrice.text = "¥ ${price * num}"
            // The attendee section is shown only for real-name tickets (is_real == 1). The pay
            // handler applies the same condition before it requires attendees.
            binding.clWatchPeople.visibility =
                if (ticketPayInfo?.is_real == 1) View.VISIBLE else View.GONE
            val contentString = getString(
                R.string.ticket_pay_notice,
                ticketPayInfo?.cancel_time.toString()
            )

            val spannableString = SpannableString(contentString)
            // Colors characters 6 to 12 of the notice text red, inclusive at both ends. The text
            // is built from the cancel_time value.
            spannableString.setSpan(object : NoLineClickableSpan() {
                override fun onClick(widget: View) {
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.textcolor_red)
                }
            }, 6, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            binding.tvNotice.setText(spannableString)

        }
        binding.tvChooseInvoiceType.setOnClickListener {
            // The position chosen in the dialog selects the delivery model. It also updates both
            // the title label and the description label.
            TickectInfoTypeDialog(this, sendTypeList, object : OnItemClickListenner {
                override fun onItemCilck(postion: Int) {
                    sendTypeModel = sendTypeList[postion]
                    binding.tvInvoiceType.text = sendTypeList[postion].type
                    binding.tvInvoiceTypeDesc.text = sendTypeList[postion].desc
                }

            }).show()


        }

        binding.tvWatchpeople.setOnClickListener {
            // Disabled until the attendee request finishes, so repeated taps cannot open several
            // dialogs. onComplete in getTicketPeoples turns it back on.
            binding.tvWatchpeople.isEnabled = false
            getTicketPeoples()
        }


        binding.llPayWx.setOnClickListener {
            payType = 1
            binding.cbPayWx.isChecked = true
            binding.cbPayZfb.isChecked = false
        }

        binding.llPayZfb.setOnClickListener {
            payType = 2
            binding.cbPayWx.isChecked = false
            binding.cbPayZfb.isChecked = true
        }

        binding.tvPay.setOnClickListener {
            // For real-name tickets, an empty attendee list opens RealNameDialog. Otherwise,
            // exactly num attendees must be checked. For example, num 2 with one checked attendee
            // stops here with a toast.
            if (ticketPayInfo!!.is_real == 1) {
                if (peoples.isEmpty()) {
                    RealNameDialog(this).show()
                    return@setOnClickListener
                }

                if (checkedPeoples.isNullOrEmpty() || checkedPeoples.size != num) {
                    ToastUtil.show("请选择${num}名实名观演人")
                    return@setOnClickListener
                }
            }

            val mobile = binding.etBuyPhone.text.toString()
            val nickName = binding.etBuyNickname.text.toString()
            if (TextUtils.isEmpty(nickName)) {
                ToastUtil.show("请选择填写购票人姓名")
                return@setOnClickListener
            }


            if (!CommonUtil.isValidPhone(mobile)) {
                ToastUtil.show("请填写正确的购票人手机号")
                return@setOnClickListener
            }

            // Disabled so that a second tap cannot create a duplicate order. It is re-enabled on
            // order failure, after the Alipay result, on the WeChat event, and in onPause.
            binding.tvPay.isEnabled = false

            // Joins the checked ids with commas and drops the trailing one. For example, ids 3 and
            // 7 give "3,7," and then "3,7". No checked attendees gives an empty string.
            var checkPeopleIds = ""
            checkedPeoples.map {
                checkPeopleIds += it.id.toString() + ","
            }
            if (checkPeopleIds.endsWith(",")) {
                checkPeopleIds = checkPeopleIds.substring(0, checkPeopleIds.length - 1)
            }
            // The order is paid the way it was made, even if another way is picked meanwhile.
            val type = payType

            Log.e(
                "Pay",
                "$aid, ${sendTypeModel!!.id},$nickName,$mobile,${num}," +
                        "$checkPeopleIds,$did,${ticketPayInfo!!.tid},2"
            )
            startNetwork(
                App.mEngine.createOrder(
                    aid!!,
                    sendTypeModel!!.id,
                    nickName,
                    mobile,
                    num,
                    checkPeopleIds,
                    did!!,
                    ticketPayInfo!!.tid,
                    type
                ),
                object : RxNetCallBack<BaseRespBean<OrderModel>?>() {
                    // A null response or null data ends here without starting any payment.
                    override fun onSuccess(baseResp: BaseRespBean<OrderModel>?) {
                        if (baseResp == null)
                            return
                        baseResp.data?.run {
                            orderId = id
                            if (type == 1) {
                                goWxPay(this)
                            } else {
                                goAliPay(this)
                            }
                        }

                    }

                    override fun onFailure(msg: String?) {
                        ToastUtil.show(msg)
                        binding?.tvPay?.isEnabled = true
                    }

                    override fun onComplete() {

                    }

                })
        }

    }


    /**
     * PayTask.payV2 blocks until Alipay returns, so it runs on the io scheduler. The result map is
     * handled on the main thread. The returned Disposable is the value of this function.
     */
    fun goAliPay(orderModel: OrderModel) =
        Observable.create<Map<String?, String?>> { emitter ->
            emitter.onNext(
                PayTask(this).payV2(
                    orderModel.result,
                    true
                )
            )
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { t: Map<String?, String?> ->
                    if (TextUtils.equals(PayResult(t).resultStatus, "9000")) {
                        ToastUtil.show("支付成功")
                        val intent = Intent(this, PayResultActivity::class.java)
                        intent.putExtra("id", orderId)
                        startActivity(intent)

                    } else {
                        ToastUtil.show("支付失败")
                    }
                    binding?.tvPay?.isEnabled = true

                },
                { e: Throwable? ->
                    ToastUtil.show("支付失败")
                    binding?.tvPay?.isEnabled = true
                }
            )

    /**
     * Unregisters from EventBus, matching the register in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);

    }


    /**
     * Requests up to 100 attendees from page 1 and replaces peoples with the returned list. It
     * then opens the selection dialog, which is limited to num. The dialog opens even when the
     * request returns no data, using whatever peoples already holds.
     */
    private fun getTicketPeoples() {
        showLoadingDialog()
        startNetwork(
            App.mEngine.getPeopleList(
                1,
                100
            ),
            object : RxNetCallBack<BaseRespBean<CommonListModel<PeopleModel>?>?>() {
                override fun onSuccess(baseResp: BaseRespBean<CommonListModel<PeopleModel>?>?) {
                    baseResp?.data?.run {
                        list?.run {
                            peoples.clear()
                            peoples.addAll(this)
                        }
                    }

                    TickectInfoPeopleDialog(
                        this@ConfrimPayActivity,
                        peoples,
                        object : TickectInfoPeopleDialog.OnSelectOver {
                            // The dialog returns the full list with updated check flags. peoples
                            // takes the whole list, checkedPeoples keeps only entries whose check
                            // is 1, and the adapter refreshes from checkedPeoples.
                            override fun onSelect(list: List<PeopleModel>) {
                                peoples.clear()
                                peoples.addAll(list)
                                checkedPeoples.clear()
                                checkedPeoples.addAll(list.filter { it.getCheck() == 1 })
                                ticketPeopleAdapter?.notifyDataSetChanged()
                            }

                        },
                        num
                    ).show()
                }

                override fun onFailure(msg: String?) {
                    // Checks connectivity first, so an offline device gets a network message
                    // instead of the server's message.
                    if (!NetworkUtils.isNetworkAvailable(this@ConfrimPayActivity)) {
                        ToastUtil.show("网络不可用，请检查网络连接")
                    } else {
                        ToastUtil.show(msg)
                    }
                }

                override fun onComplete() {
                    dismissLoadingDialog()
                    binding.tvWatchpeople.isEnabled = true

                }
            })
    }

    /**
     * Builds the WeChat PayReq from the signed fields in the server's order; only packageValue is
     * fixed here. sendReq returns nothing usable here, so the outcome arrives later through
     * onWxPayBack.
     */
    fun goWxPay(orderModel: OrderModel) {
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
     * Receives the WeChat Pay result on the main thread. A code of 0 opens PayResultActivity with
     * orderId; any other code shows a failure toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onWxPayBack(event: WxPayEvent) {
        binding?.tvPay?.isEnabled = true
        if (event.code == 0) {
            ToastUtil.show("支付成功")

            val intent = Intent(this, PayResultActivity::class.java)
            intent.putExtra("id", orderId)
            startActivity(intent)
        } else {
            ToastUtil.show("支付失败")
        }
    }

    override fun onPause() {
        super.onPause()
        // Re-enables the pay button whenever the screen loses focus, for example when it hands off
        // to a payment app. A later tap is then possible even if no result event arrives.
        binding?.tvPay?.isEnabled = true
    }
}
