package com.solrolix.ticket.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class HorizontalRecyclerView : RecyclerView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var mDownX: Int = 0
    private var mDownY: Int = 0
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = e.x.toInt()
                mDownY = e.y.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val x = e.x.toInt()
                val y = e.y.toInt()
                // Both distances are from the DOWN until a MOVE intercepts, so a slow drag of 5 px
                // per event intercepts once it has gone 41 px across.
                if (Math.abs(x - mDownX) > Math.abs(y - mDownY) && Math.abs(x - mDownX) > 40) {
                    mDownX = x
                    mDownY = y
                    return true
                }
                return false
            }
        }

        return super.onInterceptTouchEvent(e)
    }

}
