/*
 * Runs the main screen under Robolectric against the in-JVM server that AppHost.server starts, and
 * checks the home list built from its HomeData. main builds MainActivity and waits for the home
 * fragment's data. row scrolls the list to a position and returns that item view, card takes the
 * first child of the row's inner list, and started pops the next intent the application recorded,
 * so each click is read back by exactly one started call. The banner test rewrites every
 * HomeData.Banner in place and taps the same page again, so the page must read its banner at tap
 * time. The heart test logs in first and reads the collection flag back through App.mEngine.
 */
package com.solrolix.ticket.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solrolix.ticket.App;
import com.solrolix.ticket.AppHost;
import com.solrolix.ticket.R;
import com.solrolix.ticket.ui.activity.details.DetailsActivity;
import com.solrolix.ticket.ui.activity.details.DetailsIndexActivity;
import com.solrolix.ticket.ui.activity.main.MainActivity;
import com.solrolix.ticket.ui.activity.main.PreviewAct1;
import com.solrolix.ticket.ui.activity.main.SearchActivity;
import com.solrolix.ticket.ui.bean.resp.HomeData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The home rows from api/home, their taps, banner dispatch, the hearts. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void serve() {
        // Every test in the class shares this one server; the returned value is not needed here.
        AppHost.server();
    }

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Rows and banner pages only exist once the data has arrived, so returning earlier would
        // leave row waiting on an empty adapter.
        AppHost.waitFor(() -> main.getHomeFragment().getData() != null);
        return main;
    }

    /** The home list's row at this position, scrolled into view. */
    static View row(MainActivity main, int position) {
        RecyclerView rv = main.getHomeFragment().getBinding().rvContent;
        // A RecyclerView binds holders only for positions on screen, so scrolling first is what
        // lets findViewHolderForAdapterPosition return a holder for a far row.
        rv.scrollToPosition(position);
        AppHost.waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first card of a row's horizontal or vertical list. */
    static View card(View row) {
        RecyclerView list = row.findViewById(R.id.rv_content);
        // The inner list fills after its own layout pass, so reading child 0 at once could give
        // null.
        AppHost.waitFor(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    static Intent started() {
        // Each call removes one intent from the queue, so two calls after one click return the
        // click's intent and then an older one or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void homeShowsTheServersRowsAndItsCardsAndMoreOpenTheirScreens() {
        MainActivity main = main();
        HomeData data = main.getHomeFragment().getData();
        assertTrue(AppHost.texts(main).contains(data.getHot().getName()));

        // Position 2 is the row of the first category: its name, its first card's id and its more
        // link's cid are all matched against getCategory().get(0).
        View concerts = row(main, 2);
        assertTrue(AppHost.texts(main).contains(data.getCategory().get(0).getName()));
        card(concerts).performClick();
        Intent details = started();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(data.getCategory().get(0).getActivity().get(0).getId(), details.getIntExtra("id", 0));

        concerts.findViewById(R.id.tv_more).performClick();
        Intent search = started();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(data.getCategory().get(0).getId(), search.getIntExtra("cid", -1));

        // The row right after the last category, at 2 plus the category count (position 5 for
        // three categories), has the more link that starts search with cid 0.
        View all = row(main, 2 + data.getCategory().size());
        all.findViewById(R.id.tv_more).performClick();
        assertEquals(0, started().getIntExtra("cid", -1));
    }

    @Test
    public void bannerTapsGoWhereTheirTypeSays() {
        MainActivity main = main();
        java.util.List<HomeData.Banner> banners = main.getHomeFragment().getData().getBanner();
        View first = firstPage(row(main, 0).findViewById(R.id.banner));

        set(banners, 1, 1, 7, "");
        first.performClick();
        assertEquals(DetailsActivity.class.getName(), started().getComponent().getClassName());
        set(banners, 1, 2, 7, "");
        first.performClick();
        assertEquals(DetailsIndexActivity.class.getName(), started().getComponent().getClassName());
        set(banners, 1, 2, 0, "");
        first.performClick();
        assertEquals(null, started());

        set(banners, 3, 1, 0, "https://example.org/x");
        first.performClick();
        assertEquals("https://example.org/x", started().getDataString());
        set(banners, 3, 1, 0, "example.org/x");
        first.performClick();
        assertEquals("无效的网络地址", ShadowToast.getTextOfLatestToast());
        assertEquals(null, started());

        set(banners, 4, 1, 0, "media/banner_poster.png");
        first.performClick();
        assertEquals(PreviewAct1.class.getName(), started().getComponent().getClassName());

        set(banners, 2, 1, 3, "");
        first.performClick();
        AppHost.waitFor(() -> main.getBinding().rbFind.isChecked());
        assertFalse(main.getFindFragment().isHidden());
    }

    /** Every banner of the home data made this one: a page reads its banner when tapped. */
    static void set(java.util.List<HomeData.Banner> banners, int type, int style, int aid, String link) {
        // Every banner gets the values, so whichever banner the tapped page holds, it reads these
        // at tap time.
        for (HomeData.Banner b : banners) {
            b.setType(type); b.setStyle(style); b.setAid(aid); b.setLink(link);
        }
    }

    /** The banner page first added (BGABanner keeps the pages it is given as its views). */
    static View firstPage(ViewGroup banner) {
        // Breadth-first from the banner view: the first view in that order that has a click
        // listener and contains R.id.iv_banner is returned.
        java.util.ArrayDeque<View> q = new java.util.ArrayDeque<>();
        q.add(banner);
        while (!q.isEmpty()) {
            View v = q.poll();
            if (v.hasOnClickListeners() && v.findViewById(R.id.iv_banner) != null) return v;
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) q.add(((ViewGroup) v).getChildAt(i));
        }
        // Reached only when no such view is found, failing the test.
        throw new AssertionError("no banner page");
    }

    @Test
    public void aHeartTogglesTheServersCollectionAndTheIcon() {
        AppHost.loginAs("13900000502");
        MainActivity main = main();
        View heart = card(row(main, 2)).findViewById(R.id.iv_collect);
        int id = main.getHomeFragment().getData().getCategory().get(0).getActivity().get(0).getId();
        assertFalse(heart.isSelected());
        heart.performClick();
        // The icon flips only after the server answers, so the test waits instead of asserting at
        // once.
        AppHost.waitFor(heart::isSelected);
        assertTrue(collected(id));
        heart.performClick();
        AppHost.waitFor(() -> !heart.isSelected());
        assertFalse(collected(id));
    }

    static boolean collected(int id) {
        // Reads the details for this id from the server; is_collect equal to 1 counts as collected
        // and any other value as not.
        return App.mEngine.getDetails(id).blockingFirst().getData().is_collect() == 1;
    }
}
