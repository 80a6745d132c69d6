/*
 * Drives the discover tab through Robolectric against the server that AppHost.server returns.
 * discover walks from launch to MainActivity and opens the tab, and itemView waits until a list
 * row is bound before handing back one of its views. The tests check the loaded header and items,
 * toggle like and collect and then confirm them through App.mEngine, open the share sheet, and
 * jump from a home banner. Each test asserts UI state only after AppHost.waitFor, because the list
 * and the server answers arrive asynchronously.
 */
package com.solrolix.ticket.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrolix.ticket.App;
import com.solrolix.ticket.AppHost;
import com.solrolix.ticket.R;
import com.solrolix.ticket.ui.activity.main.MainActivity;
import com.solrolix.ticket.ui.activity.main.fragment.FindFragment;
import com.solrolix.ticket.ui.activity.mine.MyCollectActivity;
import com.solrolix.ticket.ui.bean.resp.FindData;
import com.solrolix.ticket.ui.dialog.ShareDialog;
import com.solrolix.ticket.utils.FileUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The discover tab, like and collect of its items, sharing one. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {
    @BeforeClass
    public static void serve() {
        // Called once, before any test, so that the server every test reaches exists first.
        AppHost.server();
    }

    /** From the launcher to the main screen, then the discover tab, its list loaded. */
    private static FindFragment discover(MainActivity[] main) {
        AppHost.launch();
        // The first activity after launch is skipped, and the second is the main screen.
        AppHost.next();
        // MainActivity goes back through the array slot, so the caller gets both the activity and
        // the returned fragment.
        main[0] = (MainActivity) AppHost.next();
        main[0].findViewById(R.id.rb_find).performClick();
        // The fragment and its adapter exist only after the tab click has taken effect and the
        // data has loaded, so both are awaited.
        AppHost.waitFor(() -> main[0].getFindFragment() != null && main[0].getFindFragment().getAdapter() != null);
        return main[0].getFindFragment();
    }

    private static View itemView(FindFragment find, int pos, int id) {
        RecyclerView rv = find.requireView().findViewById(R.id.rv_content);
        // A holder exists only once the RecyclerView has bound and laid out that position, so the
        // lookup is retried until it is non-null.
        AppHost.waitFor(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    @Test
    public void discoverTabShowsHeaderAndItemsAndFetchesTheVideoCoversOnce() {
        App.Companion.setDownFind(null); // a new process: other tests of this JVM may have opened discover
        MainActivity[] main = new MainActivity[1];
        FindFragment find = discover(main);
        assertTrue(find.getData().getAdvertisement().getImage().endsWith("media/explore_ad.png"));
        List<FindData.Explore.ExploreItem> list = find.getData().getExplore().getList();
        // The engine call below asks for page 1 with 20 items, and the tab shows exactly that
        // many.
        assertEquals(20, list.size());
        assertTrue(AppHost.texts(main[0]).toString(), AppHost.texts(main[0]).contains("排练现场直击"));
        // After the load, the flag cleared above reads TRUE.
        assertEquals(Boolean.TRUE, App.Companion.isDownFind());
        // The first item's cover must end up as a local file under the path that
        // FileUtils.getVideoFile gives.
        AppHost.waitFor(() -> FileUtils.getVideoFile(list.get(0).getCover()).exists());

        main[0].findViewById(R.id.iv_collect).performClick();
        // Robolectric records the intent without starting the activity, so only its target class
        // is checked.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyCollectActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void likeAndCollectToggleOnTheServerAndTheItemFollows() {
        // A fresh phone number is logged in, so the like and collect state belongs to this user
        // alone.
        AppHost.loginAs("13900090001");
        MainActivity[] main = new MainActivity[1];
        FindFragment find = discover(main);
        View like = itemView(find, 0, R.id.iv_like);
        TextView count = (TextView) itemView(find, 0, R.id.tv_like);
        // The first item starts with 31 likes. A tap raises the count to 32 and selects the heart,
        // and a second tap brings it back to 31.
        assertEquals("31", count.getText().toString());
        like.performClick();
        AppHost.waitFor(() -> "32".equals(count.getText().toString()));
        assertTrue(like.isSelected());
        View collect = itemView(find, 0, R.id.iv_collect);
        collect.performClick();
        AppHost.waitFor(collect::isSelected);

        // Reads page 1 straight from the server through the engine, so the check does not rely on
        // the item view.
        FindData.Explore.ExploreItem item = App.mEngine.getFindData(1, 20, 0).blockingFirst().getData().getExplore().getList().get(0);
        assertEquals(1, item.is_love());
        assertEquals(32, item.getLove_count());
        assertEquals(1, item.is_collect());

        like.performClick();
        AppHost.waitFor(() -> "31".equals(count.getText().toString()));
        assertFalse(like.isSelected());
        collect.performClick();
        AppHost.waitFor(() -> !collect.isSelected());
        item = App.mEngine.getFindData(1, 20, 0).blockingFirst().getData().getExplore().getList().get(0);
        assertEquals(0, item.is_love());
        assertEquals(0, item.is_collect());
    }

    @Test
    public void shareGoesToWeChatAndOtherOpensTheChooserWithTheLink() {
        MainActivity[] main = new MainActivity[1];
        FindFragment find = discover(main);
        itemView(find, 0, R.id.iv_share).performClick();
        // The share sheet is read as Robolectric's latest dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ShareDialog);
        sheet.findViewById(R.id.tv_sharewx).performClick();
        // The WeChat option dismisses the sheet at once. The wait then covers whatever dialog is
        // latest after the tap.
        assertFalse(sheet.isShowing());
        AppHost.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        itemView(find, 0, R.id.iv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_other).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose text is the link for item id 1.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://h5.app.example/#/pages-sub/findInfo/index?id=1", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void homeBannerOfTypeTwoOpensDiscoverOnItsItem() {
        AppHost.launch();
        AppHost.next();
        MainActivity main = (MainActivity) AppHost.next();
        AppHost.waitFor(() -> AppHost.texts(main).contains("星河巡回演唱会"));
        main.jumpFindWithId(3); // what a home banner of type 2 calls with its aid
        AppHost.waitFor(() -> main.getFindFragment() != null && main.getFindFragment().getData() != null);
        // The list is opened with item 3 first, and the static jump id is reset to 0 once it has
        // been used.
        assertEquals(3, main.getFindFragment().getData().getExplore().getList().get(0).getId());
        assertEquals(0, FindFragment.Companion.getJumpId());
    }
}
