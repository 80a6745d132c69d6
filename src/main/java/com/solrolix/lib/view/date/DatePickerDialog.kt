/*
 * Shows a dialog with rounded corners, 90% of the screen wide, around a calendar where the user
 * picks a start date and an end date. onCreate builds the window and wires up the calendar's
 * listeners. Each listener turns a picked time into a date string, shows it and stores it, and a
 * third listener stores a completion flag. The confirm button checks those stored values, then
 * passes both strings to the optional callback and dismisses the dialog; cancel just dismisses it.
 */
package com.solrolix.lib.view.date

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.solrolix.lib.R
import com.solrolix.lib.base.BaseDialog
import com.solrolix.lib.utils.DensityUtils
import com.solrolix.lib.utils.ScreenUtils
import com.solrolix.lib.utils.TimeUtils
import com.solrolix.lib.utils.ToastUtil

class DatePickerDialog(var mContext: Context, private val callbak: OnDateSelectCallBack? = null) :
    BaseDialog(mContext), View.OnClickListener {

    private var width = 0
    private var height: Int = 0
    /**
     * Set by the calendar's selection listener; confirming is refused while it is false, even if
     * both dates are filled in.
     */
    private var isSelecgOk: Boolean = false
    var calendarview: com.solrolix.lib.view.date.CalendarView? = null
    var tvEndtime: TextView? = null
    var tvStartime: TextView? = null

    var tvSure: TextView? = null
    var tvCancel: TextView? = null

    private var starTime: String? = null
    private var endTime: String? = null

    var layoutLine: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_datepicker)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        val window = window!!
        window.setBackgroundDrawable(getRoundRectDrawable(DensityUtils.dp2px(mContext, 8f), mContext.resources.getColor(R.color.content_gray)))
        width = (ScreenUtils.getWidthPixels(mContext) * 0.9).toInt()
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        // Must run after width and height are set above, since it copies them into the window's
        // layout params.
        setWidthHeight()

        calendarview = findViewById(R.id.calendarview)
        tvEndtime = findViewById(R.id.tv_endtime)
        tvStartime = findViewById(R.id.tv_startime)
        tvSure = findViewById(R.id.confirm_button)
        tvCancel = findViewById(R.id.cancel_button)

        calendarview!!.setETimeSelListener {
            // A null selection clears the stored end time but leaves the last text shown in
            // tvEndtime unchanged.
            if (it != null) {
                endTime = TimeUtils.getInstance().stampToDateStr(it.time)
                tvEndtime!!.text = endTime
            } else endTime = null
        }

        calendarview!!.setSTimeSelListener {
            if (it != null) {
                starTime = TimeUtils.getInstance().stampToDateStr(it.time)
                tvStartime!!.text = starTime
            } else starTime = null
        }
        calendarview!!.setCalendaSelListener {
            isSelecgOk = it
        }

        tvSure?.setOnClickListener {
            // The start date is checked first, so with neither date picked only the start-time
            // prompt appears. The non-null assertions below hold because isEmpty returned false
            // for both strings.
            if (TextUtils.isEmpty(starTime)) {
                ToastUtil.show("请选择开始时间")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(endTime) || !isSelecgOk) {
                ToastUtil.show("请选择结束时间")
                return@setOnClickListener
            }
            callbak?.onSelect(starTime!!, endTime!!)
            dismiss()
        }

        tvCancel?.setOnClickListener { dismiss() }
    }

    private fun setWidthHeight() {
        val window = window!!
        val lp = window.attributes
        lp.width = width
        lp.height = height
        window.attributes = lp
    }

    override fun onClick(view: View?) {

    }

    interface OnCacheCleanCallBack {
        fun afterCleanCache()
    }

    interface OnDateSelectCallBack {
        fun onSelect(startTime: String, endTime: String)
    }

    companion object {

        fun getRoundRectDrawable(radius: Int, color: Int): GradientDrawable {
            // GradientDrawable reads the eight values as x and y radii for the four corners, so
            // every corner gets the same circular radius.
            val radii = floatArrayOf(radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat())
            val shape = GradientDrawable()
            shape.cornerRadii = radii
            shape.setColor(if (color == 0) Color.TRANSPARENT else color)
            return shape
        }
    }
}
