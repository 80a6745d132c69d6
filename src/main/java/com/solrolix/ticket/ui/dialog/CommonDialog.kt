/*
 * Builds a dialog from the dialog_clean_cache layout on an 8dp rounded background filled with
 * colorPrimary. Its window is sized to 80% of the screen width with wrapped height. onCreate does
 * the setup in a fixed order: content view, then cancel behaviour, then background, then size,
 * then the click hook. The back key or a touch outside closes it.
 */
package com.solrolix.ticket.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.solrolix.lib.base.BaseDialog
import com.solrolix.lib.utils.DensityUtils
import com.solrolix.lib.utils.ScreenUtils
import com.solrolix.ticket.R

class CommonDialog(var mContext: Context, private val  title: String, private val listener: View.OnClickListener) : BaseDialog(mContext) {
    private var width: Int = 0
    private var height: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_clean_cache)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        window!!.setBackgroundDrawable(
            getRoundRectDrawable(
                DensityUtils.dp2px(mContext, 8f),
                mContext.resources.getColor(
                    R.color.colorPrimary
                )
            )
        )
        // For example, a 1080 px wide screen gives (1080 * 0.8).toInt() = 864 px.
        width = (ScreenUtils.getWidthPixels(mContext) * 0.8).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setWidthHeight()
        setItemOnClick()
    }

    private fun setItemOnClick() {
    }

    /**
     * Reads the window attributes, changes width and height, and assigns them back, because the
     * window applies the new size only on that reassignment.
     */
    private fun setWidthHeight() {
        val dialogWindow = window
        val lp = dialogWindow!!.attributes
        lp.width = width
        lp.height = height
        dialogWindow.attributes = lp
    }


    companion object {
        /**
         * Sets all eight corner radius values to the same radius, so each corner is equally
         * rounded; a color of 0 gives a transparent fill.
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
