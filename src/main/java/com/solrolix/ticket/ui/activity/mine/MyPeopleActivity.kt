/*
 * Shows a paged list of people from App.mEngine.getPeopleList, with pull-to-refresh, load-more, an
 * empty state and a manage toggle that switches PeopleAdapter's mode. getData is the single
 * loading path: refresh sets the page to 1, load-more advances it, and a failed request steps it
 * back. The success callback rebuilds mList and then notifies the adapter. The activity also
 * finishes on LogOutEvent; it registers with EventBus in initView and unregisters in onDestroy.
 */
package com.solrolix.ticket.ui.activity.mine

import android.content.Intent
import com.solrolix.lib.base.BaseActivity
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.ticket.App
import com.solrolix.ticket.R
import com.solrolix.ticket.databinding.ActivityMypeopleBinding
import com.solrolix.ticket.ui.activity.mine.adapter.PeopleAdapter
import com.solrolix.ticket.ui.bean.LogOutEvent
import com.solrolix.ticket.ui.bean.resp.CommonListModel
import com.solrolix.ticket.ui.bean.resp.PeopleModel
import com.solrolix.ticket.utils.NetworkUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyPeopleActivity : BaseActivity<ActivityMypeopleBinding>() {

    private var adapter: PeopleAdapter? = null
    /**
     * Filled in place by getData, and this same instance is the one passed to PeopleAdapter.
     */
    private var mList = ArrayList<PeopleModel>()

    override fun initView() {
        binding.includeTitle.toolbarTitle.text = "常用观演人"
        adapter = PeopleAdapter(this, mList)
        initRecyclerView(binding.includeContent.rvContent, adapter!!)
        binding.includeContent.refresh.setOnRefreshListener {
            // Page 1 makes the success handler clear mList before adding, so a refresh replaces
            // rows instead of duplicating them.
            setMPage(1)
            getData()
        }
        binding.includeContent.refresh.setOnLoadMoreListener {
            // The page advances before the request; if it fails, onFailure steps it back so the
            // next load-more asks for the same page again (2 becomes 3, fails, and returns to 2).
            setMPage(getMPage() + 1)
            getData()
        }
        binding.includeContent.emptyLayout.setEmpty(R.layout.item_data_no_people)
        binding.includeContent.emptyLayout.showContent()

        binding.tvManager.setOnClickListener {
            // The selected state alone drives both the button label and the adapter's manage mode.
            binding.tvManager.isSelected = !binding.tvManager.isSelected
            binding.tvManager.text = if (binding.tvManager.isSelected) "退出管理" else "管理"
            adapter?.setManager(binding.tvManager.isSelected)
        }
        binding.tvAdd.setOnClickListener {
            startActivity(Intent(this, AddPeopleActivity::class.java))
        }
        // Stays disabled until a load returns at least one entry.
        binding.tvManager.isEnabled = false

        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogOutEvent) {
        finish()
    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        showLoadingDialog()
        startNetwork(
            App.mEngine.getPeopleList(getMPage()),
            object : RxNetCallBack<BaseRespBean<CommonListModel<PeopleModel>>>() {
                override fun onSuccess(baseResp: BaseRespBean<CommonListModel<PeopleModel>>?) {
                    // Page 1 replaces the list and later pages append, so 10 rows on page 1 and 5
                    // on page 2 leave 15 in mList.
                    if (getMPage() == 1) mList.clear()
                    baseResp?.data?.list?.let {
                        mList.addAll(it)
                    }
                    if (mList.size > 0) {
                        binding.includeContent.emptyLayout.showContent()
                        binding.tvManager.isEnabled = true
                    } else {
                        binding.includeContent.emptyLayout.setEmpty(R.layout.item_data_no_people)
                        binding.includeContent.emptyLayout.showEmpty()
                        binding.tvManager.isEnabled = false
                        binding.tvManager.text = "管理"
                        binding.tvManager.isSelected = false
                        adapter?.setManager(false)
                    }
                    adapter?.notifyDataSetChanged()
                }

                override fun onFailure(msg: String?) {
                    if (getMPage() > 1) {
                        setMPage(getMPage() - 1)
                    }
                    // With no network, an error view appears only if nothing is shown yet; rows
                    // that are already loaded stay visible.
                    if (!NetworkUtils.isNetworkAvailable(this@MyPeopleActivity)) {
                        ToastUtil.show("网络不可用，请检查网络连接")
                        if (mList.isEmpty()) {
                            binding.includeContent.emptyLayout?.setEmpty(R.layout.item_data_empty)
                            binding.includeContent.emptyLayout?.showEmpty()
                            binding.tvManager.isEnabled = false
                            binding.tvManager.text = "管理"
                        }
                    } else {
                        // With a working network, the callback's own message is shown.
                        ToastUtil.show(msg)
                    }
                }

                override fun onComplete() {
                    // Runs for both refresh and load-more, so both indicators are stopped
                    // whichever one started the request.
                    dismissLoadingDialog()
                    binding.includeContent.refresh?.finishLoadMore()
                    binding.includeContent.refresh?.finishRefresh()
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // The first load comes from initData; on later resumes, such as returning from
        // AddPeopleActivity, page 1 is reloaded.
        if (!isFristResume()) {
            setMPage(1)
            getData()
        }
    }
}
