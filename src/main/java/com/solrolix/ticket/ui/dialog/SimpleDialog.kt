/*
 * Shows a message dialog with a title and a single confirm button on a transparent rounded
 * background. Its window is 80% of the screen width with wrapped height. Confirming dismisses the
 * dialog first and then calls sureLinstenner with the clicked view, so the listener runs after the
 * dialog has closed.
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
import com.solrolix.lib.utils.ScreenUtils
import com.solrolix.ticket.R

class SimpleDialog(
    private var mContext: Context,
    var title: String,
    var sureLinstenner: View.OnClickListener
) : BaseDialog(mContext) {

    private var width: Int = 0
    private var height: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_del_msg)
        // Neither the back key nor a touch outside closes this dialog; its confirm button does,
        // and then runs sureLinstenner.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The title is copied into the view once here, so later changes to the var title do not
        // update the text.
        findViewById<TextView>(R.id.tv_title).text = title
        // Dismissing before calling the listener means the listener can open another dialog
        // without this one still on top.
        findViewById<View>(R.id.tv_sure).setOnClickListener {
            dismiss()
            sureLinstenner.onClick(it)
        }
        // A color of 0 gives a transparent fill, so only the layout's own views are visible inside
        // the rounded window.
        window!!.setBackgroundDrawable(getRoundRectDrawable(DensityUtils.dp2px(mContext, 8f), 0))
        // For example, a 1080 px wide screen gives (1080 * 0.8).toInt() = 864 px.
        width = (ScreenUtils.getWidthPixels(mContext) * 0.8).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setWidthHeight()
    }

    /**
     * Takes the width and height set just before it and applies them by assigning the modified
     * attributes back to the window.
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
         * This copy is private, so only this dialog can call it; it rounds all four corners
         * equally.
         */
        private fun getRoundRectDrawable(radius: Int, color: Int): GradientDrawable {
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
