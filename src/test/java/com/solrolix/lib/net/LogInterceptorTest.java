/*
 * Sends a form POST through LogInterceptor and then a second interceptor that records the body as
 * it would go out and answers 200 itself, so no request reaches localhost.
 */
package com.solrolix.lib.net;

import static org.junit.Assert.assertEquals;

import com.solrolix.lib.CommonLib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class LogInterceptorTest {
    @Test
    public void aFormPostSendsEachOfItsFieldsOnceBeforeTheCommonOnes() throws Exception {
        CommonLib.Companion.init(RuntimeEnvironment.getApplication(), () -> { });
        StringBuilder sent = new StringBuilder();
        // Application interceptors run in the order added, so the recorder sees the request as
        // LogInterceptor passes it on.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new LogInterceptor()).addInterceptor(chain -> {
            Buffer body = new Buffer();
            chain.request().body().writeTo(body);
            sent.append(body.readUtf8());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
        }).build();
        client.newCall(new Request.Builder().url("http://localhost/api/address")
                .post(new FormBody.Builder().add("name", "张三").build()).build()).execute().close();
        // Counts occurrences by splitting with limit -1, which keeps trailing empty parts:
        // "a=1&name=x" splits into two pieces, one occurrence.
        assertEquals(sent.toString(), 1, sent.toString().split("name=", -1).length - 1);
        // Index 0 means the form's own field comes first, ahead of anything else in the body.
        assertEquals(sent.toString(), 0, sent.indexOf("name="));
    }
}
