/*
 * Shows a paged list of orders filtered by a tab, and lets a click on an order start an Alipay
 * payment for it. getData fills mList from the server, clearing it on page 1 and appending on
 * later pages, and MyOrderAdapter draws that same list. When the list ends up empty,
 * getReCommendData may fill a recommendation panel. goPay asks the server for payment data, runs
 * PayTask off the main thread, and on status "9000" opens PayResultActivity with orderId and
 * reloads the list. The activity registers with EventBus in initView, unregisters in onDestroy,
 * and finishes on a LogOutEvent.
 */
package com.solrolix.ticket.ui.activity.mine

import android.content.Intent
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alipay.sdk.app.PayTask
import com.solrolix.lib.base.BaseActivity
import com.solrolix.lib.base.OnItemClickListenner
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.setting.Settings
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.ticket.App
import com.solrolix.ticket.R
import com.solrolix.ticket.databinding.ActivityMyorderBinding
import com.solrolix.ticket.ui.activity.details.PayResultActivity
import com.solrolix.ticket.ui.activity.main.SearchActivity
import com.solrolix.ticket.ui.activity.main.adapter.HomeAdapter
import com.solrolix.ticket.ui.activity.mine.adapter.MyOrderAdapter
import com.solrolix.ticket.ui.bean.LogOutEvent
import com.solrolix.ticket.ui.bean.PayResult
import com.solrolix.ticket.ui.bean.resp.CommonListModel
import com.solrolix.ticket.ui.bean.resp.HomeData
import com.solrolix.ticket.ui.bean.resp.OrderDetailsModel
import com.solrolix.ticket.ui.bean.resp.OrderModel
import com.solrolix.ticket.utils.NetworkUtils
import com.yarolegovich.discretescrollview.transform.Pivot
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyOrderActivity : BaseActivity<ActivityMyorderBinding>(){
    private var adapter:MyOrderAdapter? =null
    private var isReqestPay:Boolean = false
    val SDK_ZFB_PAY_FLAG = 0x1002
    /**
     * The adapter holds this same list instance, so getData changes it in place with clear and
     * addAll; assigning a new list here would leave the adapter drawing stale data.
     */
    private var mList:ArrayList<OrderDetailsModel> = ArrayList()
    /**
     * Set from the payNoPayOrder reply in goPay and read when PayResultActivity is started, where
     * it is passed under the extra "id".
     */
    var orderId:Int?=0
    /**
     * Sent to getOrderList as the filter: 1 when rb_all is checked, 2 for any other tab; it starts
     * at 1.
     */
    private var type:Int = 1
    /**
     * Handles a Message whose what is SDK_ZFB_PAY_FLAG the same way as goPay's subscriber, but
     * without reloading the list; msg.obj must be a Map<String, String>, or the cast throws.
     */
    override fun doMessage(msg: Message) {
        super.doMessage(msg)
        when (msg.what) {
            SDK_ZFB_PAY_FLAG -> {
                @Suppress("UNCHECKED_CAST")
                val result = PayResult(msg.obj as Map<String, String>)
                if (TextUtils.equals(result.resultStatus, "9000")) {
                    ToastUtil.show("支付成功")
                    val intent =  Intent(this,PayResultActivity::class.java).apply {
                        putExtra("id",orderId)
                    }
                    startActivity(intent)
                } else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    ToastUtil.show("支付失败")
                }
            }
        }

    }
    override fun initView() {
        binding.includeTitle.toolbarTitle.setText("我的订单")
        // Adapts the adapter's click position into goPay, so the position must index mList.
        var listenner = object :OnItemClickListenner{
            override fun onItemCilck(postion: Int) {
                goPay(postion)
            }
        }
        adapter = MyOrderAdapter(this,mList,listenner)
        // The !! cannot fail here because adapter was assigned on the line above.
        initRecyclerView(binding.includeContent.rvContent,adapter!!)
        binding.includeContent.refresh.setOnRefreshListener {
            // Resetting to page 1 makes getData's onSuccess clear mList before adding, so a
            // refresh replaces the list instead of appending to it.
            mPage =1
            getData()
        }
        binding.includeContent.refresh.setOnLoadMoreListener {
            // The page is raised before the request; if it fails, onFailure lowers it again, so a
            // failed page 3 leaves mPage at 2 and the next load-more asks for page 3 again.
            mPage=mPage+1
            getData()
        }
        // The loading state stays until a getData success switches the layout to content or empty.
        binding.includeContent.emptyLayout.showLoading()
        binding.includeRecommond.tvMore.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
        }
        // The new type is set before autoRefresh, so the reload triggered by the refresh layout
        // requests the newly chosen tab.
        binding.rgTab.setOnCheckedChangeListener{_,checkId ->
            type = if (checkId == R.id.rb_all){
                1
            }else{
                2
            }
            binding.includeContent.refresh.autoRefresh()
        }
        // Needed for onEvent to receive LogOutEvent; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }
    //监听是否登出，如果登出结束当前activity
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogOutEvent) {
        finish()
    }
    private fun goPay(postion: Int) {
        showLoadingDialog()
        // Asks the server for payment data for the clicked order, using the id of mList[postion].
        startNetwork(App.mEngine.payNoPayOrder(mList[postion].id),object :RxNetCallBack<BaseRespBean<OrderModel>>(){
            override fun onSuccess(baseResp: BaseRespBean<OrderModel>?) {
                if (baseResp != null&&baseResp.data!=null) {
                    // The payment string from the server, passed unchanged to PayTask.payV2.
                    val result = baseResp.data!!.result
                    orderId = baseResp.data!!.id
                    // 支付宝支付在 io 线程执行，结果回到主线程处理
                    Observable.create<Map<String, String>?> { emitter ->
                        val resultZFB = PayTask(this@MyOrderActivity).payV2(result, true)
                        emitter.onNext(resultZFB)
                        emitter.onComplete()
                    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({t: Map<String, String> ->
                        val payResult = PayResult(t)
                        val resultStatus = payResult.resultStatus
                        if (TextUtils.equals(resultStatus, "9000")) {
                            ToastUtil.show("支付成功")
                            val intent = Intent(this@MyOrderActivity,PayResultActivity::class.java).apply {
                                putExtra("id",orderId)
                            }
                            startActivity(intent)
                            // Reloads from page 1 so the paid order appears with its new state.
                            binding.includeContent.refresh.autoRefresh()
                        } else {
                            ToastUtil.show("支付失败")
                        }
                        dismissLoadingDialog()
                    }, {ToastUtil.show("支付失败")
                        dismissLoadingDialog()})

                } else dismissLoadingDialog()
            }
            // The loading dialog is closed here, on a reply without an order and in the payment
            // callbacks, because onComplete does nothing.
            override fun onFailure(msg: String?) {
                ToastUtil.show(msg)
                dismissLoadingDialog()
            }

            override fun onComplete() {
            }
        })
    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        showLoadingDialog()
        startNetwork(App.mEngine.getOrderList(mPage,type,limit),object :RxNetCallBack<BaseRespBean<CommonListModel<OrderDetailsModel>>>(){
            override fun onSuccess(baseResp: BaseRespBean<CommonListModel<OrderDetailsModel>>?) {
                // Only the first page clears; for example, a load-more to page 2 keeps page 1's
                // items and appends the new ones after them.
                if (mPage==1){
                    mList.clear()
                }
                if (baseResp!=null&&baseResp!!.data!=null&& baseResp!!.data!!.list!=null) {
                    mList.addAll(baseResp!!.data!!.list!!)
                }
                // An empty list after the merge shows the empty view and requests recommendations,
                // while a non-empty one hides the recommendation panel.
                if (mList.size >0){
                    binding.includeContent.emptyLayout.showContent()
                    binding.includeRecommond.root.visibility = View.GONE
                }else{
                    binding.includeContent.emptyLayout.setEmptyText("暂无订单")
                    binding.includeContent.emptyLayout.showEmpty()
                    getReCommendData();
                }
                adapter?.notifyDataSetChanged()
            }
            override fun onFailure(msg: String?) {
                // Undoes the increment made by the load-more listener; page 1 is never lowered, so
                // mPage stays at 1 or more.
                if (mPage>1){
                    mPage -= 1
                }
                // Offline failures get a network message and, only when nothing is listed yet, the
                // error layout; other failures show the server's message.
                if (!NetworkUtils.isNetworkAvailable(this@MyOrderActivity)){
                    ToastUtil.show("网络不可用，请检查网络连接")
                    if (mList.isEmpty()){
                        binding?.includeContent?.emptyLayout?.setEmpty(R.layout.item_data_error)
                        binding?.includeContent?.emptyLayout?.showEmpty()
                    }
                }else{
                    ToastUtil.show(msg)
                }
            }

            // Closes the dialog and ends both the refresh and load-more indicators, whichever of
            // them started this request.
            override fun onComplete() {
                dismissLoadingDialog()
                if (binding!=null && binding?.includeContent!=null && binding.includeContent.refresh!=null)
                    binding.includeContent.refresh.finishLoadMore()
                if (binding!=null && binding?.includeContent!=null && binding.includeContent.refresh!=null)
                    binding. includeContent.refresh.finishRefresh()
            }
        })
    }
    fun getReCommendData(){
        startNetwork(App.mEngine.getRecommend(),object :RxNetCallBack<BaseRespBean<List<HomeData.Category.Activity>>>(){
            override fun onSuccess(baseResp: BaseRespBean<List<HomeData.Category.Activity>>?) {
                // Hide the panel when the server returns no list or an empty one. It is otherwise
                // shown only if Settings.RECOMMEND equals 1.
                val isEmpty = baseResp?.data.isNullOrEmpty()
                if (isEmpty){
                    binding.includeRecommond.root.visibility = View.GONE
                }else{
                    // The panel is built only when this setting reads exactly 1; null or any other
                    // value hides it.
                    var recommond = Settings.RECOMMEND.getValue(this@MyOrderActivity)
                    if (null != recommond&&recommond==1) {
                        binding.includeRecommond.root.visibility = View.VISIBLE
                        binding.includeRecommond.tvTitle.setText("相关推荐")
                        binding.includeRecommond.tvTitleEn.setText("Recommend")
                        // The !! calls cannot fail here because isEmpty was false, so data is a
                        // non-empty list.
                        val itemAdapter = HomeAdapter.ItemAdapterH(this@MyOrderActivity, baseResp!!.data!!)
                        // A minimum scale of 1f keeps every item at full size while it scrolls.
                        binding.includeRecommond.rvContent
                            .setItemTransformer(
                                ScaleTransformer.Builder()
                                    .setMinScale(1f)
                                    .setPivotX(Pivot.X.CENTER)
                                    .setPivotY(Pivot.Y.CENTER)
                                    .build()
                            )
                        // Flings move the carousel one item at a time, with a 60 ms transition
                        // between items.
                        binding.includeRecommond.rvContent.setSlideOnFling(false)
                        binding.includeRecommond.rvContent.setItemTransitionTimeMillis(60)
                        binding.includeRecommond.rvContent.adapter = itemAdapter
                        (binding.includeRecommond.rvContent.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    }else{
                        binding.includeRecommond.root.visibility = View.GONE
                    }

                }
            }

            // On any failure the panel stays hidden, so a broken request never shows an empty
            // panel.
            override fun onFailure(msg: String?) {
                binding.includeRecommond.root.visibility = View.GONE
            }

            override fun onComplete() {
            }
        })
    }

}
