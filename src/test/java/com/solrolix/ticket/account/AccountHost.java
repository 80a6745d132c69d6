/*
 * Small view and toast helpers for the account tests, plus a reflective read of the server's
 * captcha answers so a test can type the code a captcha image shows.
 */
package com.solrolix.ticket.account;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solrolix.ticket.AppHost;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

/** Host helpers of the account tests. */
final class AccountHost {

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The main looper is idled after the click so that work the click posted has run before the
     * caller asserts.
     */
    static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The visible view of type whose text is text ("" for a check box without one). */
    static <T extends TextView> T withText(View root, Class<T> type, String text) {
        // Pre-order depth-first search: the root is tested before its children, and isShown
        // requires the view and every ancestor to be visible and attached.
        if (type.isInstance(root) && root.isShown() && ((TextView) root).getText().toString().equals(text)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // find turns each subtree's AssertionError into null, so the first match in child
                // order wins, and the outer call throws only when no child matches.
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " \"" + text + "\"");
    }

    private static <T extends TextView> T find(View root, Class<T> type, String text) {
        try {
            return withText(root, type, text);
        } catch (AssertionError e) {
            return null;
        }
    }

    /** What the captcha image uniqid shows, as a person reads it off the picture. */
    static String captchaCode(String uniqid) throws Exception {
        // getDeclaredField looks only at the server's own class, so the names captchas and code
        // must match it exactly; an unknown uniqid yields a null entry and a NullPointerException
        // two lines on.
        Field captchas = AppHost.server().getClass().getDeclaredField("captchas");
        captchas.setAccessible(true);
        Object code = ((Map<?, ?>) captchas.get(AppHost.server())).get(uniqid);
        Field value = code.getClass().getDeclaredField("code");
        value.setAccessible(true);
        return (String) value.get(code);
    }
}
