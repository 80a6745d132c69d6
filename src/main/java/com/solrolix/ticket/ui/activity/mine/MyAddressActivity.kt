/*
 * Shows the user's shipping addresses as a paged list, with pull-to-refresh, load-more and a
 * manage toggle. getData fetches page mPage into mList, which is shared with the adapter. It
 * replaces the list on page 1 and appends on later pages, then updates the empty view and the
 * manage button. initData loads the first page, and onResume reloads page 1 on every later return.
 * A LogOutEvent from EventBus closes the screen. The subscription made in initView is removed in
 * onDestroy.
 */
package com.solrolix.ticket.ui.activity.mine

import android.content.Intent

import com.solrolix.lib.base.BaseActivity
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.ticket.App
import com.solrolix.ticket.R
import com.solrolix.ticket.databinding.ActivityMyaddressBinding
import com.solrolix.ticket.ui.activity.mine.adapter.AddressAdapter
import com.solrolix.ticket.ui.bean.LogOutEvent
import com.solrolix.ticket.ui.bean.resp.AddressModel
import com.solrolix.ticket.ui.bean.resp.CommonListModel
import com.solrolix.ticket.utils.NetworkUtils

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyAddressActivity : BaseActivity<ActivityMyaddressBinding>() {
    private var adapter: AddressAdapter? = null

    /**
     * Only getData changes this list. The same object is given to AddressAdapter, and
     * notifyDataSetChanged follows each change.
     */
    private val mList = ArrayList<AddressModel>()

    override fun initView() {
        binding.includeTitle.toolbarTitle.text = "收货地址"

        adapter = AddressAdapter(this, mList)

        initRecyclerView(binding.includeContent.rvContent, adapter!!)

        binding.includeContent.refresh.setOnRefreshListener {
            // Resetting to page 1 makes onSuccess clear the old items before adding the fresh
            // ones.
            mPage = 1
            getData()
        }

        binding.includeContent.refresh.setOnLoadMoreListener {
            // The page number goes up before the request. onFailure lowers it again, so a failed
            // load of page 3 sets mPage back to 2, and the next load-more asks for page 3 again.
            mPage++
            getData()
        }

        binding.includeContent.emptyLayout.showContent()

        binding.tvManager.setOnClickListener {
            // isSelected serves as the manage-mode flag. The label and the adapter both follow it.
            binding.tvManager.isSelected = !binding.tvManager.isSelected
            binding.tvManager.text = if (binding.tvManager.isSelected) "退出管理" else "管理"
            adapter?.setManager(binding.tvManager.isSelected)
        }

        binding.tvAdd.setOnClickListener {
            startActivity(Intent(this, AddAddressActivity::class.java))
        }

        // The button stays disabled until a load returns at least one address.
        binding.tvManager.isEnabled = false

        //注册EventBus
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        //注销EventBus
        EventBus.getDefault().unregister(this)
    }

    /**
     * 只接收收到的退出登录相关的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogOutEvent) {
        finish()
    }

    override fun initData() {

        getData()
    }

    private fun getData() {
        // Every call shows the dialog. onComplete dismisses it and stops both the refresh and the
        // load-more indicators, whichever one started the call.
        showLoadingDialog()
        startNetwork(App.mEngine.getAddressList(mPage), object : RxNetCallBack<BaseRespBean<CommonListModel<AddressModel>>>() {
            override fun onSuccess(baseResp: BaseRespBean<CommonListModel<AddressModel>>?) {
                // For example, page 1 with 10 items replaces the list, and page 2 with 10 more
                // makes it 20. Null data adds nothing, but the empty view and the button are still
                // updated.
                if (mPage == 1) mList.clear()
                baseResp?.data?.list?.let { mList.addAll(it) }

                if (mList.size > 0) {
                    binding.includeContent.emptyLayout.showContent()
                    binding.tvManager.isEnabled = true
                } else {
                    binding.includeContent.emptyLayout.showEmpty()
                    binding.tvManager.isEnabled = false
                    // With no addresses left, the button is disabled and it and the list leave
                    // management mode.
                    binding.tvManager.text = "管理"
                    binding.tvManager.isSelected = false
                    adapter?.setManager(false)
                }

                adapter?.notifyDataSetChanged()
            }

            override fun onFailure(msg: String?) {
                // Undoes the increment from load-more. A failed page 1 stays at 1.
                if (mPage > 1) mPage--
                if (!NetworkUtils.isNetworkAvailable(this@MyAddressActivity)) {
                    ToastUtil.show("网络不可用，请检查网络连接")

                    // Offline with nothing loaded, the empty layout is switched to item_data_empty
                    // and the manage button is disabled. Any items already loaded stay on screen.
                    if (mList.isEmpty()) {
                        binding.includeContent.emptyLayout?.setEmpty(R.layout.item_data_empty)
                        binding.includeContent.emptyLayout?.showEmpty()
                        binding.tvManager.isEnabled = false
                        binding.tvManager.text = "管理"
                    }
                } else {
                    ToastUtil.show(msg)
                }
            }

            override fun onComplete() {
                dismissLoadingDialog()
                //关闭刷新
                binding.includeContent.refresh?.finishLoadMore()
                binding.includeContent.refresh?.finishRefresh()
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // From the second resume on, the list is reloaded from page 1, so changes made on other
        // screens appear when the user returns.
        if (!isFristResume()){
            //首次进入时 initData 已请求过数据，此处只在之后返回页面时刷新
            mPage = 1
            getData()
        }
    }
}
