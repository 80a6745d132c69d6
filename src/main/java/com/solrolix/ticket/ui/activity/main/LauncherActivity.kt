/*
 * Starts two independent requests. The image list is stored in Settings on success, and any
 * failure there is ignored. The ad reply decides the next screen. open runs on the main thread and
 * finishes this activity, so Back does not return to it.
 */
package com.solrolix.ticket.ui.activity.main

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.solrolix.lib.setting.Settings
import com.solrolix.ticket.App
import com.solrolix.ticket.ui.bean.resp.ImageModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The start: stores the app's images (Settings.IMAGES) and opens the splash ad, or the main
 * screen when there is no ad.
 */
class LauncherActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.mEngine.getImages().subscribeOn(Schedulers.io()).subscribe({
            // Only a 200 status with data overwrites the stored JSON.
            if (it.status == 200 && it.data != null) Settings.IMAGES.putValue(App.mContext, Gson().toJson(it.data))
        }, {})
        // Any non-200 status or error is treated as having no ad.
        App.mEngine.getAd().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ open(if (it.status == 200) it.data else null) }, { open(null) })
    }

    private fun open(ad: ImageModel?) {
        if (ad != null) {
            startActivity(Intent(this, SplashAdActivity::class.java).putExtra("info", ad))
        } else {
            MainActivity.show(this)
        }
        finish()
    }
}
