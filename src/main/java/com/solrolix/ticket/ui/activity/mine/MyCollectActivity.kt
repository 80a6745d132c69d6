/*
 * Shows a paged list of the user's collected activities, fetched through
 * App.mEngine.getCollectList using the page counter and a type read from the launching intent.
 * Pull-to-refresh resets the page to 1 and load-more increments it. Each response replaces the
 * list on page 1 or appends to it on later pages, then switches between the content and empty
 * states. When the list ends up empty, a second request fetches recommendations, which appear in a
 * carousel only if the RECOMMEND setting is 1. CollectEvent and later resumes reload from page 1,
 * and LogOutEvent closes the screen.
 */
package com.solrolix.ticket.ui.activity.mine

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.solrolix.lib.base.BaseActivity
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.setting.Settings
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.ticket.App
import com.solrolix.ticket.R
import com.solrolix.ticket.databinding.ActivityMycollectBinding
import com.solrolix.ticket.ui.activity.event.CollectEvent
import com.solrolix.ticket.ui.activity.main.SearchActivity
import com.solrolix.ticket.ui.activity.main.adapter.HomeAdapter
import com.solrolix.ticket.ui.activity.mine.adapter.MyCollectAdapter
import com.solrolix.ticket.ui.bean.LogOutEvent
import com.solrolix.ticket.ui.bean.resp.CommonListModel
import com.solrolix.ticket.ui.bean.resp.HomeData
import com.solrolix.ticket.utils.NetworkUtils
import com.yarolegovich.discretescrollview.transform.Pivot
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyCollectActivity : BaseActivity<ActivityMycollectBinding>() {


    /**
     * Backing list is shared with the adapter by reference, so getData changes it in place and
     * then notifies the adapter rather than replacing it.
     */
    private val mList = ArrayList<HomeData.Category.Activity>()


    private var adapter: MyCollectAdapter? = null

    /**
     * Collection type sent with every list request; initView reads it from the "type" extra and
     * uses 1 when the extra is absent.
     */
    var type=1

    override fun initView() {
        binding.includeTitle.toolbarTitle.text = "我的收藏"
        type= intent.getIntExtra("type",1)
        adapter = MyCollectAdapter(this, mList)
        initRecyclerView(binding.includeContent.rvContent, adapter!!)
        binding.includeContent.refresh.setOnRefreshListener {
            // Refresh restarts at page 1, so onSuccess clears the old items before adding the new
            // response.
            mPage = 1
            getData()
        }
        binding.includeContent.refresh.setOnLoadMoreListener {
            // The page is advanced before the request, and onFailure steps it back so that a
            // failed load-more can retry the same page.
            mPage++
            getData()
        }
        // The loading state remains until the first response switches the empty layout to either
        // content or empty.
        binding.includeContent.emptyLayout.showLoading()

        binding.includeRecommond.tvMore.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
        }
        // Registered here and unregistered in onDestroy, so both onEvent handlers receive events
        // only while the activity exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CollectEvent) {
        // A collection change reloads from the first page, so the list is replaced rather than
        // extended.
        mPage = 1
        initData()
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
        startNetwork(App.mEngine.getCollectList(mPage, type),
            object : RxNetCallBack<BaseRespBean<CommonListModel<HomeData.Category.Activity>>?>() {
                override fun onSuccess(baseResp: BaseRespBean<CommonListModel<HomeData.Category.Activity>>?) {
                    // Page 1 means a fresh load, so earlier items are dropped. Later pages append;
                    // for example, page 2 with 10 items after 10 existing ones gives 20.
                    if (mPage == 1) {
                        mList.clear()
                    }

                    // A null response, data or list adds nothing, so an empty page 1 ends in the
                    // empty state.
                    baseResp?.data?.list?.let {
                        mList.addAll(it)
                    }
                    if (mList.isNotEmpty() && mList.size > 0) {
                        binding.includeContent.emptyLayout.showContent()
                        binding.includeRecommond.root.visibility = View.GONE
                    } else {
                        // With nothing collected, the empty view is shown and recommendations are
                        // requested to fill the area below it.
                        binding.includeContent.emptyLayout.showEmpty()
                        getReCommendData()
                    }
                    adapter?.notifyDataSetChanged()
                }

                override fun onFailure(msg: String?) {
                    // Undoes the load-more increment; page 1 is never lowered.
                    if (mPage > 1) {
                        mPage--
                    }
                    if (!NetworkUtils.isNetworkAvailable(this@MyCollectActivity)) {
                        ToastUtil.show("网络不可用，请检查网络连接")
                        // The error layout replaces the empty view only when nothing is displayed,
                        // so existing items stay visible after a failed load-more.
                        if (mList.isEmpty()) {
                            binding.includeContent.emptyLayout?.setEmpty(R.layout.item_data_error)
                            binding.includeContent.emptyLayout?.showEmpty()
                        }
                    } else {
                        ToastUtil.show(msg)
                    }
                }

                // Runs once the request ends, clearing the dialog and both refresh indicators
                // whichever way the request finished.
                override fun onComplete() {
                    dismissLoadingDialog()
                    binding.includeContent.refresh?.finishLoadMore()
                    binding.includeContent.refresh?.finishRefresh()
                }


            }
        )
    }

    private fun getReCommendData() {
        startNetwork(App.mEngine.getRecommend(),
            object : RxNetCallBack<BaseRespBean<List<HomeData.Category.Activity>>>() {
                override fun onSuccess(baseResp: BaseRespBean<List<HomeData.Category.Activity>>?) {
                    val isEmpty = baseResp?.data.isNullOrEmpty()

                    // The carousel appears only when the server returns items and the RECOMMEND
                    // setting equals 1; otherwise the section is hidden.
                    if (!isEmpty && Settings.RECOMMEND.getValue(this@MyCollectActivity) == 1) {
                        binding.includeRecommond.root.visibility = View.VISIBLE
                        binding.includeRecommond.tvTitle.text = "相关推荐"
                        binding.includeRecommond.tvTitleEn.text = "Recommend"
                        val recommendAdapter =
                            HomeAdapter.ItemAdapterH(this@MyCollectActivity, baseResp?.data!!)
                        // A minimum scale of 1.0 keeps every item at full size while it slides.
                        binding.includeRecommond.rvContent.setItemTransformer(
                            ScaleTransformer.Builder().setMinScale(1.0f)
                                .setPivotX(Pivot.X.CENTER)
                                .setPivotY(Pivot.Y.CENTER)
                                .build()
                        )
                        binding.includeRecommond.rvContent.setSlideOnFling(false)
                        binding.includeRecommond.rvContent.setItemTransitionTimeMillis(60)
                        // After the adapter is set, change animations are turned off through the
                        // cast to SimpleItemAnimator.
                        binding.includeRecommond.rvContent.adapter = recommendAdapter
                        (binding.includeRecommond.rvContent.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                            false
                    } else {
                        binding.includeRecommond.root.visibility = View.GONE
                    }
                }

                override fun onFailure(msg: String?) {
                    // A failed recommendation request only hides the section and shows no message.
                    binding.includeRecommond.root.visibility = View.GONE
                }

                override fun onComplete() {}

            }

        )
    }


    override fun onResume() {
        super.onResume()
        // When isFristResume is false, the list reloads from page 1, so returning to this screen
        // shows current collections.
        if (!isFristResume){
            mPage = 1
            initData()
        }
    }


}
