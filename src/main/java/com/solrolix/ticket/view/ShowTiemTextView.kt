package com.solrolix.ticket.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Counts down from setTime's seconds once beginRun is called, showing "待付款 mm:ss"; at zero it
 * tells its TimeOverListenner.
 */
class ShowTiemTextView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    interface TimeOverListenner {
        fun timeOver()
    }

    private var time = 0
    private var listenner: TimeOverListenner? = null
    private val tick = object : Runnable {
        override fun run() {
            if (time <= 0) {
                listenner?.timeOver()
                return
            }
            text = String.format("待付款 %02d:%02d", time / 60, time % 60)
            time--
            postDelayed(this, 1000)
        }
    }

    fun setTime(seconds: Int) {
        time = seconds
    }

    fun setTimeOverListenner(listenner: TimeOverListenner) {
        this.listenner = listenner
    }

    /**
     * Restarts the countdown: a recycled view drops the run it had.
     */
    fun beginRun() {
        removeCallbacks(tick)
        post(tick)
    }
}
