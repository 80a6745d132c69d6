/*
 * Checks the texts ExceptionHandle.handleException gives for HTTP errors, for known exception
 * types and for unknown ones with and without a network, and counts how often a login timeout
 * makes CommonLib run its logout callback.
 */
package com.solrolix.lib.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.JsonParseException;
import com.solrolix.lib.CommonLib;

import org.apache.http.conn.ConnectTimeoutException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ExceptionHandleTest {
    private int logouts;

    @Before
    public void setUp() {
        // setUp runs before each test on a fresh instance, so logouts starts at 0 and counts only
        // that test's logout calls.
        CommonLib.Companion.init(RuntimeEnvironment.getApplication(), () -> logouts++);
    }

    /**
     * A Retrofit HttpException carrying the given code and body as a JSON error response, as a
     * failed call would throw it.
     */
    private static HttpException http(int code, String body) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    @Test
    public void httpErrorsTakeTheBodyMessage() {
        // A JSON body's msg is shown; a body that isn't JSON falls back to the generic failure
        // text; 402 gets its own fixed text whatever the body says.
        assertEquals("余票不足", ExceptionHandle.handleException(http(400, "{\"msg\":\"余票不足\"}")));
        assertEquals("请求失败", ExceptionHandle.handleException(http(500, "<html>")));
        assertEquals("授权超时", ExceptionHandle.handleException(http(402, "{\"msg\":\"x\"}")));
        assertEquals(0, logouts);
    }

    @Test
    public void httpLoginTimeoutLogsOutAndKeepsTheMessage() {
        // 410000 counts as a login timeout both as the HTTP code and as the status field of a 401
        // body; each logs out once and keeps the body's msg.
        assertEquals("请先登录", ExceptionHandle.handleException(http(410000, "{\"msg\":\"请先登录\"}")));
        assertEquals(1, logouts);
        assertEquals("请先登录", ExceptionHandle.handleException(http(401, "{\"status\":410000,\"msg\":\"请先登录\"}")));
        assertEquals(2, logouts);
    }

    @Test
    public void knownErrorTypesGetFixedTexts() {
        assertEquals("解析错误", ExceptionHandle.handleException(new JsonParseException("bad")));
        assertEquals("连接失败", ExceptionHandle.handleException(new ConnectException("refused")));
        assertEquals("证书验证失败", ExceptionHandle.handleException(new SSLHandshakeException("cert")));
        // Both timeout exception types share one text.
        assertEquals("连接超时", ExceptionHandle.handleException(new ConnectTimeoutException("slow")));
        assertEquals("连接超时", ExceptionHandle.handleException(new SocketTimeoutException("slow")));
    }

    @Test
    public void unknownErrorsDependOnTheNetwork() {
        assertEquals("未知错误", ExceptionHandle.handleException(new IllegalStateException("?")));
        // Robolectric reports an active network by default, so the unknown error above gets the
        // generic text; clearing it switches the same error to the no-network text.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("网络不可用，请检查网络连接", ExceptionHandle.handleException(new IllegalStateException("?")));
    }
}
