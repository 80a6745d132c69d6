/*
 * Extends LinkMovementMethod so that a touch on a TextView that no link handles is passed on as a
 * click to the TextView's parent. getInstance returns a single instance, created lazily and shared
 * by all callers.
 */
package com.solrolix.lib.view;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

/**
 * description ： 链接未处理的抬起事件交给父布局的 performClick
 */

public class CustomLinkMovementMethod extends LinkMovementMethod {

    private static CustomLinkMovementMethod sInstance;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean ret = super.onTouchEvent(widget, buffer, event);

        // Only an unhandled ACTION_UP is forwarded, so down and move events keep the default
        // behaviour. The parent's performClick result becomes this method's return value, and a
        // parent that is not a ViewGroup gets nothing.
        if (!ret && event.getAction() == MotionEvent.ACTION_UP) {
            // 当事件没有被点击，且为UP时，手动触发onClick事件
            ViewParent parent = widget.getParent();
            if (parent instanceof ViewGroup) {
                return ((ViewGroup) parent).performClick();
            }
        }
        return ret;
    }

    /**
     * Created on the first call and returned unchanged afterwards.
     */
    public static CustomLinkMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new CustomLinkMovementMethod();
        }
        return sInstance;
    }
}
