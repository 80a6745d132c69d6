/*
 * Turns any request error into one message string for the user. For HTTP errors a JSON error body
 * may override the code through its status field and supply the message through msg, and
 * login-timeout codes fire the shared logout event. Parse, connection, certificate and timeout
 * errors map to fixed messages, and anything else is reported as no network or unknown, depending
 * on NetworkUtils.
 */
package com.solrolix.lib.net;

import android.net.ParseException;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.solrolix.lib.CommonLib;
import com.solrolix.lib.utils.NetworkUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class ExceptionHandle {
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;
    private static final int AUTH_TIMEOUT = 402;
    private static final int LOGIN_TIMEOUT = 410000;
    private static final int LOGIN_CODE = 101;

    public static String handleException(Throwable e) {

        // This value survives only when the HTTP branch catches a non-Exception throwable; every
        // other path overwrites it.
        String errorMsg = e.getMessage();

        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // The server's own status in the body, where there is one, says more than the HTTP code.
            int code = httpException.code();
            try {
                String errorBody = httpException.response().errorBody().string();
                JSONObject jsonObject = new JSONObject(errorBody);
                // status is read before msg, so a body with status but no msg still changes the
                // code, while the message becomes the fixed failure text. Example: HTTP 401 with
                // {"status":410000,"msg":"x"} logs out and returns "x".
                code = jsonObject.optInt("status", code);
                errorMsg = jsonObject.getString("msg");
            } catch (Exception e2) {
                e2.printStackTrace();
                errorMsg = "请求失败";
            } catch (Throwable e2) {
                // errors keep the original message
            } finally {
                // Runs whether or not the body parsed, so a plain HTTP 402 with a non-JSON body
                // still gets the auth-timeout message.
                switch (code) {
                    case LOGIN_TIMEOUT:
                    case LOGIN_CODE:
                        CommonLib.Companion.getLogoutEvent().logout();
                        break;
                    case AUTH_TIMEOUT:
                        errorMsg = "授权超时";
                        break;
                    default:
                        break;

                }
            }
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            errorMsg = "解析错误";//均视为解析错误
            Log.e("解析", e.getMessage());
        } else if (e instanceof ConnectException) {
            errorMsg = "连接失败";//均视为网络错误
        } else if (e instanceof SSLHandshakeException) {
            errorMsg = "证书验证失败";//均视为网络错误
        } else if (e instanceof ConnectTimeoutException) {
            errorMsg = "连接超时";//均视为网络错误
        } else if (e instanceof SocketTimeoutException) {
            errorMsg = "连接超时";//均视为网络错误
        } else if (!NetworkUtils.isNetworkAvailable()) {//均视为网络错误
            errorMsg = "网络不可用，请检查网络连接";
        } else {
            errorMsg = "未知错误";
        }
        return errorMsg;
    }
}
