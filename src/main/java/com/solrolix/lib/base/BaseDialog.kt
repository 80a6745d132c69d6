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

    fun <T> startNetWork(disposable: Observable<BaseRespBean<T>>, callBack: RxNetCallBack<in BaseRespBean<T>>, isShowLogin: Boolean? = true)
    {
        // Requests are keyed by the dialog class name.
        RxDisposeManager.get().add(this::class.java.name, RxNet.request(disposable, callBack, isShowLogin ?: true))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching from the window cancels every request under this class name, so requests do
        // not outlive the dialog.
        RxDisposeManager.get().cancel(this::class.java.name)
    }
}
