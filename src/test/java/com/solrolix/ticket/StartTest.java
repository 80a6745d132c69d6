/*
 * Follows the launcher through SplashAdActivity, which must show the skip countdown text, to
 * MainActivity, whose home texts must come to include a concert title from the server.
 */
package com.solrolix.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solrolix.ticket.ui.activity.main.MainActivity;
import com.solrolix.ticket.ui.activity.main.SplashAdActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void serve() {
        AppHost.server();
    }

    @Test
    public void launcherShowsTheServersAdThenTheMainScreenWithTheHomeData() {
        AppHost.launch();
        Activity splash = AppHost.next();
        assertEquals(SplashAdActivity.class, splash.getClass());
        // The full text list is the assertion message, so a failure shows what the splash did
        // display.
        assertTrue(AppHost.texts(splash).toString(), AppHost.texts(splash).contains("5s跳过"));

        Activity main = AppHost.next();
        assertEquals(MainActivity.class, main.getClass());
        AppHost.waitFor(() -> AppHost.texts(main).contains("星河巡回演唱会"));
    }
}
