/*
 * Rewrites every outgoing request to carry common client fields, then logs the exchange. POST form
 * bodies are rebuilt with the original fields plus the token, app version, platform, channel,
 * device id and session id. Multipart bodies are rebuilt from their parts. Other POST bodies get
 * the same common fields except the token, appended as form text. Every other method gets them as
 * query parameters, without token or version. After the call the response body is read whole for
 * the log, and a fresh body with the same content and media type is returned; token and session id
 * are masked in the log.
 */
package com.solrolix.lib.net;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.solrolix.lib.CommonLib;
import com.solrolix.lib.setting.Settings;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class LogInterceptor implements Interceptor {
    public static String TAG = "LogInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder;
        String requestMethod = request.method();
        // Holds the POST body text for the log; it stays empty for other methods, which log no
        // parameters.
        String paramRequest = "";
        if ("POST".equals(requestMethod)) {
            RequestBody body = request.body();
            if (body instanceof FormBody) {//表单提交
                FormBody formBody = (FormBody) body;
                FormBody.Builder builder = new FormBody.Builder();

                for (int i = 0; i < formBody.size(); i++) {
                    builder.add(formBody.name(i), formBody.value(i));
                }
                // Settings values are read from the application on every request, so a changed
                // token or session id applies to the next call.
                builder.add("AccessToken", Settings.APP_TOKEN.getValue(CommonLib.Companion.getApplication()));//在POST请求自动添加TOKEN
                builder.add("service_type", "ccedu");
                try {
                    // The version is looked up per request; if the package lookup fails, the field
                    // is left out and the request continues.
                    PackageInfo packageInfo = CommonLib.Companion.getApplication().getPackageManager().getPackageInfo(CommonLib.Companion.getApplication().getPackageName(), 0);
                    builder.add("version", packageInfo.versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                builder.add("platform", "android");
                builder.add("channel", Settings.CHANEL.getValue(CommonLib.Companion.getApplication()));
                builder.add("eqid", Settings.PREFS_DEVICE_ID.getValue(CommonLib.Companion.getApplication()));
                builder.add("PHPSESSID", Settings.PHPSESION.getValue(CommonLib.Companion.getApplication()));
                requestBuilder = request.newBuilder();

                FormBody newFormBody = builder.build();
                // The sent body is the rebuilt form: the original fields once each, then the
                // common ones. Example: original "a=1" gives "a=1&AccessToken=...".
                paramRequest = bodyToString(newFormBody);
                // The rebuilt form is sent as raw text with an explicit UTF-8 form content type
                // rather than as the FormBody itself.
                requestBuilder.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), paramRequest));
            } else if (body instanceof MultipartBody) {//文件提交
                MultipartBody multipartBody = (MultipartBody) body;
                List<MultipartBody.Part> parts = multipartBody.parts();
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                for (MultipartBody.Part part : parts) {
                    // Parts are reused unchanged, and no common fields are added to multipart
                    // requests. Each part's full content, file data included, is written into the
                    // log text.
                    builder.addPart(part);
                    paramRequest += bodyToString(part.body()) + "\n";
                }
                requestBuilder = request.newBuilder();
                requestBuilder.post(builder.build());
                Log.e(TAG, "MultipartBody," + request.url());
            } else {
                FormBody.Builder builder = new FormBody.Builder();
                builder.add("service_type", "ccedu");
                try {
                    PackageInfo packageInfo = CommonLib.Companion.getApplication().getPackageManager().getPackageInfo(CommonLib.Companion.getApplication().getPackageName(), 0);
                    builder.add("version", packageInfo.versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                builder.add("platform", "android");
                builder.add("channel", Settings.CHANEL.getValue(CommonLib.Companion.getApplication()));
                builder.add("eqid", Settings.PREFS_DEVICE_ID.getValue(CommonLib.Companion.getApplication()));
                builder.add("PHPSESSID", Settings.PHPSESION.getValue(CommonLib.Companion.getApplication()));
                requestBuilder = request.newBuilder();

                FormBody newFormBody = builder.build();
                // Covers POST bodies that are neither form nor multipart, and a null body, which
                // bodyToString turns into an empty string. Example: original "x=1" becomes
                // "x=1&service_type=ccedu&..."; an empty body gives just the common fields with no
                // leading &.
                String oldRequest = bodyToString(request.body());
                String newRequest = bodyToString(newFormBody);
                paramRequest = oldRequest + (oldRequest.length() > 0 ? "&" : "") + newRequest;
                requestBuilder.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), paramRequest));
            }

        } else {
            // Non-POST requests keep their method and body, and the common fields go into the
            // query. addQueryParameter appends, so a URL that already has one of these names ends
            // up with both.
            HttpUrl.Builder httpBuilder = request.url()
                    .newBuilder()
                    .scheme(request.url().scheme())
                    .host(request.url().host())
                    .addQueryParameter("service_type", "ccedu")
                    .addQueryParameter("platform", "android")
                    .addQueryParameter("channel", Settings.CHANEL.getValue(CommonLib.Companion.getApplication()))
                    .addQueryParameter("eqid", Settings.PREFS_DEVICE_ID.getValue(CommonLib.Companion.getApplication()))
                    .addQueryParameter("PHPSESSID", Settings.PHPSESION.getValue(CommonLib.Companion.getApplication()));

            requestBuilder = request.newBuilder()
                    .method(request.method(), request.body())
                    .url(httpBuilder.build());

        }
        // Added in every branch; addHeader appends, so a request that already sets Accept sends it
        // twice.
        requestBuilder
                .addHeader("Accept", "application/json")
                .addHeader("Accept-Language", "zh");

        Request request_new = requestBuilder.build();

        // Times only the network call through chain.proceed, not the rewriting above.
        long t1 = System.currentTimeMillis();
        Response response = chain.proceed(request_new);
        long t2 = System.currentTimeMillis();
        MediaType mediaType = response.body().contentType();
        // An OkHttp response body can be read only once, so the text is kept here for the log and
        // rebuilt into the returned response below.
        String content = response.body().string();
        int httpcode = response.code();
        StringBuilder logBuilder = new StringBuilder();
        // request_new is logged, so the log shows the rewritten URL, and for POST the rewritten
        // body text; both pass through maskSecrets first.
        logBuilder.append("-------start:" + requestMethod + "|")
                .append(maskSecrets(request_new.toString()) + "\n|")
                .append((requestMethod.equalsIgnoreCase("POST") ? ("post参数{" + maskSecrets(paramRequest) + "}\n|") : ""))
                .append("httpCode=" + httpcode + ";Response:" + content + "\n|")
                .append("----------End:" + (t2 - t1) + "毫秒----------");
        Log.d(TAG, logBuilder.toString());

        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();

    }

    // Masks the access token and session id before they reach the log
    private static String maskSecrets(String text) {
        // Example: "a=1&AccessToken=abc&b=2" becomes "a=1&AccessToken=***&b=2"; a value ends at &,
        // whitespace, a comma or }.
        return text.replaceAll("(AccessToken|PHPSESSID)=[^&\\s,}]*", "$1=***");
    }

    /**
     * Serialises a body into a buffer and reads it back as UTF-8. A null body yields an empty
     * string, and a write failure yields a fixed marker string instead of throwing.
     */
    private static String bodyToString(final RequestBody request) {
        try {
            final Buffer buffer = new Buffer();
            if (request != null)
                request.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }
}
