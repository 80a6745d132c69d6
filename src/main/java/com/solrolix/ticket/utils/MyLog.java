/*
 * Passes error messages straight to Android's Log.e with the given tag.
 */
package com.solrolix.ticket.utils;

import android.util.Log;

public class MyLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
