/*
 * Reports connectivity through the application context from CommonLib, so the caller passes no
 * context; having no active network counts as unavailable.
 */
package com.solrolix.lib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.solrolix.lib.CommonLib;

public class NetworkUtils {
    /**
     * Whether the application's active network is connected.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) CommonLib.Companion.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
