/*
 * Returns the display width in pixels, read from the context's resources.
 */
package com.solrolix.lib.utils;

import android.content.Context;

public class ScreenUtils {
    public static int getWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
