/*
 * Stand-in for the number-auth SDK's com.nirvana.tools.core.AppUtils, which Maven Central does not
 * serve: only the member this app calls.
 */
package com.nirvana.tools.core;

import android.content.Context;

public class AppUtils {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
