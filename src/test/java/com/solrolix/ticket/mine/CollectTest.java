/*
 * Robolectric tests of the collection list screen, run against whatever AppHost.server() starts
 * once for the class. Each test logs in with its own phone number and seeds collections through
 * App.mEngine, using blockingFirst so they exist before the screen loads. The screen loads
 * asynchronously, so each step waits with AppHost.waitFor for a name to appear or vanish before
 * asserting. The asserts then check the screen and the server's list through App.mEngine.
 */
package com.solrolix.ticket.mine;

import static com.solrolix.ticket.mine.AddressTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.solrolix.ticket.App;
import com.solrolix.ticket.AppHost;
import com.solrolix.ticket.R;
import com.solrolix.ticket.ui.activity.details.DetailsActivity;
import com.solrolix.ticket.ui.activity.details.DetailsIndexActivity;
import com.solrolix.ticket.ui.activity.event.CollectEvent;
import com.solrolix.ticket.ui.activity.mine.MyCollectActivity;
import com.solrolix.ticket.ui.bean.resp.HomeData;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CollectTest {
    /**
     * Static and run once before every test in the class, so all tests share one server and one
     * set of server-side data.
     */
    @BeforeClass
    public static void serve() {
        AppHost.server();
    }

    @Test
    public void collectedActivityShowsFromMineAndUncollectingRemovesIt() {
        AppHost.loginAs("13900008301");
        App.mEngine.addCollect(1, 2).blockingFirst();
        Activity main = MineHost.mine("13900008301");
        // open asserts that the Mine row started MyCollectActivity; get() takes the activity out
        // of its controller.
        Activity list = MineHost.open(main, R.id.ll_mine_collect, MyCollectActivity.class).get();
        AppHost.waitFor(() -> AppHost.texts(list).contains("夏夜民谣专场"));
        // A collected row shows its collect icon selected.
        assertTrue(row(list, 0).findViewById(R.id.iv_collect).isSelected());

        row(list, 0).findViewById(R.id.iv_collect).performClick();
        AppHost.waitFor(() -> !AppHost.texts(list).contains("夏夜民谣专场"));
        // The screen's removal alone is not trusted: the server's list is read again and must be
        // empty too.
        assertTrue(App.mEngine.getCollectList(1, 1, 20).blockingFirst().getData().getList().isEmpty());
    }

    @Test
    public void twoUncollectsTappedBeforeEitherAnswerRemoveTheirOwnRows() {
        AppHost.loginAs("13900008303");
        // Three collections, so after two removals exactly one is left to check against.
        for (int id : new int[]{2, 3, 5}) {
            App.mEngine.addCollect(1, id).blockingFirst();
        }
        Activity list = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        AppHost.waitFor(() -> AppHost.texts(list).contains("茶馆"));
        // However the two taps land, one collection must remain on the server and its name must
        // still be on screen.
        AddressTest.tapTwoAtOnce(list, R.id.iv_collect);
        List<HomeData.Category.Activity> left = App.mEngine.getCollectList(1, 1, 20).blockingFirst().getData().getList();
        assertEquals(1, left.size());
        assertTrue(AppHost.texts(list).contains(left.get(0).getName()));
    }

    @Test
    public void aTapOpensTheDetailByStyleAndACollectEventReloads() {
        AppHost.loginAs("13900008302");
        App.mEngine.addCollect(1, 24).blockingFirst();
        Activity list = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        AppHost.waitFor(() -> AppHost.texts(list).contains("城市音乐季"));
        // This collection is added after the list has loaded, so it only shows if posting
        // CollectEvent makes the screen reload.
        App.mEngine.addCollect(1, 3).blockingFirst();
        EventBus.getDefault().post(new CollectEvent());
        AppHost.waitFor(() -> AppHost.texts(list).contains("摇滚之夜"));

        row(list, 0).performClick();
        // next pops the intent the list started, so the second call sees only the start from row
        // 1; the asserts rely on row 0 and row 1 holding the two items in this order.
        assertEquals(DetailsActivity.class.getName(), next(list));
        row(list, 1).performClick();
        assertEquals(DetailsIndexActivity.class.getName(), next(list));
    }

    /**
     * getNextStartedActivity removes the intent it returns and gives null when nothing was
     * started, which fails here with a NullPointerException.
     */
    static String next(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }
}
