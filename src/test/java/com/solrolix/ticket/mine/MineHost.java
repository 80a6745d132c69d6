package com.solrolix.ticket.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.solrolix.ticket.AppHost;
import com.solrolix.ticket.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Host steps of the Mine tests: the Mine tab of a logged-in user, screens kept with their controllers. */
final class MineHost {
    /** Logs in as phone, starts the app from its launcher and opens the Mine tab. */
    static Activity mine(String phone) {
        AppHost.loginAs(phone);
        AppHost.launch();
        AppHost.next();
        Activity main = AppHost.next();
        main.findViewById(R.id.rb_mine).performClick();
        AppHost.waitFor(() -> true);
        return main;
    }

    /** Clicks view id of from and creates the activity it starts; its controller can pause and resume it. */
    static <T extends Activity> ActivityController<T> open(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) throw new AssertionError("started " + next);
        ActivityController<T> c = Robolectric.buildActivity(type, next).setup();
        AppHost.waitFor(() -> true);
        return c;
    }

    /** Back from a screen started on top: the one below, hidden meanwhile, comes back. */
    static void back(ActivityController<?> below) {
        below.pause().stop().restart().resume();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Clicks id and returns the toast it shows after requests are done. */
    static String click(Activity a, int id) {
        ShadowToast.reset();
        a.findViewById(id).performClick();
        AppHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null || a.isFinishing());
        return ShadowToast.getTextOfLatestToast();
    }
}
