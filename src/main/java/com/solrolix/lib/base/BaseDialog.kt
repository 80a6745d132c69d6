package com.solrolix.lib.base

import android.app.Dialog
import android.content.Context
import com.solrolix.lib.R
import com.solrolix.lib.net.RxDisposeManager
import com.solrolix.lib.net.RxNet
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import io.reactivex.Observable

open class BaseDialog(context: Context) : Dialog(context, R.style.dialog) {

    fun <T> startNetWork(observable: Observable<BaseRespBean<T>>, callBack: RxNetCallBack<in BaseRespBean<T>>, isShowLogin: Boolean? = true)
    {
        // Requests are keyed by the dialog class name and instance.
        RxDisposeManager.get().add(this::class.java.name + hashCode(), RxNet.request(observable, callBack, isShowLogin ?: true))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching from the window cancels this dialog's requests, so they do not outlive it.
        RxDisposeManager.get().cancel(this::class.java.name + hashCode())
    }
}
