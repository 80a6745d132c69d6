/*
 * Robolectric tests of the settings screen against the server that AppHost.server() starts once
 * for the class. They cover the version label, clearing the cache files under the app's cache
 * directory, the recommend switch stored in Settings.RECOMMEND and read by the collection screen,
 * and the update check's toast.
 */
package com.solrolix.ticket.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.solrolix.lib.setting.Settings;
import com.solrolix.ticket.AppHost;
import com.solrolix.ticket.R;
import com.solrolix.ticket.ui.activity.mine.MyCollectActivity;
import com.solrolix.ticket.ui.activity.mine.SettingActivity;
import com.solrolix.ticket.ui.dialog.VersionUpdateDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @BeforeClass
    public static void serve() {
        AppHost.server();
    }

    @Test
    public void settingsFromMineShowTheVersionAndClearTheCache() throws Exception {
        Activity main = MineHost.mine("13900008401");
        // A file of 1024 * 1024 bytes under cache/img makes the shown cache size something other
        // than 0.00M before clearing.
        File dir = new File(main.getCacheDir(), "img");
        dir.mkdirs();
        try (RandomAccessFile f = new RandomAccessFile(new File(dir, "a.bin"), "rw")) {
            f.setLength(1024 * 1024);
        }
        Activity settings = MineHost.open(main, R.id.tv_mine_setting, SettingActivity.class).get();
        assertTrue(AppHost.texts(settings).contains("当前版本为V1.3.0"));
        assertNotEquals("当前缓存0.00M", ((TextView) settings.findViewById(R.id.tv_che)).getText().toString());

        settings.findViewById(R.id.setting_che).performClick();
        // Clearing takes effect only on the dialog's confirm button; the label and the file are
        // checked right after, with no wait.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals("当前缓存0.00M", ((TextView) settings.findViewById(R.id.tv_che)).getText().toString());
        assertFalse(new File(dir, "a.bin").exists());
    }

    @Test
    public void theRecommendSwitchIsStoredAndObeyedByTheCollectionPage() {
        AppHost.loginAs("13900008402");
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View toggle = settings.findViewById(R.id.iv_switch);
        // The switch starts selected for a fresh login, so the first click turns recommending off.
        assertTrue(toggle.isSelected());
        toggle.performClick();
        assertEquals(0, (int) Settings.RECOMMEND.getValue(settings));
        // A new collection screen is built after each change, since the setting is read when the
        // screen is set up.
        Activity off = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        AppHost.waitFor(() -> off.findViewById(R.id.include_recommond).getVisibility() == View.GONE);

        toggle.performClick();
        assertTrue(toggle.isSelected());
        Activity on = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        AppHost.waitFor(() -> AppHost.texts(on).contains("相关推荐"));
    }

    @Test
    public void checkForUpdateFindsThisVersionTheServersNewest() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.setting_checkupdate).performClick();
        AppHost.waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // The toast alone is not enough: no update dialog may have been shown either.
        assertFalse(ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog);
    }
}
