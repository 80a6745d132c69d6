/*
 * Static helpers that convert between dp and px with the context's display density, and read the
 * default display's pixel width and height; no state is shared between calls.
 */
package com.solrolix.ticket.ui.activity.login.config;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class AppUtils {
    public static int dp2px(Context mContext, float dpValue) {
        try {
            final float scale = mContext.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
            // density 2.75 gives 27.5 + 0.5 = 28px.
            return (int) (dpValue * scale + 0.5f);
        } catch (Exception ignored) {
        }
        // If reading the density throws, the input comes back unscaled and truncated.
        return (int) dpValue;
    }

    public static int px2dp(Context mContext, float pxValue) {
        try {
            final float scale = mContext.getResources().getDisplayMetrics().density;
            // Same rounding in reverse: 28px at density 2.75 gives 10.18 + 0.5, cast to 10dp.
            return (int) (pxValue / scale + 0.5f);
        } catch (Exception ignored) {
        }

        return (int) pxValue;
    }

    /**
     * 获取手机屏幕宽度像素
     */
    public static int getPhoneWidthPixels(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Without a window manager the new metrics are never filled in.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.widthPixels;
    }

    /**
     * 获取手机屏幕高度像素
     */
    public static int getPhoneHeightPixels(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.heightPixels;
    }

}
