/*
 * Provides a generic base activity whose layout is a ViewBinding, built by reflection from the
 * subclass's type argument. onCreate runs in a fixed order: status bar setup, then binding and
 * setContentView, then the optional back and empty-view wiring, then initView(savedInstanceState),
 * initView() and initData(). Network requests are filed in RxDisposeManager under a key made of
 * the class name plus hashCode. onDestroy cancels that key, clears pending handler messages and
 * disposables, and unregisters the connectivity receiver if one was registered.
 */
package com.solrolix.lib.base

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.solrolix.lib.CommonLib
import com.solrolix.lib.R
import com.solrolix.lib.net.RxDisposeManager
import com.solrolix.lib.net.RxNet
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.setting.Settings
import com.solrolix.lib.utils.WrapContentLinearLayoutManager
import com.solrolix.lib.utils.statusbar.StatusBarUtil
import ezy.ui.layout.LoadingLayout
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.reflect.ParameterizedType

/**
 * T must be the binding class passed directly as the type argument of the concrete subclass,
 * because getVBClass reads it from the immediate generic superclass.
 */
abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {
    lateinit var binding: T

    open var isNeedNightBar = false
    private var isNight = false
    /**
     * Set to false in onResume and true in onStop, so subclasses can check whether the activity is
     * currently stopped.
     */
    var isStop: Boolean = false
    protected var mLoadingDialog: BlackloadingDialog? = null
    private var mNetReceiver: NetworkReceiver? = null
    protected var mDisposable: CompositeDisposable? = null
    private var mNightView: View? = null
    /**
     * Stays true until the first onStop; the JvmName annotations rename the generated accessors so
     * they do not clash on the JVM with the explicit isFristResume and setFristResume functions.
     */
    @get:JvmName("fristResume") @set:JvmName("fristResume") var isFristResume: Boolean = true
    fun isFristResume() = isFristResume
    fun setFristResume(frist: Boolean) { isFristResume = frist }

    //网络状态监听
    inner class NetworkReceiver : BroadcastReceiver() {
        /**
         * Only the connectivity broadcast is handled: an available ethernet, mobile or Wi-Fi
         * network calls NetConect, any other available type calls neither hook, and no active or
         * unavailable network calls DisNetConect.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                val connectivityManager =
                    context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo
                if (networkInfo != null && networkInfo.isAvailable) {
                    val networkType = networkInfo.type
                    when (networkType) {
                        ConnectivityManager.TYPE_ETHERNET -> NetConect()
                        ConnectivityManager.TYPE_MOBILE -> NetConect()
                        ConnectivityManager.TYPE_WIFI -> NetConect()
                    }
                } else {
                    DisNetConect()
                }
            }
        }
    }


    /**
     * These hooks do nothing here and are meant to be overridden; they only fire after
     * initNetworkReceiver has registered a NetworkReceiver.
     */
    open fun DisNetConect() {}
    open fun NetConect() {}
    /**
     * Paging state for subclasses, starting at page 1 with 20 items per page; JvmName avoids a JVM
     * clash with getMPage and setMPage.
     */
    @get:JvmName("mPage") @set:JvmName("mPage") protected var mPage = 1
    protected fun getMPage() = mPage
    protected fun setMPage(page: Int) { mPage = page }
    protected var limit = 20

    /**
     * 初始化view
     */
    abstract fun initView()

    abstract fun initData()

    open fun initView(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the status bar setup happens before any content view
        // exists.
        makeStatusBarTransparent(this)
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any init hook, because
        // subclasses use binding in initView and initData.
        binding = createBinding()
        setContentView(binding.root)
        initView(savedInstanceState)

        // Both views are optional: a missing back view is skipped by the safe call, and a layout
        // without empty_layout throws on the !!, which the empty catch swallows.
        try {
            val back: ImageView? = findViewById(R.id.back)
            back?.setOnClickListener {
                finish()
            }
            val empty_layout: LoadingLayout = findViewById(R.id.empty_layout)!!
            empty_layout.setEmpty(R.layout.item_data_empty)
        } catch (e: Exception) {
        }
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        isStop = false
    }

    override fun onStop() {
        super.onStop()
        isStop = true
        isFristResume = false
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            hideSoftKeyboard(this)
        } catch (e: Exception) {
        }
        // mNetReceiver is non-null only if initNetworkReceiver ran, so activities that never
        // registered a receiver skip unregistering.
        if (mNetReceiver != null) unregisterReceiver(mNetReceiver)
        //执行取消订阅
        mHandler.removeCallbacksAndMessages(null)
        // The key is the class name and instance, so another instance of this Activity class
        // keeps its requests.
        RxDisposeManager.get().cancel(this::class.java.name + hashCode())
        // clear disposes everything added through addDisposable but leaves the container usable.
        mDisposable?.clear()
    }

    protected open fun doMessage(msg: Message) {}
    /**
     * Created when the activity is constructed, so it uses the main thread's Looper; each message
     * is forwarded to doMessage.
     */
    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            doMessage(msg)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    fun showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = BlackloadingDialog(this)
        }
        if (mHandler == null) {
            mHandler = Handler()
        }
        mLoadingDialog!!.show()
        // If the dialog is still showing 6000 ms after its latest show, it is dismissed. Each call
        // drops the earlier timer first. onDestroy clears pending timers.
        mHandler.removeCallbacksAndMessages(mLoadingDialog)
        mHandler.postAtTime(Runnable {
            if (mLoadingDialog != null && mLoadingDialog!!.isShowing) {
                mLoadingDialog!!.dismiss()
            }
        }, mLoadingDialog, SystemClock.uptimeMillis() + 6000)
    }

    fun dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog!!.isShowing) {
                mLoadingDialog!!.dismiss()
            }
        }
    }


    fun initRecyclerView(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<BaseViewHolder>,
        horizontal: Boolean = false,
        showDivider: Boolean = false,
    ) {

        // The divider orientation follows the layout orientation; each call with showDivider adds
        // another decoration, so calling this twice on one RecyclerView adds two.
        if (horizontal) {
            recyclerView.layoutManager = WrapContentLinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            if (showDivider) {
                recyclerView.addItemDecoration(
                    DividerItemDecoration(
                        this,
                        LinearLayoutManager.HORIZONTAL
                    )
                )
            }
        } else {
            recyclerView.layoutManager = WrapContentLinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
            if (showDivider) {
                recyclerView.addItemDecoration(
                    DividerItemDecoration(
                        this,
                        LinearLayoutManager.VERTICAL
                    )
                )
            }
        }
        recyclerView.adapter = adapter
    }

    fun initRecyclerView(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<BaseViewHolder>,
        count: Int,
    ) {
        recyclerView.layoutManager = GridLayoutManager(
            this,
            count
        )
        recyclerView.adapter = adapter
    }


    fun <T> startNetwork(
        observable: Observable<BaseRespBean<T>>?, callBack: RxNetCallBack<in BaseRespBean<T>>, isShowLogin: Boolean? = true
    ) {
        // The request is stored under the class name plus hashCode, which is the same key
        // onDestroy cancels; a null isShowLogin is treated as true.
        RxDisposeManager.get().add(
            this::class.java.name + hashCode(),
            RxNet.request(observable, callBack, isShowLogin ?: true)
        )

    }


    fun isLogin(): Boolean {
        val id = Settings.ID.getValue(CommonLib.application)
        return id == null || id != 0
    }
    fun makeStatusBarTransparent(activity: Activity) {
        StatusBarUtil.setRootViewFitsSystemWindows(activity, true);
        StatusBarUtil.setTranslucentStatus(activity);
    }

    /**
     * 隐藏软键盘
     */
    fun hideSoftKeyboard(activity: Activity) {
        // Does nothing when no view in the activity has focus, since the window token comes from
        // the focused view.
        val view = activity.currentFocus
        if (view != null) {
            val inputMethodManager =
                activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * 隐藏软键盘
     */
    protected fun hideSoftKeyboard(context: Context, v: View) {
        val imm = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * 显示软键盘
     */
    protected fun showKeyBoard(v: View) {
        val inputMethodManager =
            this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        v.requestFocus()
        inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_FORCED)
    }


    fun getStatusBarHeight(): Int {
        // getIdentifier returns 0 when the platform dimension is absent, and getDimensionPixelSize
        // then throws Resources.NotFoundException.
        return resources.getDimensionPixelSize(
            resources.getIdentifier(
                "status_bar_height",
                "dimen", "android"
            )
        )
    }

    //添加网络监听
    open fun initNetworkReceiver() {
        // 注册网络状态监听
        mNetReceiver = NetworkReceiver()
        // A second call replaces mNetReceiver, and onDestroy unregisters only the receiver it
        // currently holds.
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(mNetReceiver, filter) //注册广播
    }

    fun getMNetReceiver(): NetworkReceiver? {
        return mNetReceiver
    }

    fun setMNetReceiver(mNetReceiver: NetworkReceiver?) {
        this.mNetReceiver = mNetReceiver
    }

    private fun setUpTheme(index: Int) {
        when (index) {
            5 -> StatusBarUtil.setTranslucentStatus(this) //透明
            else -> StatusBarUtil.setTranslucentStatus(this)
        }
    }

    fun updateAppTheme(index: Int) {
        setUpTheme(index)
    }

    open fun isDarkTheme(context: Context): Boolean {
        val mode = context.resources.configuration.uiMode
        // Masks out the night bits of uiMode; for example, a uiMode of 0x21 (normal type, night
        // yes) masks to 0x20, which equals UI_MODE_NIGHT_YES.
        return mode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    protected open fun addDisposable(d: Disposable) {
        if (mDisposable == null) {
            mDisposable = CompositeDisposable()
        }
        mDisposable?.add(d)
    }

    open fun backgroundAlpha(bgAlpha: Float) {
        val lp = window.attributes
        lp.alpha = bgAlpha //0.0-1.0
        window.attributes = lp
    }
    private fun createBinding(): T {
        // Calls the binding class's static inflate(LayoutInflater) by reflection, passing null as
        // the receiver because the method is static; for MainActivity :
        // BaseActivity<ActivityMainBinding> this is ActivityMainBinding.inflate(layoutInflater).
        val method = getVBClass().getMethod("inflate", LayoutInflater::class.java)
        return method.invoke(null, layoutInflater) as T
    }
    // 反射获取泛型对应的Class
    private fun getVBClass(): Class<T> {
        // The cast succeeds only when the runtime class directly extends BaseActivity with a type
        // argument; a further subclass without its own type argument throws ClassCastException
        // here.
        val type = javaClass.genericSuperclass as ParameterizedType
        return type.actualTypeArguments[0] as Class<T>
    }
}
