/*
 * Lets this RecyclerView take over a gesture only once the gesture proves vertical, so horizontal
 * drags stay with its children. DOWN resets mTouchState and records the start point. While the
 * state is at rest, each MOVE compares x and y travel to pick a direction, and UP or CANCEL reset
 * the state. After a direction is chosen, it fixes the answer for every later MOVE until the next
 * DOWN.
 */
package com.solrolix.lib.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class MyRecyclerView : RecyclerView {

    companion object {
        private const val TOUCH_STATE_REST: Int = 0
        private const val TOUCH_STATE_HORIZONTAL_SCROLLING: Int = 1
        private const val TOUCH_STATE_VERTICAL_SCROLLING: Int = -1
    }

    /**
     * Zero means any truncated movement of one pixel or more on an axis counts as moved, so a
     * direction is usually chosen on the first MOVE.
     */
    private var mTouchSlop = 0
    private var mLastMotionX = 0f
    private var mTouchState = TOUCH_STATE_REST
    private var mLastMotionY: Float = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * 处理整体滚动事件了
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Example: DOWN at (50,50) and MOVE to (51,54) give xDiff 1 and yDiff 4. X moved, but 1 <
        // 4, so no horizontal state is set; then y moved and 4 > 1 sets vertical. That call
        // returns false, and later MOVEs return true.
        val allowIntercept =
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    //当手指触摸屏幕的时候，状态为REST;
                    mTouchState = TOUCH_STATE_REST
                    mLastMotionY = ev.y
                    mLastMotionX = ev.x
                    false
                }
                MotionEvent.ACTION_MOVE -> {
                    if (mTouchState == TOUCH_STATE_HORIZONTAL_SCROLLING) {
                        false
                    } else if (mTouchState == TOUCH_STATE_VERTICAL_SCROLLING) {
                        true
                    } else {
                        val x = ev.x
                        val xDiff = Math.abs(x - mLastMotionX).toInt()
                        val xMoved = xDiff > mTouchSlop

                        val y = ev.y
                        val yDiff = Math.abs(y - mLastMotionY).toInt()
                        val yMoved = yDiff > mTouchSlop

                        // A tie in travel counts as horizontal, since this test uses >= while the
                        // vertical test uses >.
                        if (xMoved) {

                            if (xDiff >= yDiff) {
                                // The finger has moved enough in the horizontal
                                // direction to be counted as a drag...  initiate a horizontal drag.
                                mTouchState = TOUCH_STATE_HORIZONTAL_SCROLLING
                            }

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
                //当用户的手指离开屏幕的时候，要将滚动状态改为REST;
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
