package com.solrolix.ticket.buy;

import android.content.Intent;
import android.os.Bundle;

import com.solrolix.ticket.App;
import com.solrolix.ticket.AppHost;
import com.solrolix.ticket.R;
import com.solrolix.ticket.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.os.SystemClock;

import org.robolectric.shadows.ShadowSystemClock;

import java.net.HttpURLConnection;
import java.time.Duration;
import java.net.URL;

/** The host's part of buying: what the payment provider does, which only tests may do. */
final class Pay {
    private static long alipayDue;

    /** Moves the device's clock a day past the last call: the Alipay SDK refuses calls within 3 s of its last one. */
    static void alipayClock() {
        alipayDue += Duration.ofDays(1).toMillis();
        ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, alipayDue - SystemClock.elapsedRealtime())));
    }

    /** The provider's notification to the server: the order is paid. */
    static void notify(int orderId) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server().baseUrl() + "stub/pay/notify?order_id=" + orderId).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().close();
            if (c.getResponseCode() != 200) throw new AssertionError("notify " + c.getResponseCode());
            c.getInputStream().close();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The WeChat app's answer to a payment, handed to the app's WXPayEntryActivity as WeChat does. */
    static void wechatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle b = new Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp?appid=" + RuntimeEnvironment.getApplication().getString(R.string.wx_app_id);
        Intent i = new Intent().putExtras(b).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, Build.SDK_INT, "com.tencent.mm"));
        Robolectric.buildActivity(WXPayEntryActivity.class, i).setup();
    }

    /** An unpaid order made through the app's engine: activity aid, its first session's tier ti. */
    static int order(int aid, int ti, int num, int payType, String cids) {
        int tid = (aid * 10) * 10 + ti;
        return App.mEngine.createOrder(aid, 1, "张三", "13900006000", num, cids, aid * 10, tid, payType)
                .blockingFirst().getData().getId();
    }
}
