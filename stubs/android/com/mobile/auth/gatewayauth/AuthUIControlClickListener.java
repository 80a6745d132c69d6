/*
 * Stand-in for the number-auth SDK's AuthUIControlClickListener, which Maven Central does not serve:
 * hears the taps on the auth page's own controls (code, the page's context, details as JSON text).
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {

    void onClick(String code, Context context, String jsonObj);
}
