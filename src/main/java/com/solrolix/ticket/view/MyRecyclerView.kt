/*
 * A RecyclerView that, besides its own interception, takes a gesture from its children once a MOVE
 * has shown it to be mostly vertical. The same state machine in mTouchState is driven by
 * onInterceptTouchEvent: DOWN records the start and resets to rest, MOVEs at rest pick a
 * direction, and UP or CANCEL reset it.
 */
package com.solrolix.ticket.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class MyRecyclerView : RecyclerView {

    private var mLastMotionY: Float = 0f
    private var mLastMotionX: Float = 0f

    /**
     * At 0, any axis whose truncated distance is 1 px or more counts as moved, while fractions
     * under 1 px do not.
     */
    private var mTouchSlop: Int = 0


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)


    private var mTouchState: Int = 0

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Besides what RecyclerView itself takes, which sees every event so that it tracks the
        // pointer and its item touch listeners, a MOVE is intercepted once the gesture was
        // already found to be vertical
        var yScrolling = false
        when (ev.action) {
            MotionEvent.ACTION_MOVE ->
                when (mTouchState) {
                    // Interception starts on the MOVE after the one that chose vertical, because
                    // the deciding MOVE leaves yScrolling false.
                    TOUCH_STATE_VERTICAL_SCROLLING -> yScrolling = true

                    TOUCH_STATE_HORIZONTAL_SCROLLING -> {
                    }

                    else -> {
                        val x = ev.x
                        val xDiff = Math.abs(x - mLastMotionX).toInt()
                        val xMoved = xDiff > mTouchSlop

                        val y = ev.y
                        val yDiff = Math.abs(y - mLastMotionY).toInt()
                        val yMoved = yDiff > mTouchSlop
                        //moved 计算是否移动
                        if (xMoved) {
                            // Ties still go horizontal, which this view never intercepts itself: a
                            // MOVE from (100,100) to (103,103) gives xDiff = yDiff = 3, so only
                            // RecyclerView's own check can take that gesture.
                            if (xDiff >= yDiff)
                                mTouchState = TOUCH_STATE_HORIZONTAL_SCROLLING
                            mLastMotionX = x
                        }
                        if (yMoved) {
                            if (yDiff > xDiff)
                                // Reached only when yDiff is larger, e.g. a MOVE to (101,105)
                                // gives 5 > 1 and sets vertical.
                                mTouchState = TOUCH_STATE_VERTICAL_SCROLLING
                            mLastMotionY = y
                        }
                    }
                }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> mTouchState = TOUCH_STATE_REST
            MotionEvent.ACTION_DOWN -> {
                mLastMotionY = ev.y
                mLastMotionX = ev.x
                // Resetting on DOWN as well as on UP and CANCEL keeps a new gesture from
                // inheriting the direction of the previous one.
                mTouchState = TOUCH_STATE_REST
            }
        }
        Log.i("MultiScroll-->", "" + yScrolling)

        return super.onInterceptTouchEvent(ev) || yScrolling
    }

    companion object {

        private val TOUCH_STATE_REST = 0
        private val TOUCH_STATE_VERTICAL_SCROLLING = -1
        private val TOUCH_STATE_HORIZONTAL_SCROLLING = 1
    }
}
