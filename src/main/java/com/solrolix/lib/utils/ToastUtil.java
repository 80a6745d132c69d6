/*
 * Shows toasts through the application context held by CommonLib, returning early for null or
 * empty text. Plain toasts go through the ToastManager singleton, while centered ones are built
 * directly.
 */
package com.solrolix.lib.utils;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.solrolix.lib.CommonLib;

/**
 * Toast工具类
 */
public class ToastUtil {
    /**
     * Only static methods are used, so instances are blocked.
     */
    private ToastUtil() {

    }

    public static void show(CharSequence cs) {
        if (TextUtils.isEmpty(cs)) {
            return;
        }
        ToastManager.getInstance(CommonLib.Companion.getApplication()).show(cs.toString());
    }

    public static void showCenter(CharSequence cs) {
        if (TextUtils.isEmpty(cs)) {
            return;
        }
        // Bypasses ToastManager: each call builds a fresh text Toast with centered gravity.
        Toast toast = Toast.makeText(CommonLib.Companion.getApplication(), cs, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
