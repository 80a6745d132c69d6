/*
 * Checks launch through the splash ad or straight to MainActivity, the bottom tabs with their
 * login gate, logout and back, and the version check dialog. All tests share the in-JVM server
 * from AppHost.server, and seedField and seed reach its private seed object by reflection so that
 * a test can remove the ad or force an update. Each such change is undone in a finally block,
 * since later tests read the same seed. showVersion clears earlier dialogs, patches the package's
 * versionCode and builds a fresh main screen, whose startup check then decides whether a
 * VersionUpdateDialog shows.
 */
package com.solrolix.ticket.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solrolix.ticket.AppHost;
import com.solrolix.ticket.R;
import com.solrolix.ticket.ui.activity.login.OneKeyLoginActivity;
import com.solrolix.ticket.ui.activity.main.MainActivity;
import com.solrolix.ticket.ui.activity.main.SplashAdActivity;
import com.solrolix.ticket.ui.activity.main.fragment.FindFragment;
import com.solrolix.ticket.ui.activity.main.fragment.MineFragment;
import com.solrolix.ticket.ui.bean.LogOutEvent;
import com.solrolix.ticket.ui.dialog.VersionUpdateDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** Launch with and without the ad, the main tabs, the version check. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTabsTest {

    @BeforeClass
    public static void serve() {
        AppHost.server();
    }

    /** The server's seed entry (ad or version); the server is this JVM's, so tests restore what they change. */
    static Field seedField(String name) throws Exception {
        // Looks up the named field on the declared type of the server's seed field;
        // getDeclaredField finds private fields, but only those declared on that class itself, not
        // inherited ones.
        Field seed = AppHost.server().getClass().getDeclaredField("seed");
        // setAccessible is what lets Field.get and Field.set work on the private field.
        seed.setAccessible(true);
        Field f = seed.getType().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    static Object seed() throws Exception {
        // Same lookup as in seedField, but returning the seed object itself, which is the target
        // passed to Field.get and Field.set.
        Field seed = AppHost.server().getClass().getDeclaredField("seed");
        seed.setAccessible(true);
        return seed.get(AppHost.server());
    }

    @Test
    public void skipOpensTheMainScreenAtOnce() {
        AppHost.launch();
        Activity splash = AppHost.next();
        assertEquals(SplashAdActivity.class, splash.getClass());
        splash.findViewById(R.id.tv_skip).performClick();
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class, AppHost.next().getClass());
        // Advancing the main looper six seconds lets any timed jump the splash scheduled fire; the
        // null check below proves skip left none pending.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withNoAdTheLauncherOpensTheMainScreen() throws Exception {
        Field ad = seedField("ad");
        Object saved = ad.get(seed());
        // With no ad in the seed, the launcher is expected to open MainActivity directly, without
        // the splash.
        ad.set(seed(), null);
        try {
            AppHost.launch();
            assertEquals(MainActivity.class, AppHost.next().getClass());
        } finally {
            // Restores the ad even when the assertion fails, since later tests expect the splash.
            ad.set(seed(), saved);
        }
    }

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // getHomeFragment is checked for null too, since the fragment may not exist yet right
        // after setup.
        AppHost.waitFor(() -> main.getHomeFragment() != null && main.getHomeFragment().getData() != null);
        return main;
    }

    @Test
    public void ticketsAndMineNeedLoginAndTheTabStays_logoutReturnsHome_backAsks() {
        MainActivity main = main();
        main.findViewById(R.id.rb_ticket).performClick();
        // No user is logged in here, so the tickets tab starts the login screen, the home tab
        // stays checked and no tickets fragment is made.
        assertEquals(OneKeyLoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.getBinding().rbHome.isChecked());
        assertFalse(main.getBinding().rbTicket.isChecked());
        assertNull(main.getTicketFragment());

        main.findViewById(R.id.rb_find).performClick();
        assertTrue(main.getFindFragment() instanceof FindFragment);
        // Hiding the home fragment happens on a later pass, hence the wait.
        AppHost.waitFor(() -> main.getHomeFragment().isHidden());

        // Logging in first makes the mine tab open its fragment instead of the login screen.
        AppHost.loginAs("13900000501");
        main.findViewById(R.id.rb_mine).performClick();
        assertTrue(main.getMineFragment() instanceof MineFragment);
        AppHost.waitFor(() -> main.getMineFragment().isAdded() && !main.getMineFragment().isHidden());

        // Posting LogOutEvent on the default bus is what sends the main screen back to the home
        // tab.
        EventBus.getDefault().post(new LogOutEvent());
        AppHost.waitFor(() -> main.getBinding().rbHome.isChecked() && main.getMineFragment().isHidden());
        assertFalse(main.getHomeFragment().isHidden());

        // Back is expected to ask for confirmation, so the screen must not be finishing.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppHost.waitFor(() -> AppHost.texts(main).contains("确定要退出应用吗?"));
        assertFalse(main.isFinishing());
    }

    private static VersionUpdateDialog versionDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null unless the latest dialog is a showing VersionUpdateDialog, so no dialog and
        // some other dialog both read as no update.
        return d instanceof VersionUpdateDialog && d.isShowing() ? (VersionUpdateDialog) d : null;
    }

    @Test
    public void aNewerVersionOffersTheUpdate_forcedHasNoCancel_sameShowsNothing() throws Exception {
        // An installed version code of 1 is offered version 1.3.0 with a cancel button.
        VersionUpdateDialog dialog = showVersion(1);
        assertEquals("1.3.0", ((TextView) dialog.findViewById(R.id.version_code)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cancel).getVisibility());
        dialog.findViewById(R.id.update).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The update button opens a view intent on the server's base URL plus the apk's media
        // path.
        assertEquals(AppHost.server().baseUrl() + "media/app-1.3.0.apk", open.getDataString());

        JsonObject version = (JsonObject) seedField("version").get(seed());
        // is_force 1 hides the cancel button; it is set back to 0 in finally because the seed
        // object is shared.
        version.addProperty("is_force", 1);
        try {
            assertEquals(View.GONE, showVersion(1).findViewById(R.id.cancel).getVisibility());
        } finally {
            version.addProperty("is_force", 0);
        }
        // For installed codes 130 and 131 no dialog appears, so both count as current.
        assertNull(showVersion(130));
        assertNull(showVersion(131));
    }

    /** The main screen of an app installed with this version code, and the update dialog it shows. */
    private static VersionUpdateDialog showVersion(int versionCode) {
        // Clears earlier dialogs so versionDialog cannot return one left by a previous call.
        ShadowDialog.reset();
        // The app's version check reads versionCode from this package info, so the change applies
        // to the main screen built next.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = versionCode;
        main();
        // A 1.5 second bound: a dialog that never comes ends the wait, and the method returns null
        // instead of hanging.
        long end = System.currentTimeMillis() + 1500;
        AppHost.waitFor(() -> versionDialog() != null || System.currentTimeMillis() > end);
        return versionDialog();
    }
}
