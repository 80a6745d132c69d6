/*
 * Shows a fixed-size prompt, dp320 by dp430, with confirm and cancel buttons. Confirm opens
 * AddPeopleActivity and then closes the dialog. Cancel, the back key or a touch outside only
 * closes it. Size and click wiring are set in onCreate after the layout is inflated, because both
 * need the window and views to exist.
 */
package com.solrolix.ticket.ui.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.solrolix.lib.base.BaseDialog
import com.solrolix.ticket.R
import com.solrolix.ticket.ui.activity.mine.AddPeopleActivity

/**
 *
 * ---------------Function-------------------
 * 功能：实名制警告对话框
 */
class RealNameDialog(var mContext: Context) : BaseDialog(mContext), View.OnClickListener {
    private var width: Int = 0
    private var height: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_realname)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // getDimensionPixelOffset converts the dimension resources to whole pixels for the window
        // size.
        width = context.resources.getDimensionPixelOffset(R.dimen.dp320)
        height = context.resources.getDimensionPixelOffset(R.dimen.dp430)
        setWidthHeight()
        setItemOnClick()
    }

    private fun setItemOnClick() {
        // Both lookups need setContentView to have run first; otherwise findViewById returns null
        // and the call throws.
        this.findViewById<TextView>(R.id.tv_sure).setOnClickListener(this)
        this.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)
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
            R.id.tv_sure -> {
                // The context should be an Activity, because the intent carries no
                // FLAG_ACTIVITY_NEW_TASK. The activity is started before dismiss, so the prompt
                // stays up until the launch has been requested.
                context.startActivity(Intent(context, AddPeopleActivity::class.java))
                dismiss()
            }
            // Dismisses only while the dialog is still showing.
            R.id.tv_cancel -> if (isShowing) {
                dismiss()
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * Fills all eight cornerRadii values with radius for uniform rounding; a color of 0 gives
         * a transparent fill.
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
