/*
 * Shows a fixed-size notice dialog whose one wired control, tv_sure, closes it. onCreate sizes the
 * window from the dp320 and dp200 dimension resources, then looks up tv_sure and attaches the
 * click handler. The lookup has to come before setItemOnClick because tvSure is lateinit. The back
 * key or a touch outside also dismisses it.
 */
package com.solrolix.ticket.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.solrolix.lib.base.BaseDialog
import com.solrolix.ticket.R
import io.reactivex.disposables.Disposable

class DelUserDialog(var mContext: Context) : BaseDialog(mContext), View.OnClickListener {
    private var width: Int = 0
    private var height: Int = 0
    var account: String=""
    var observable: Disposable? = null
    /**
     * tvSure is assigned only in onCreate, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvSure: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_deluser)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // getDimensionPixelOffset converts the dimension to pixels and truncates the result to an
        // int.
        width = context.resources.getDimensionPixelOffset(R.dimen.dp320)
        height = context.resources.getDimensionPixelOffset(R.dimen.dp200)
        setWidthHeight()
        tvSure = findViewById(R.id.tv_sure)
        setItemOnClick()
    }

    private fun setItemOnClick() {
        tvSure.setOnClickListener(this)
    }

    private fun setWidthHeight() {
        val dialogWindow = window
        val lp = dialogWindow!!.attributes
        lp.width = width
        lp.height = height
        dialogWindow.attributes = lp
    }

    override fun onClick(v: View) {
        when (v.id) {
            // tv_sure is the only view handled; other ids fall through to the empty branch.
            R.id.tv_sure -> dismiss()
            else -> {
            }
        }
    }

    /**
     * Delegates straight to BaseDialog's dismiss with no extra steps.
     */
    override fun dismiss() {
        super.dismiss()
    }

    companion object {
        /**
         * Sets all eight corner radius values to radius for uniform rounding; a color of 0 gives a
         * transparent fill.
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
