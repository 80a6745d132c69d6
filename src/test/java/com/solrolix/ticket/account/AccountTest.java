/*
 * Drives the account screens against the shared server: a test logs in with its own phone number,
 * opens the mine tab of a freshly set-up MainActivity and checks both the screen and the server's
 * record. The record is read through me(), so that check depends on the stored token. The tests
 * that check started activities clear or drain the Robolectric queue of started intents first,
 * because each intent is taken from it in order.
 */
package com.solrolix.ticket.account;

import static com.solrolix.ticket.account.AccountHost.click;
import static com.solrolix.ticket.account.AccountHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.RadioButton;

import com.solrolix.lib.setting.Settings;
import com.solrolix.ticket.App;
import com.solrolix.ticket.AppHost;
import com.solrolix.ticket.R;
import com.solrolix.ticket.ui.activity.login.DelUserActivity;
import com.solrolix.ticket.ui.activity.login.OneKeyLoginActivity;
import com.solrolix.ticket.ui.activity.main.MainActivity;
import com.solrolix.ticket.ui.activity.mine.CustomerActivity;
import com.solrolix.ticket.ui.activity.mine.EditUserActivity;
import com.solrolix.ticket.ui.activity.mine.FaqActivity;
import com.solrolix.ticket.ui.activity.mine.MyAddressActivity;
import com.solrolix.ticket.ui.activity.mine.MyCollectActivity;
import com.solrolix.ticket.ui.activity.mine.MyOrderActivity;
import com.solrolix.ticket.ui.activity.mine.MyPeopleActivity;
import com.solrolix.ticket.ui.activity.mine.PolicyActivity;
import com.solrolix.ticket.ui.activity.mine.SettingActivity;
import com.solrolix.ticket.ui.bean.resp.UserDetails;
import com.solrolix.ticket.ui.dialog.DelUserDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;

/** Profile, edit and bind, log out, delete, customer service and FAQ, 410000. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Touches the shared server once before any test of the class runs.
     */
    @BeforeClass
    public static void serve() {
        AppHost.server();
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so the radio button
     * can be clicked at once.
     */
    private static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_mine));
        return main;
    }

    private static UserDetails me() {
        // blockingFirst holds the test thread until the first reply arrives, and the call uses
        // whatever token is stored at that moment.
        return App.mEngine.getMyInfo().blockingFirst().getData();
    }

    @Test
    public void profileShowsTheUserAndEachEntryOpensItsScreen() {
        // Each test logs in with a different number, so changes made to one account on the shared
        // server do not leak into another test.
        AppHost.loginAs("13900007005");
        MainActivity main = mineTab();
        // The mask keeps the first three and last four digits: 13900007005 shows as 139****7005.
        AppHost.waitFor(() -> AppHost.texts(main).contains("139****7005"));
        assertTrue(AppHost.texts(main).contains("未设置"));
        assertEquals(me().getId(), (int) Settings.ID.getValue(main));
        // ids and screens are parallel arrays of nine entries each: ids[i] must open screens[i],
        // so reordering one array alone breaks the loop.
        int[] ids = {R.id.tv_edit, R.id.ll_mine_collect, R.id.ll_mine_people, R.id.ll_mine_address, R.id.ll_mine_order,
                R.id.tv_mine_zc, R.id.tv_mine_custom, R.id.tv_mine_setting, R.id.tv_mine_faq};
        Class<?>[] screens = {EditUserActivity.class, MyCollectActivity.class, MyPeopleActivity.class, MyAddressActivity.class,
                MyOrderActivity.class, PolicyActivity.class, CustomerActivity.class, SettingActivity.class, FaqActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(main.findViewById(ids[i]));
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against the intent that click started.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void policyCustomerServiceAndFaqShowTheServersTexts() {
        // type 1 selects the privacy text, which LoginTest.loaded reads from the web view's last
        // loadDataWithBaseURL call.
        Activity policy = Robolectric.buildActivity(PolicyActivity.class, new Intent().putExtra("type", 1)).setup().get();
        AppHost.waitFor(() -> LoginTest.loaded(policy.findViewById(R.id.tv_content)).contains("隐私政策"));
        Activity customer = Robolectric.buildActivity(CustomerActivity.class).setup().get();
        AppHost.waitFor(() -> LoginTest.loaded(customer.findViewById(R.id.tv_content1)).contains("客服邮箱"));
        assertTrue(LoginTest.loaded(customer.findViewById(R.id.tv_content)).contains("客服时间"));
        Activity faq = Robolectric.buildActivity(FaqActivity.class).setup().get();
        AppHost.waitFor(() -> AppHost.texts(faq).contains("如何购票？"));
        assertTrue(AppHost.texts(faq).contains("进入演出详情，选择场次与票档，确认订单后支付。"));
    }

    @Test
    public void editProfileChangesNicknameAvatarAndBindsAnEmail() {
        AppHost.loginAs("13900007006");
        MainActivity main = mineTab();
        click(main.findViewById(R.id.tv_edit));
        EditUserActivity edit = (EditUserActivity) AppHost.next();
        AppHost.waitFor(() -> AppHost.texts(edit).contains("139****7006"));

        AccountHost.type(edit, R.id.et_nickname, "小七");
        click(edit.findViewById(R.id.tv_save));
        // Saving closes the screen, so finishing is the point at which the toast and the server
        // record can be checked.
        AppHost.waitFor(edit::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("小七", me().getNickname());

        // A fresh screen is built because the first one has finished.
        EditUserActivity again = Robolectric.buildActivity(EditUserActivity.class).setup().get();
        click(again.findViewById(R.id.iv_head));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.choose_photo));
        Intent pick = shadowOf(again).getNextStartedActivityForResult().intent;
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // A four-byte stream is registered as the content of the picked URI, so the screen can
        // read the image without a real file.
        shadowOf(again.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
        // Delivers the gallery pick to the screen's result handling as if the user had chosen the
        // image.
        shadowOf(again).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        AppHost.waitFor(() -> "头像修改成功".equals(toast()));
        assertTrue(me().getHead().contains("upload"));

        click(again.findViewById(R.id.tv_email));
        Dialog bind = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) bind.findViewById(R.id.et_email)).setText("b7@example.com");
        click(bind.findViewById(R.id.tv_sendsms));
        // The send button turns disabled only after the send has gone out, and only then is the
        // code read for this address.
        AppHost.waitFor(() -> !bind.findViewById(R.id.tv_sendsms).isEnabled());
        ((android.widget.EditText) bind.findViewById(R.id.et_code)).setText(AppHost.codeFor("b7@example.com"));
        click(bind.findViewById(R.id.tv_sure));
        AppHost.waitFor(() -> !bind.isShowing());
        assertTrue(AppHost.texts(again).contains("b7@example.com"));
        assertEquals("b7@example.com", me().getEmail());
    }

    @Test
    public void logOutClosesTheMineScreensShowsHomeAndOpensTheLogin() {
        AppHost.loginAs("13900007007");
        MainActivity main = mineTab();
        AppHost.waitFor(() -> AppHost.texts(main).contains("139****7007")); // its answer in before the log-out
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Empties the queue of started activities so the later AppHost.next call sees what the
        // log-out starts rather than anything started during setup.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(setting.findViewById(R.id.setting_logout));
        // Log-out acts at once: the login flag, the stored id and the finishing of the screen are
        // all checked with no waiting.
        assertFalse(App.Companion.isLogin());
        assertEquals(0, (int) Settings.ID.getValue(setting));
        assertTrue(setting.isFinishing());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
        assertEquals(OneKeyLoginActivity.class, AppHost.next().getClass());
    }

    @Test
    public void deletingTheAccountNeedsTheAgreementThenLogsOutAndTheAccountIsGone() {
        AppHost.loginAs("13900007008");
        // The token is saved before the account is deleted, because deleting logs the app out.
        String token = Settings.APP_TOKEN.getValue(RuntimeEnvironment.getApplication());
        DelUserActivity del = Robolectric.buildActivity(DelUserActivity.class).setup().get();
        click(del.findViewById(R.id.tv_del));
        // Without the agreement ticked the click only shows a toast and the session stays logged
        // in.
        assertEquals("请阅读并同意示例账号注销协议", toast());
        assertTrue(App.Companion.isLogin());
        click(del.findViewById(R.id.cb_agreement));
        click(del.findViewById(R.id.tv_del));
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DelUserDialog);
        assertFalse(App.Companion.isLogin());
        android.view.View done = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // withText throws when the text is absent, so this line is itself an assertion.
        AccountHost.withText(done, android.widget.TextView.class, "账号已注销");
        assertTrue(((android.widget.ImageView) done.findViewById(R.id.iv_close)).getDrawable() != null);
        click(AccountHost.withText(done, android.widget.TextView.class, "确定"));
        assertTrue(del.isFinishing());
        // Restoring the old token makes getMyInfo ask about the deleted account, and the server
        // answers with status 410000.
        Settings.APP_TOKEN.putValue(del, token);
        assertEquals(410000, App.mEngine.getMyInfo().blockingFirst().getStatus());
    }

    @Test
    public void aTokenTheServerDoesNotKnowLogsOutWithAPrompt() {
        // The stored id 7 is paired with a token the server has never issued, so the profile
        // request is refused.
        Settings.APP_TOKEN.putValue(RuntimeEnvironment.getApplication(), "unknown-token-7");
        Settings.ID.putValue(RuntimeEnvironment.getApplication(), 7);
        MainActivity main = mineTab();
        AppHost.waitFor(() -> "请登录后重试".equals(toast()));
        assertFalse(App.Companion.isLogin());
        assertEquals(0, (int) Settings.ID.getValue(main));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
    }
}
