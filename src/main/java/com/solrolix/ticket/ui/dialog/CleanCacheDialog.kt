/*
 * Shows a confirm/cancel dialog that clears the app's cache and then tells an optional callback.
 * onCreate inflates the layout and gives the window an 8dp rounded background filled with
 * content_gray. It then sizes the window to 70% of the screen width with wrapped height and routes
 * both buttons to onClick. Cancel only dismisses the dialog, while confirm runs cleanCache.
 */
package com.solrolix.ticket.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solrolix.lib.base.BaseDialog
import com.solrolix.lib.utils.DensityUtils
import com.solrolix.lib.utils.FileUtils
import com.solrolix.lib.utils.ScreenUtils
import com.solrolix.ticket.R

class CleanCacheDialog(
    var mContext: Context,
    private val mOnCacheCleanCallBack: CleanCacheDialog.OnCacheCleanCallBack? = null
) : BaseDialog(mContext), View.OnClickListener {
    /**
     * Both fields are set in onCreate and read only by setWidthHeight, so they must be assigned
     * before that call.
     */
    private var width: Int = 0
    private var height: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_clean_cache)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // window is taken as non-null here because the dialog has been created by this point.
        window!!.setBackgroundDrawable(
            getRoundRectDrawable(
                DensityUtils.dp2px(mContext, 8f),
                mContext.resources.getColor(
                    R.color.content_gray
                )
            )
        )
        // For example, a 1080 px wide screen gives (1080 * 0.7).toInt() = 756 px.
        width = (ScreenUtils.getWidthPixels(mContext) * 0.7).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // This runs after setContentView and after width and height are set, so the window takes
        // the computed size instead of 0.
        setWidthHeight()
        setItemOnClick()
    }

    private fun setItemOnClick() {
        this.findViewById<TextView>(R.id.confirm).setOnClickListener(this)
        this.findViewById<TextView>(R.id.cancel).setOnClickListener(this)
    }

    private fun setWidthHeight() {
        val dialogWindow = window
        val lp = dialogWindow!!.attributes
        lp.width = width
        lp.height = height
        dialogWindow.attributes = lp
    }

    /**
     * The lock on the dialog keeps overlapping calls from interleaving the clear, dismiss and
     * callback steps. The callback runs last, so the listener sees the cache already cleared and
     * the dialog closed.
     */
    private fun cleanCache() {
        synchronized(this){
            FileUtils.clearAllCache(context)
            dismiss()
            mOnCacheCleanCallBack?.afterCleanCache()
        }
    }

    /**
     * The caller passes an implementation to react after a clear; when none is given (null), no
     * notification happens.
     */
    interface OnCacheCleanCallBack {
        fun afterCleanCache()
    }


    override fun onClick(v: View) {
        when (v.id) {
            // Cancel dismisses only while the dialog is still showing.
            R.id.cancel -> if (isShowing) {
                dismiss()
            }
            R.id.confirm -> cleanCache()
            else -> {
            }
        }
    }

    companion object {
        /**
         * Fills all eight cornerRadii values, which are x/y pairs for the four corners, so every
         * corner gets the same radius. A color of 0 gives a transparent fill.
         */
        fun getRoundRectDrawable(radius: Int, color: Int): GradientDrawable {
            val f = floatArrayOf(
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat()
            )
            val d = GradientDrawable()
            d.cornerRadii = f
            d.setColor(if (color == 0) Color.TRANSPARENT else color)
            return d
        }
    }
}
