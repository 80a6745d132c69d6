/*
 * Shrinks an activity's content view while the soft keyboard covers it and restores it afterwards,
 * optionally telling a listener when the keyboard shows or hides. The private constructor is
 * reached only through assistActivity. It reads the status bar height, takes the first child of
 * android.R.id.content and its FrameLayout params, and registers a global layout listener. On each
 * layout pass the listener compares the window's visible height with the last one seen, and only
 * on a change does it decide between a reduced height and MATCH_PARENT. It applies that height
 * through setHeight, which relayouts only when the value really differs.
 */
package com.solrolix.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 解决软键盘挡住输入框
 */
public class SoftHideKeyBoardUtil {
    /**
     * 状态栏高度
     */
    private int barStatusHeight = 0;
    /**
     * 上次计算的可用高度
     */
    private int lastUsableHeight = 0;
    /**
     * 上次计算的可用宽度
     */
    private int lastUsableWidth = 0;
    /**
     * 系统内容布局的第一个子 View
     */
    private View mContentView;
    /**
     * 获取 frameLayout 的 布局参数，取其height
     */
    private FrameLayout.LayoutParams mFrameLayoutParams;
    /**
     * System dimension names looked up in the "android" package by getBarHeight.
     */
    private static final String NAV_BAR_HEIGHT_RES_NAME = "navigation_bar_height";
    private static final String NAV_BAR_WIDTH_RES_NAME = "navigation_bar_width";
    private static final String STATUS_BAR_HEIGHT_RES_NAME = "status_bar_height";

    /**
     * Each instance has its own, so a listener stays with the activity it was given for.
     */
    private OnKeyBoardListener onKeyBoardListener;

    /**
     * The instance is not stored, but the layout listener captures it and the view tree observer
     * holds that listener, so it lives as long as the registration.
     */
    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    /**
     * The listener is assigned after the constructor returns, before any layout callback runs; the
     * callbacks null-check it, so running without one is allowed.
     */
    public static void assistActivity(Activity activity, OnKeyBoardListener listener) {
        new SoftHideKeyBoardUtil(activity).onKeyBoardListener = listener;
    }

    /**
     * Call after setContentView: content must already have a child, otherwise getChildAt returns
     * null and reading its layout params throws.
     */
    private SoftHideKeyBoardUtil(Activity activity) {

        barStatusHeight = getStatusBarHeight(activity);
        //获取系统内容布局 FrameLayout类型
        final FrameLayout content = activity.findViewById(android.R.id.content);
        //获取这个View
        mContentView = content.getChildAt(0);
        //获取 frameLayout 的 布局参数，取其height
        mFrameLayoutParams = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
        //给组件设置 视图观察树 监听事件
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取整个根视图可触摸的高度
                int rootHeight = content.getRootView().getHeight();
                //content高度
                int contentHeight = content.getHeight();
                //获取整个View可触摸的高度
                int useHeight = computeUsableHeight();
                //如果当前整个屏幕可用的屏幕变化，则说明键盘挡住了部分View的得改变话引起了变化
                if (useHeight != lastUsableHeight) {
                    // Storing the new height first makes later passes with the same visible height
                    // do nothing, including the pass that setHeight's requestLayout triggers.
                    lastUsableHeight = useHeight;
                    //键盘被挡住的高度
                    int distanceHeight = contentHeight - useHeight;
                    // isInMultiWindowMode exists from API 24, hence the version guard. In
                    // multi-window any positive gap means shown and no status bar correction is
                    // added. Elsewhere the gap must exceed a quarter of the content, e.g. content
                    // 2000, visible 1200, gap 800 > 500, so height becomes 1200 plus the status
                    // bar height.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
                        if (distanceHeight > 0) {
                            setHeight(contentHeight - distanceHeight);
                            if (onKeyBoardListener != null) {
                                onKeyBoardListener.onShow();
                            }
                        } else {
                            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                            if (onKeyBoardListener != null) {
                                onKeyBoardListener.onHide();
                            }
                        }
                    } else {
                        //当键盘遮挡住了超过屏幕的1/4的时候，调整Content的高度是他出现在键盘的上面
                        if (distanceHeight > (contentHeight / 4)) {
                            //这里高度需要加上状态栏的高度
                            setHeight(contentHeight - distanceHeight + barStatusHeight);
                            if (onKeyBoardListener != null) {
                                onKeyBoardListener.onShow();
                            }
                        } else {
                            // In this branch onHide fires before the height is restored, so the
                            // listener still sees the reduced layout.
                            if (onKeyBoardListener != null) {
                                onKeyBoardListener.onHide();
                            }
                            //这里把高度恢复为 MATCH_PARENT
                            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                        }
                    }
                }
            }
        });
    }

    /**
     * The comparison avoids a requestLayout, and the extra layout pass it causes, when the height
     * is already in place.
     */
    private void setHeight(int height) {
        if (mFrameLayoutParams.height != height) {
            mFrameLayoutParams.height = height;
            mContentView.requestLayout();
        }
    }

    /**
     * 计算整个View可触摸的高度
     */
    private int computeUsableHeight() {
        // The visible display frame is the part of the window left uncovered by system bars and
        // the keyboard, so its height drops while the keyboard is up.
        Rect r = new Rect();
        mContentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    /**
     * 计算View可触摸的宽度
     */
    private int computeUsableWidth() {
        // Same frame as computeUsableHeight, measured horizontally.
        Rect r = new Rect();
        mContentView.getWindowVisibleDisplayFrame(r);
        return r.right - r.left;
    }

    /**
     * 获取状态栏高度
     *
     * @param activity activity
     * @return 高度
     */
    private static int getStatusBarHeight(Activity activity) {
        return getBarHeight(activity, STATUS_BAR_HEIGHT_RES_NAME);
    }

    /**
     * 获取虚拟按键的高度，没有虚拟按键栏时为0
     *
     * @param activity activity
     * @return 虚拟按键的高度
     */
    private static int getNavigationBarHeight(Activity activity) {
        // Returns 0 when real and reported display sizes are equal.
        if (hasNavBar(activity)) {
            return getBarHeight(activity, NAV_BAR_HEIGHT_RES_NAME);
        }
        return 0;
    }

    /**
     * 获取虚拟按键的宽度，没有虚拟按键栏时为0
     *
     * @param activity activity
     * @return 虚拟按键的宽度
     */
    @SuppressWarnings({"unused", "ConstantConditions"})
    private static int getNavigationBarWidth(Activity activity) {
        if (hasNavBar(activity)) {
            return getBarHeight(activity, NAV_BAR_WIDTH_RES_NAME);
        }
        return 0;
    }

    /**
     * 获取bar高度
     *
     * @param context 上下文
     * @param resName bar在资源中的名字
     * @return bar高度
     */
    private static int getBarHeight(Context context, String resName) {
        // An unknown name makes getIdentifier return 0, and getDimensionPixelSize then throws
        // Resources.NotFoundException.
        int resId = context.getResources().getIdentifier(resName, "dimen", "android");
        return context.getResources().getDimensionPixelSize(resId);
    }

    /**
     * 判断虚拟按键栏是否显示
     *
     * @param activity 上下文
     * @return 是否显示
     */
    private static boolean hasNavBar(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        Display d = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // Real metrics cover the whole screen, while getMetrics leaves out system decoration such
        // as a navigation bar. A positive difference on either axis, e.g. real height 2340 against
        // 2214, counts as a navigation bar.
        d.getRealMetrics(realDisplayMetrics);
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }


    /**
     * onShow fires after the content is shrunk, onHide when it returns to MATCH_PARENT.
     */
    public interface OnKeyBoardListener {
        void onShow();

        void onHide();
    }
}
