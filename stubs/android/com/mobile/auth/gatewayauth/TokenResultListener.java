/*
 * Stand-in for the number-auth SDK's TokenResultListener, which Maven Central does not serve: the
 * results PhoneNumberAuthHelper reports, as JSON text readable by TokenRet.fromJson.
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
