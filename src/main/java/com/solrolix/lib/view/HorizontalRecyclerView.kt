package com.solrolix.lib.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class HorizontalRecyclerView : RecyclerView {

    private var mDownX: Int = 0
    private var mDownY: Int = 0

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        // The !! throws if a null event arrives.
        when (e!!.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = e.x.toInt()
                mDownY = e.y.toInt()
                return super.onInterceptTouchEvent(e)
            }

            MotionEvent.ACTION_MOVE -> {
                val moveX = e.x.toInt()
                val moveY = e.y.toInt()

                // Intercepts once the drag so far is more horizontal than vertical and longer than
                // 40 px. The reference point stays at the DOWN until then, so small steps add up.
                if (Math.abs(moveX - mDownX) > Math.abs(moveY - mDownY) && Math.abs(moveX - mDownX) > 40) {//这里设置水平滑动增大阈值
                    mDownX = moveX
                    mDownY = moveY
                    return true//拦截事件
                }

                return false//不拦截事件
            }

            else -> return super.onInterceptTouchEvent(e)
        }

    }
}
