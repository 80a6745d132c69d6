/*
 * Exercises the login paths: the one-key dialog page, code login by phone or email with and
 * without a captcha, the order of the form's checks, expired codes, WeChat and Alipay refusals and
 * the agreement links. The shared server is reached through AppHost, and server state a test
 * changes, such as captchaOn or its clock, is set back in a finally block. Screens are opened
 * either by clicking through from MainActivity or directly with Robolectric.buildActivity.
 */
package com.solrolix.ticket.account;

import static com.solrolix.ticket.account.AccountHost.click;
import static com.solrolix.ticket.account.AccountHost.toast;
import static com.solrolix.ticket.account.AccountHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solrolix.lib.setting.Settings;
import com.solrolix.ticket.App;
import com.solrolix.ticket.AppHost;
import com.solrolix.ticket.R;
import com.solrolix.ticket.ui.activity.login.CustomWebViewActivity;
import com.solrolix.ticket.ui.activity.login.LoginActivity;
import com.solrolix.ticket.ui.activity.login.OneKeyLoginActivity;
import com.solrolix.ticket.ui.activity.main.MainActivity;
import com.solrolix.ticket.ui.activity.main.fragment.MineFragment;
import com.solrolix.ticket.ui.activity.main.fragment.TicketFragment;
import com.solrolix.ticket.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

/** One-key page, code login, WeChat and Alipay refused, agreements. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Touches the shared server once before any test of the class runs.
     */
    @BeforeClass
    public static void serve() {
        AppHost.server();
    }

    /** Mine tab logged out -> one-key page -> (no carrier) code login; back closes the page. */
    private static OneKeyLoginActivity oneKeyFromMineTab(MainActivity main) {
        // A bare performClick with no idling of the looper; AppHost.next then returns the started
        // one-key screen.
        main.findViewById(R.id.rb_mine).performClick();
        return (OneKeyLoginActivity) AppHost.next();
    }

    private static LoginActivity codeLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        oneKeyFromMineTab(main);
        // The one-key page is a dialog, so its views are looked up in the dialog window's decor
        // view.
        Dialog page = ShadowDialog.getLatestDialog();
        // The agreement check box has no text, so it is found by the empty string.
        click(withText(page.getWindow().getDecorView(), CheckBox.class, ""));
        click(withText(page.getWindow().getDecorView(), TextView.class, "立即登录"));
        assertEquals("一键登录失败切换到其他登录方式", toast());
        return (LoginActivity) AppHost.next();
    }

    @Test
    public void oneKeyPageFallsBackToTheCodeLoginAndBackClosesIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OneKeyLoginActivity oneKey = oneKeyFromMineTab(main);
        Dialog page = ShadowDialog.getLatestDialog();
        assertTrue(page.isShowing());
        withText(page.getWindow().getDecorView(), TextView.class, "立即登录成为示例会员，解锁更多~");
        click(withText(page.getWindow().getDecorView(), TextView.class, "立即登录"));
        // Without the agreement ticked, the click shows the app's custom_toast text and the page
        // stays open.
        assertEquals(getString(R.string.custom_toast), toast());
        assertFalse(oneKey.isFinishing());

        click(withText(page.getWindow().getDecorView(), TextView.class, "其他账号登录"));
        assertEquals("一键登录失败切换到其他登录方式", toast());
        // The fallback starts the code login for a result, so it is read from the
        // started-for-result queue.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(oneKey).getNextStartedActivityForResult().intent.getComponent().getClassName());

        OneKeyLoginActivity again = oneKeyFromMineTab(main);
        Dialog page2 = ShadowDialog.getLatestDialog();
        // Both the down and the up event are sent because an Android dialog acts on back only when
        // the key comes up after a tracked down.
        page2.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page2.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(again.isFinishing());
        assertFalse(page2.isShowing());
    }

    @Test
    public void phoneCodeLoginStoresTheTokenAndOpensTheTicketAndMineTabs() throws Exception {
        LoginActivity login = codeLogin();
        // The image-code model arrives from the server, and its uniqid is needed before the
        // captcha answer can be looked up.
        AppHost.waitFor(() -> login.getImageCodeModel() != null);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_verfycode).getVisibility());
        // The captcha answer is read straight from the server's map through reflection.
        AccountHost.type(login, R.id.et_verfycode, AccountHost.captchaCode(login.getImageCodeModel().getUniqid()));
        AccountHost.type(login, R.id.et_phone, "13900007001");
        click(login.findViewById(R.id.tv_sendsms));
        // The login button enables only after a code has been sent, so it marks the moment the
        // phone code exists.
        AppHost.waitFor(() -> login.findViewById(R.id.tv_login).isEnabled());
        AccountHost.type(login, R.id.et_phone_code, AppHost.codeFor("13900007001"));
        click(login.findViewById(R.id.cb_agreement));
        click(login.findViewById(R.id.tv_login));
        AppHost.waitFor(login::isFinishing);
        assertEquals("登录成功", toast());
        assertTrue(App.Companion.isLogin());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The queue is cleared so the null check at the end shows that, once logged in, neither
        // tab click started any activity.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(main.findViewById(R.id.rb_ticket));
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TicketFragment && !f.isHidden()));
        // The tab is clicked without idling, and waitFor covers the masked phone that arrives
        // later.
        main.findViewById(R.id.rb_mine).performClick();
        AppHost.waitFor(() -> AppHost.texts(main).contains("139****7001"));
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment && !f.isHidden()));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void emailCodeLoginWithTheCaptchaOff() {
        // captchaOn is a field of the server shared by the whole JVM, so the finally block must
        // turn it back on for the later tests.
        AppHost.server().captchaOn = false;
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // With the captcha off the verification row is hidden once the server's settings
            // arrive.
            AppHost.waitFor(() -> login.findViewById(R.id.ll_verfycode).getVisibility() == View.GONE);
            click(login.findViewById(R.id.rb_email));
            AccountHost.type(login, R.id.et_email, "u7@example.com");
            click(login.findViewById(R.id.tv_sendemail));
            AppHost.waitFor(() -> login.findViewById(R.id.tv_login).isEnabled());
            AccountHost.type(login, R.id.et_email_code, AppHost.codeFor("u7@example.com"));
            click(login.findViewById(R.id.cb_agreement));
            click(login.findViewById(R.id.tv_login));
            AppHost.waitFor(login::isFinishing);
            assertEquals("登录成功", toast());
            assertFalse(Settings.APP_TOKEN.getValue(login).isEmpty());
        } finally {
            AppHost.server().captchaOn = true;
        }
    }

    @Test
    public void theLoginFormChecksInOrderAndAWrongCaptchaBringsANewOne() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppHost.waitFor(() -> login.getImageCodeModel() != null);
        String first = login.getImageCodeModel().getUniqid();
        click(login.findViewById(R.id.tv_sendsms));
        assertEquals("请输入图形验证码", toast());
        AccountHost.type(login, R.id.et_verfycode, "wrong");
        click(login.findViewById(R.id.tv_sendsms));
        // A wrong answer makes the server issue a new captcha, so the uniqid changes from the
        // first one.
        AppHost.waitFor(() -> !first.equals(login.getImageCodeModel().getUniqid()));
        assertEquals("图形验证码错误", toast());

        AccountHost.type(login, R.id.et_verfycode, AccountHost.captchaCode(login.getImageCodeModel().getUniqid()));
        // Seven digits fail the phone format check even though the captcha is right.
        AccountHost.type(login, R.id.et_phone, "1390000");
        click(login.findViewById(R.id.tv_sendsms));
        AppHost.waitFor(() -> "请输入正确的手机号".equals(toast()));

        click(login.findViewById(R.id.tv_login));
        assertEquals("请输入正确的手机号", toast());
        AccountHost.type(login, R.id.et_phone, "13900007002");
        click(login.findViewById(R.id.tv_login));
        // With a valid phone number in place, the empty code field is the next check to fail.
        assertEquals("请输入正确的验证码", toast());
        // Six digits pass the format check, so the missing agreement is the next failure.
        AccountHost.type(login, R.id.et_phone_code, "123456");
        click(login.findViewById(R.id.tv_login));
        assertEquals("请阅读并同意用户协议和隐私政策", toast());
        click(login.findViewById(R.id.rb_email));
        click(login.findViewById(R.id.tv_login));
        // On the email tab the empty email address fails first.
        assertEquals("请输入正确的邮箱号", toast());
    }

    @Test
    public void anExpiredCodeIsRefused() throws Exception {
        // The code is requested through the engine directly, so the login screen never sees a
        // send.
        App.mEngine.sendLoginCode("13900007003", "t", 1, "login").blockingFirst();
        String code = AppHost.codeFor("13900007003");
        // Moves the server's clock 301 seconds forward so the code counts as expired when it is
        // checked.
        AppHost.server().advance(301);
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            AccountHost.type(login, R.id.et_phone, "13900007003");
            AccountHost.type(login, R.id.et_phone_code, code);
            click(login.findViewById(R.id.cb_agreement));
            // The button is enabled by hand because it normally enables only after a send from
            // this screen.
            login.findViewById(R.id.tv_login).setEnabled(true);
            click(login.findViewById(R.id.tv_login));
            AppHost.waitFor(() -> "验证码已过期，请重新获取".equals(toast()));
            assertFalse(login.isFinishing());
            assertFalse(App.Companion.isLogin());
        } finally {
            AppHost.server().advance(-301); // the server is this JVM's: later tests' orders count from the real time
        }
    }

    @Test
    public void weChatAndAlipayLoginsGoOutAndTheServersRefusalShows() throws Exception {
        OneKeyLoginActivity oneKey = Robolectric.buildActivity(OneKeyLoginActivity.class).setup().get();
        View page = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(page.findViewById(R.id.login_wx));
        // Without the agreement ticked, the WeChat button only shows a toast.
        assertEquals("请同意服务条款", toast());
        click(withText(page, CheckBox.class, ""));
        click(page.findViewById(R.id.login_wx));

        // A WeChat auth response is built and serialised into the intent extras through toBundle,
        // so WXEntryActivity handles it as if it had come back from WeChat.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-7";
        resp.state = "wechat_sdk_login";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + getString(R.string.wx_app_id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_sdkVersion", 0x28000000)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 0x28000000, "com.tencent.mm"));
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        // The entry activity finishes as soon as it has handled the response, while the one-key
        // page stays open.
        assertTrue(entry.isFinishing());
        AppHost.waitFor(() -> "该登录方式暂不可用，请使用验证码登录".equals(toast()));
        assertFalse(oneKey.isFinishing());

        // Runs 10 seconds of the main looper's scheduled work before the Alipay attempt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Clearing the toasts means toast() can only report what the Alipay attempt shows.
        toastReset();
        click(page.findViewById(R.id.login_zfb));
        AppHost.waitFor(() -> "授权失败".equals(toast()));
        assertFalse(App.Companion.isLogin());
    }

    @Test
    public void agreementLinksShowTheServersText() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView agreement = login.findViewById(R.id.tv_agreement);
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        // The agreement text holds three links, and index 1 is the user service agreement.
        assertEquals(3, links.length);
        links[1].onClick(agreement);
        CustomWebViewActivity web = (CustomWebViewActivity) AppHost.next();
        // The first text on the web screen is its title, set before the content loads.
        assertEquals("用户服务协议", AppHost.texts(web).get(0));
        AppHost.waitFor(() -> loaded(web.findViewById(R.id.webView)).contains("用户服务协议"));

        Robolectric.buildActivity(OneKeyLoginActivity.class).setup();
        TextView line = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "同意《用户服务协议》和《示例隐私协议》");
        ClickableSpan[] protocols = ((Spanned) line.getText()).getSpans(0, line.length(), ClickableSpan.class);
        // contents[i] is the text that the i-th protocol link must load, matched by position.
        String[] contents = {"用户服务协议", "隐私政策"};
        assertEquals(2, protocols.length);
        for (int i = 0; i < protocols.length; i++) {
            protocols[i].onClick(line);
            CustomWebViewActivity page = (CustomWebViewActivity) AppHost.next();
            String content = contents[i];
            AppHost.waitFor(() -> loaded(page.findViewById(R.id.webView)).contains(content));
        }
    }

    /**
     * Returns an empty string when nothing has been loaded through loadDataWithBaseURL, so
     * contains checks fail until the page loads instead of throwing.
     */
    static String loaded(View webView) {
        ShadowWebView.LoadDataWithBaseURL data = shadowOf((android.webkit.WebView) webView).getLastLoadDataWithBaseURL();
        return data == null ? "" : data.data;
    }

    private static void toastReset() {
        org.robolectric.shadows.ShadowToast.reset();
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
