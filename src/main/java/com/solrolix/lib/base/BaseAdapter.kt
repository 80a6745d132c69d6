package com.solrolix.lib.base

import androidx.recyclerview.widget.RecyclerView
import com.solrolix.lib.CommonLib
import com.solrolix.lib.net.RxDisposeManager
import com.solrolix.lib.net.RxNet
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.setting.Settings
import io.reactivex.Observable

abstract class BaseAdapter : RecyclerView.Adapter<BaseViewHolder>() {


    /**
     * 进行网络请求
     *
     * @param observable
     * @param callBack
     * @param <T>
    </T> */
    fun <T> startNetwork(
        observable: Observable<BaseRespBean<T>>?, callBack: RxNetCallBack<in BaseRespBean<T>>, isShowLogin: Boolean? = true
    ) {
        // Requests are keyed by the adapter class name and instance, so each instance has its own
        // key.
        RxDisposeManager.get().add(
            this::class.java.name + hashCode(),
            RxNet.request(observable, callBack, isShowLogin ?: true)
        )

    }

    /**
     * 由于adapter持有RecyclerView引用，当RecyclerView销毁时要取消所有订阅
     * 此方法执行时机为RecyclerView销毁时
     * OnDetachedFromRecyclerView
     *
     * @param recyclerView
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Detaching cancels this instance's requests only.
        RxDisposeManager.get().cancel(this::class.java.name + hashCode())
    }

    val isLogin: Boolean
        get() {
            val id = Settings.ID.getValue(CommonLib.application)
            // Same rule as BaseActivity.isLogin: only a stored ID of 0 means logged out.
            return id == null || id != 0
        }
}
