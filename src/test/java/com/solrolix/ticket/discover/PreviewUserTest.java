/*
 * Builds PreviewAct, PreviewAct1 and UserIndexActivity directly with Robolectric from hand-made
 * intents, against the server that AppHost.server provides. gallery turns type and path pairs into
 * the PreviewData list that both preview screens read from the info extra. The tests check which
 * page and fragment come up first, when the share icon shows, and how the user page rejects id 0
 * and switches pages from its tab titles.
 */
package com.solrolix.ticket.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.solrolix.ticket.AppHost;
import com.solrolix.ticket.R;
import com.solrolix.ticket.ui.activity.main.PreviewAct;
import com.solrolix.ticket.ui.activity.main.PreviewAct1;
import com.solrolix.ticket.ui.activity.main.fragment.ImageFragment;
import com.solrolix.ticket.ui.activity.main.fragment.VideoFragment;
import com.solrolix.ticket.ui.activity.userindex.UserIndexActivity;
import com.solrolix.ticket.ui.bean.PreviewData;
import com.solrolix.ticket.ui.dialog.ShareDialog;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** Previews of a gallery and of one banner image, the user page. */
@RunWith(RobolectricTestRunner.class)
public class PreviewUserTest {
    @BeforeClass
    public static void serve() {
        AppHost.server();
    }

    /**
     * Arguments are read in pairs, type first and path second. An odd count throws at
     * typeAndPath[i + 1]. Each entry gets an empty string and 0L for its last two fields.
     */
    private static ArrayList<PreviewData> gallery(String... typeAndPath) {
        ArrayList<PreviewData> l = new ArrayList<>();
        for (int i = 0; i < typeAndPath.length; i += 2) l.add(new PreviewData(typeAndPath[i], typeAndPath[i + 1], "", 0L));
        return l;
    }

    @Test
    public void previewPagesThroughImagesAndVideosFromTheGivenPosition() {
        String base = AppHost.server().baseUrl();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewAct.class)
                .putExtra("info", gallery("image", base + "media/explore2_1.png", "video", base + "media/explore1.mp4"))
                .putExtra("position", 1);
        PreviewAct act = Robolectric.buildActivity(PreviewAct.class, intent).setup().get();
        ViewPager pager = act.findViewById(R.id.preview_view_pager);
        // The condition is already true, so this call matters only for what waitFor does before it
        // returns.
        AppHost.waitFor(() -> true);
        // The position extra of 1 opens the pager on the video, and its VideoFragment is the one
        // resumed.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(act.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VideoFragment && f.isResumed()));
        pager.setCurrentItem(0);
        AppHost.waitFor(() -> true);
        // Paging back to 0 resumes the ImageFragment.
        assertTrue(act.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ImageFragment && f.isResumed()));
    }

    @Test
    public void singleImagePreviewOffersShareOnlyWithAShareLink() {
        String image = AppHost.server().baseUrl() + "media/banner_poster.png";
        Intent plain = new Intent(RuntimeEnvironment.getApplication(), PreviewAct1.class).putExtra("info", gallery("image", image));
        PreviewAct1 noShare = Robolectric.buildActivity(PreviewAct1.class, plain).setup().get();
        // Without a shareUrl extra, the share icon is GONE.
        assertEquals(View.GONE, noShare.findViewById(R.id.right_icon).getVisibility());

        // new Intent(plain) copies the info extra, so the only difference is the shareUrl.
        PreviewAct1 act = Robolectric.buildActivity(PreviewAct1.class, new Intent(plain).putExtra("shareUrl", "media/banner4.png")).setup().get();
        View share = act.findViewById(R.id.right_icon);
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        // Tapping the icon shows a ShareDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void userPageRefusesIdZeroAndOtherwiseItsTabsSwitchThePages() {
        Intent zero = new Intent(RuntimeEnvironment.getApplication(), UserIndexActivity.class).putExtra("id", 0);
        UserIndexActivity refused = Robolectric.buildActivity(UserIndexActivity.class, zero).setup().get();
        // An id of 0 gives the toast 错误的用户id and finishes the activity.
        assertEquals("错误的用户id", ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());

        UserIndexActivity page = Robolectric.buildActivity(UserIndexActivity.class, new Intent(zero).putExtra("id", 7)).setup().get();
        assertFalse(page.isFinishing());
        // Two placeholder fragments are added, one for each of the two titles passed to
        // initFragments.
        page.getListFragments().addAll(Arrays.asList(new ImageFragment(), new ImageFragment()));
        page.initFragments(new String[]{"动态", "收藏"});
        AppHost.waitFor(() -> true);
        MagicIndicator indicator = page.findViewById(R.id.indicator);
        CommonNavigator navigator = (CommonNavigator) indicator.getNavigator();
        // The navigator has one title view per title string.
        assertEquals(2, navigator.getTitleContainer().getChildCount());
        navigator.getTitleContainer().getChildAt(1).performClick();
        AppHost.waitFor(() -> true);
        // Tapping the second title moves the ViewPager2 to index 1.
        assertEquals(1, ((ViewPager2) page.findViewById(R.id.vp_content)).getCurrentItem());
    }
}
