/*
 * Gives fragments a common base: the view binding is created by reflection from the subclass's
 * type argument, then initView and initData run once the view exists. Network calls made through
 * startNetwork are stored in RxDisposeManager under a key made of the class name and hash code,
 * and onDestroyView cancels them under that same key. onDestroyView also clears the handler's
 * queue and drops the binding. The class also holds a loading dialog that times out, keyboard and
 * RecyclerView helpers, paging fields, and a CompositeDisposable that is cleared in onDetach.
 */
package com.solrolix.lib.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.solrolix.lib.net.RxDisposeManager
import com.solrolix.lib.net.RxNet
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.utils.WrapContentLinearLayoutManager
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<T : ViewBinding> : Fragment() {

    /**
     * Set in onCreateView and set back to null in onDestroyView, so it is null outside the view's
     * lifetime.
     */
    var binding: T? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Uses reflection, so the concrete fragment must name a concrete binding class as its
        // direct type argument.
        binding = createBinding(inflater, container)
        return binding!!.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before initData, so data loading can use views that are already set up.
        initView()
        initData()
    }

    /**
     * Becomes false in the first onResume, so subclass code that runs after super.onResume always
     * sees false.
     */
    internal var isFristResume = true
    override fun onResume() {
        super.onResume()
        isFristResume = false
    }



    abstract fun initView()

    abstract fun initData()

    /**
     * Created lazily by addDisposable; clear in onDetach disposes the contents but leaves the
     * container usable.
     */
    protected var mDisposable: CompositeDisposable? = null


    /**
     * Passes every message to doMessage. It also carries the dialog timeout, and onDestroyView
     * removes everything queued on it.
     */
    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            doMessage(msg)
        }
    }

    fun showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = BlackloadingDialog(activity)
        }
        if (mHandler == null) {
            mHandler = Handler()
        }
        // The same dialog instance is reused across calls; it closes itself 6000 ms after its
        // latest showing if still open, as an earlier showing's timer is dropped.
        mLoadingDialog!!.show()
        // Dismiss the loading dialog automatically after a timeout
        mHandler.removeCallbacksAndMessages(mLoadingDialog)
        // The dialog is the token, so removeCallbacksAndMessages(mLoadingDialog) cancels only this
        // timeout. The isShowing check skips a dialog that was already dismissed.
        mHandler.postAtTime({
            if (mLoadingDialog == null || !mLoadingDialog!!.isShowing) {
                return@postAtTime
            }
            mLoadingDialog!!.dismiss()
        }, mLoadingDialog, SystemClock.uptimeMillis() + 6000)
    }


    /**
     * Any pending timeout stays queued, but when it runs it finds the dialog hidden and does
     * nothing.
     */
    fun dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog!!.isShowing) {
            mLoadingDialog!!.dismiss()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // A null token removes every callback and message, including the dialog timeout and
        // messages sent for doMessage.
        mHandler.removeCallbacksAndMessages(null)
        // Requests are keyed by class name and instance, so another live instance of this
        // fragment class keeps its own.
        RxDisposeManager.get().cancel(javaClass.name + hashCode())

        binding = null
    }



    protected var mLoadingDialog: BlackloadingDialog? = null


    /**
     * Default paging state: page numbers start at 1, with 20 items per page.
     */
    protected var mPage = 1

    protected val limit = 20



    protected open fun addDisposable(d: Disposable) {
        if (mDisposable == null) {
            mDisposable = CompositeDisposable()
        }
        mDisposable?.add(d)
    }



    /**
     * Does nothing by default; subclasses override it to handle mHandler messages.
     */
    protected open fun doMessage(msg: Message) {

    }


    protected fun hideSoftKeyboard(context: Context, v: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    protected fun showKeyBoard(v: View) {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        v.requestFocus()
        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED)
    }


    /**
     * Each call with showDivider adds another decoration, so calling it again on the same
     * RecyclerView stacks dividers.
     */
    fun initRecyclerView(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<BaseViewHolder>, horizontal: Boolean = false, showDivider: Boolean = false) {
        if (horizontal) {
            recyclerView.layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            if (showDivider) {
                recyclerView.addItemDecoration(DividerItemDecoration(context, RecyclerView.HORIZONTAL))
            }
        } else {
            recyclerView.layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            if (showDivider) {
                recyclerView.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
            }
        }

        recyclerView.adapter = adapter

    }

    /**
     * count is the span count; for example, 3 gives a vertical grid with three columns.
     */
    fun initRecyclerView(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<BaseViewHolder>, count: Int) {
        recyclerView.layoutManager = GridLayoutManager(context, count)
        recyclerView.adapter = adapter
    }


    /**
     * 网络请求，并在页面销毁的时候，自动关闭
     */
    fun <T> startNetwork(observable: Observable<BaseRespBean<T>>, callBack: RxNetCallBack<in BaseRespBean<T>>, isShowLogin: Boolean? = true) {
        // The key looks like "com.x.HomeFragment12345" and must match the one used in
        // onDestroyView. A null isShowLogin is treated as true.
        RxDisposeManager.get().add(javaClass.name + hashCode(), RxNet.request(observable, callBack, isShowLogin ?: true))
    }

    internal fun getStatusBarHeight(): Int {
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))
    }



    override fun onDetach() {
        super.onDetach()
        if (mDisposable != null) {
            mDisposable!!.clear()
        }
    }


    @Suppress("UNCHECKED_CAST")
    private fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) with false,
        // because the fragment attaches the returned root itself.
        return getVBClass().getMethod("inflate",
            LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        ).invoke(null, inflater, container, false) as T
    }

    @Suppress("UNCHECKED_CAST")
    private fun getVBClass(): Class<T> {
        // genericSuperclass is only the direct superclass; an intermediate generic subclass would
        // give a type variable, and this cast would fail.
        val type = javaClass.genericSuperclass as ParameterizedType
        return type.actualTypeArguments[0] as Class<T>
    }
}
