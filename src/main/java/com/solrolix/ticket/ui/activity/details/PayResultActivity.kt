/*
 * Shows the screen after a payment: one button returns to MainActivity and the other opens
 * OrderDetailsActivity for the order id read from the launching intent, and each finishes this
 * screen. initData then requests recommended activities through App.mEngine. The recommend block
 * is shown only when the response has items and the RECOMMEND setting reads 1. It is hidden for a
 * null or empty response, a failed request or any other setting value.
 */
package com.solrolix.ticket.ui.activity.details

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.solrolix.lib.base.BaseActivity
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.setting.Settings
import com.solrolix.ticket.App
import com.solrolix.ticket.databinding.ActivityPayResultBinding
import com.solrolix.ticket.ui.activity.main.MainActivity
import com.solrolix.ticket.ui.activity.main.adapter.HomeAdapter
import com.solrolix.ticket.ui.bean.resp.HomeData
import com.yarolegovich.discretescrollview.transform.Pivot
import com.yarolegovich.discretescrollview.transform.ScaleTransformer

class PayResultActivity : BaseActivity<ActivityPayResultBinding>() {
    /**
     * Order id taken from the launching intent's "id" extra and passed on to OrderDetailsActivity.
     * It is 0 when the extra is absent.
     */
    private var id: Int? = 0
    override fun initView() {
        id=intent.getIntExtra("id",0)

        binding.includeTitle.toolbarTitle.text = "支付信息"
        binding.tvBackHome.setOnClickListener {
            // Finishing after the start takes this result screen off the back stack, so pressing
            // back on the next screen does not return here.
            startActivity(Intent(this,MainActivity::class.java))
            finish()
        }
        binding.tvGoOrderdetails.setOnClickListener {
            startActivity(Intent(this,OrderDetailsActivity::class.java).apply {
                putExtra("id",id)
            })
            finish()
        }
    }

    override fun initData() {
        getReCommendData()
    }
    /**
     * 获取推荐场次
     */
    private fun getReCommendData(){
        startNetwork(App.mEngine.getRecommend(),object : RxNetCallBack<BaseRespBean<List<HomeData.Category.Activity>>>(){
            override fun onSuccess(data: BaseRespBean<List<HomeData.Category.Activity>>?) {
                if (data == null || data.data.isNullOrEmpty()) {
                    binding.includeRecommond.root.visibility = View.GONE
                    return
                }
                // A setting value of 1 turns the block on. A value of 0, for example, hides it
                // even when the response has items.
                if (Settings.RECOMMEND.getValue(this@PayResultActivity) == 1) {
                    binding.includeRecommond.root.visibility = View.VISIBLE
                    binding.includeRecommond.tvTitle.text = "相关推荐"
                    binding.includeRecommond.tvTitleEn.text = "Recommend"
                    val recommendAdapter = HomeAdapter.ItemAdapterH(this@PayResultActivity,data.data!!)
                    // A minimum scale of 1 keeps every item at full size, so side items are not
                    // shrunk as they move away from the centre.
                    binding.includeRecommond.rvContent.setItemTransformer(ScaleTransformer.Builder()
                        .setMinScale(1f)
                        .setPivotX(Pivot.X.CENTER)
                        .setPivotY(Pivot.Y.CENTER)
                        .build())
                    binding.includeRecommond.rvContent.setSlideOnFling(false)
                    binding.includeRecommond.rvContent.setItemTransitionTimeMillis(60)
                    binding.includeRecommond.rvContent.adapter = recommendAdapter
                    (binding.includeRecommond.rvContent.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                        false

                } else {
                    binding.includeRecommond.root.visibility = View.GONE
                }
            }

            override fun onFailure(msg: String?) {
                binding.includeRecommond.root.visibility = View.GONE
            }

            override fun onComplete() {

            }

        })
    }
}
