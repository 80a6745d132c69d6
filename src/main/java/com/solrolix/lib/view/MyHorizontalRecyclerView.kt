/*
 * Lets this RecyclerView take over a gesture only once the gesture proves horizontal.
 * onInterceptTouchEvent keeps its state in mTouchState: DOWN resets it and records the start
 * point, each MOVE classifies the drag by its x and y travel, and UP or CANCEL reset it again.
 * Once a state is chosen, it holds until the next DOWN.
 */
package com.solrolix.lib.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class MyHorizontalRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    companion object {
        private const val TOUCH_STATE_REST = 0
        private const val TOUCH_STATE_HORIZONTAL_SCROLLING = 1
        private const val TOUCH_STATE_VERTICAL_SCROLLING = -1
    }

    private var mLastMotionX = 0f
    /**
     * Movement along an axis must exceed this many whole pixels to count, and diffs are truncated
     * with toInt, so a 1.9 px move becomes 1 and does not count.
     */
    private val mTouchSlop = 1
    private var mTouchState = TOUCH_STATE_REST
    private var mLastMotionY = 0f

    /**
     * Intercepts only once a horizontal drag has been detected.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The call that first classifies a drag still returns false, so interception starts with
        // the next MOVE. Example: DOWN at (100,100) and MOVE to (105,102) give xDiff 5 and yDiff
        // 2, so the state becomes horizontal and that call returns false, while the following MOVE
        // returns true.
        val allowIntercept =
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    mTouchState = TOUCH_STATE_REST
                    mLastMotionY = ev.y
                    mLastMotionX = ev.x
                    false
                }
                MotionEvent.ACTION_MOVE -> {
                    if (mTouchState == TOUCH_STATE_VERTICAL_SCROLLING) {
                        false
                    } else if (mTouchState == TOUCH_STATE_HORIZONTAL_SCROLLING) {
                        true
                    } else {
                        val x = ev.x
                        val xDiff = Math.abs(x - mLastMotionX).toInt()
                        val xMoved = xDiff > mTouchSlop

                        val y = ev.y
                        val yDiff = Math.abs(y - mLastMotionY).toInt()
                        val yMoved = yDiff > mTouchSlop

                        if (xMoved) {

                            if (xDiff >= yDiff) {
                                // The finger has moved enough in the horizontal
                                // direction to be counted as a drag...  initiate a horizontal drag.
                                mTouchState = TOUCH_STATE_HORIZONTAL_SCROLLING
                            }

                            // The reference point on an axis moves only after that axis passes the
                            // slop, so smaller steps keep adding up against the older point.
                            mLastMotionX = x;
                        }

                        if (yMoved) {
                            if (yDiff > xDiff) {
                                // The finger has moved enough in the vertical
                                // direction to be counted as a drag...  initiate a vertical drag.
                                mTouchState = TOUCH_STATE_VERTICAL_SCROLLING
                            }
                            mLastMotionY = y;
                        }
                        false
                    }
                }

                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    mTouchState = TOUCH_STATE_REST
                    false
                }

                else -> false
            }
        Log.i("MultiScroll-->", "$allowIntercept")
        return allowIntercept
    }

}
