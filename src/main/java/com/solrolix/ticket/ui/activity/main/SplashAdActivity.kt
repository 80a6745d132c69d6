/*
 * Shows a full-screen ad image passed in as an ImageModel extra, then opens MainActivity and
 * closes itself after a five-second countdown or a tap on skip.
 */
package com.solrolix.ticket.ui.activity.main

import android.os.Bundle
import android.view.View
import com.solrolix.lib.base.BaseActivity
import com.solrolix.ticket.databinding.ActivityAdBinding
import com.solrolix.ticket.ui.bean.resp.ImageModel
import com.solrolix.ticket.utils.GlideUtil

class SplashAdActivity : BaseActivity<ActivityAdBinding>() {

    var adModel: ImageModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun initView() {
        adModel = intent.getParcelableExtra("info")
        GlideUtil.loadImage(binding.image, adModel!!.image)
        timeDown(5)
        binding.tvSkip.setOnClickListener(View.OnClickListener {
            MainActivity.show(this)
            finish()
        })
    }

    override fun initData() {

    }

    /**
     * Calls itself once per second with time minus one, so 5 shows 5s down to 1s and then
     * navigates; the isFinishing check stops a pending tick once skip has already finished the
     * screen.
     */
    fun timeDown(time: Int) {
        if (isFinishing) return
        if (time == 0) {
            MainActivity.show(this)
            finish()
        } else {
            binding.tvSkip.text = "${time}s跳过"
            binding.tvSkip.postDelayed({ timeDown(time - 1) }, 1000)
        }
    }
}
