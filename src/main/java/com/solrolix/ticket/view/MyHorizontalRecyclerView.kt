/*
 * A RecyclerView that, besides its own interception, takes over a gesture from its children once a
 * MOVE has shown it to be mostly horizontal. onInterceptTouchEvent keeps a small state machine in
 * mTouchState. DOWN records the start point and resets the state to rest. Each MOVE while at rest
 * compares the travel on the two axes, and UP or CANCEL return the state to rest. The MOVE that
 * decides the direction is not intercepted itself; only the MOVEs after it are.
 */
package com.solrolix.ticket.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class MyHorizontalRecyclerView : RecyclerView {

    private var mLastMotionY: Float = 0f
    private var mLastMotionX: Float = 0f

    /**
     * A move counts on an axis only when its truncated distance is above 1, so at least 2 px.
     */
    private val mTouchSlop: Int = 1

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    /// 触摸状态
    private var mTouchState: Int = 0

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Besides what RecyclerView itself takes, which sees every event so that it tracks the
        // pointer and its item touch listeners, a MOVE is intercepted once the gesture was
        // already found to be horizontal
        var xScrolling = false
        when (ev.action) {
            MotionEvent.ACTION_MOVE ->
                when (mTouchState) {
                    TOUCH_STATE_VERTICAL_SCROLLING -> {
                    }

                    TOUCH_STATE_HORIZONTAL_SCROLLING -> xScrolling = true

                    else -> {
                        val x = ev.x
                        // Distances are truncated to Int and measured from the last point recorded
                        // on that axis, which is updated only once that axis passes the slop; e.g.
                        // DOWN at (100,100) then MOVE to (101,101) moves neither axis and keeps
                        // the start point.
                        val xDiff = Math.abs(x - mLastMotionX).toInt()
                        val xMoved = xDiff > mTouchSlop

                        val y = ev.y
                        val yDiff = Math.abs(y - mLastMotionY).toInt()
                        val yMoved = yDiff > mTouchSlop
                        //moved 计算是否移动
                        if (xMoved) {
                            // Ties go horizontal: a MOVE from (100,100) to (104,102) gives xDiff 4
                            // and yDiff 2, so the state becomes horizontal and the next MOVE is
                            // intercepted.
                            if (xDiff >= yDiff)
                                mTouchState = TOUCH_STATE_HORIZONTAL_SCROLLING
                            mLastMotionX = x
                        }
                        if (yMoved) {
                            if (yDiff > xDiff)
                                mTouchState = TOUCH_STATE_VERTICAL_SCROLLING
                            mLastMotionY = y
                        }
                    }
                }
            // The chosen state holds until the gesture ends, so a later change of direction does
            // not switch it.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> mTouchState = TOUCH_STATE_REST
            MotionEvent.ACTION_DOWN -> {
                mLastMotionY = ev.y
                mLastMotionX = ev.x
                mTouchState = TOUCH_STATE_REST
            }
        }
        Log.i("MultiScroll-->", "" + xScrolling)

        return super.onInterceptTouchEvent(ev) || xScrolling
    }

    companion object {

        private val TOUCH_STATE_REST = 0
        private val TOUCH_STATE_VERTICAL_SCROLLING = -1
        private val TOUCH_STATE_HORIZONTAL_SCROLLING = 1
    }
}
