/*
 * Opens detail and session screens through their companion show methods and checks what the server
 * fills in, the heart toggle and where each click leads. Started activities are read one at a time
 * from the application's queue by started(), and the recycler views are counted through their
 * adapters.
 */
package com.solrolix.ticket.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrolix.ticket.AppHost;
import com.solrolix.ticket.R;
import com.solrolix.ticket.ui.activity.details.CheckTicketActivity;
import com.solrolix.ticket.ui.activity.details.DetailsActivity;
import com.solrolix.ticket.ui.activity.details.DetailsIndexActivity;
import com.solrolix.ticket.ui.activity.details.adapter.IndexAdapter;
import com.solrolix.ticket.ui.bean.resp.DetailsIndexModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An activity's detail, a multi-session detail, the detail's heart. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    @BeforeClass
    public static void serve() {
        AppHost.server();
    }

    /**
     * Removes and returns the next intent started through the application, or null when none has
     * been started.
     */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Counts 0 while no adapter is set, so a waiting condition can poll before the data arrives
     * without a NullPointerException.
     */
    static int count(android.app.Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    @Test
    public void detailShowsProductsSectionsOthers_heartTogglesOnTheServer_buyChoosesTickets() {
        // Logs in first because the heart toggle is stored on the server against an account.
        AppHost.loginAs("13900000503");
        DetailsActivity.Companion.show(SearchListsTest.host(), 5);
        DetailsActivity details = (DetailsActivity) AppHost.next();
        AppHost.waitFor(() -> count(details, R.id.rv_product) > 0);
        assertTrue(AppHost.texts(details).contains("茶馆"));
        assertTrue(count(details, R.id.rv_images) > 0);
        assertTrue(count(details, R.id.rv_info) > 0);
        assertTrue(count(details, R.id.rv_other) > 0);
        RecyclerView products = details.findViewById(R.id.rv_product);
        // Position 0 must have a laid-out view holder before its views can be read.
        AppHost.waitFor(() -> products.findViewHolderForAdapterPosition(0) != null);
        RecyclerView.ViewHolder first = products.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, first.itemView.findViewById(R.id.tv_info_more).getVisibility());
        // Rebinding row 0's holder as position 1 checks that the adapter hides the extra-info view
        // on a reused row rather than keeping row 0's state.
        products.getAdapter().bindViewHolder(first, 1); // the row reused on scrolling
        assertEquals(View.GONE, first.itemView.findViewById(R.id.tv_info_more).getVisibility());

        View heart = details.findViewById(R.id.iv_collect);
        heart.performClick();
        // The selected state follows the server's answer, so each toggle is waited for.
        AppHost.waitFor(heart::isSelected);
        heart.performClick();
        AppHost.waitFor(() -> !heart.isSelected());

        details.findViewById(R.id.tv_buy).performClick();
        Intent buy = started();
        assertEquals(CheckTicketActivity.class.getName(), buy.getComponent().getClassName());
        // The buy intent carries the detail's id, 5 here.
        assertEquals(5, buy.getIntExtra("id", 0));
    }

    @Test
    public void sessionsOpenTheirDetailOrTicketsAsIsJumpSays_soldOutOnesDoNothing() {
        DetailsIndexActivity.Companion.show(SearchListsTest.host(), 24);
        DetailsIndexActivity index = (DetailsIndexActivity) AppHost.next();
        RecyclerView sessions = index.findViewById(R.id.rv_index);
        // Waits until all three sessions of activity 24 have arrived.
        AppHost.waitFor(() -> count(index, R.id.rv_index) == 3);
        // A manual measure and layout with a very tall exact height lays every row out, so
        // getChildAt(0) is the first session's row.
        sessions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        sessions.layout(0, 0, 1080, 100000);
        assertTrue(AppHost.texts(index).contains("新年交响音乐会"));
        DetailsIndexModel.ActivityIndex first = ((IndexAdapter) sessions.getAdapter()).getData().get(0);
        View row = sessions.getChildAt(0);

        row.performClick();
        Intent open = started();
        assertEquals(DetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(first.getAid(), open.getIntExtra("id", 0));

        // The model is changed in place and the row reads it when clicked, so with is_jump at 0
        // the same row opens the ticket choice instead.
        first.set_jump(0);
        row.performClick();
        Intent tickets = started();
        assertEquals(CheckTicketActivity.class.getName(), tickets.getComponent().getClassName());
        assertEquals(first.getAid(), tickets.getIntExtra("id", 0));

        // With no stock left the click starts nothing, so started() returns null.
        first.setStock(0);
        row.performClick();
        assertNull(started());
    }
}
