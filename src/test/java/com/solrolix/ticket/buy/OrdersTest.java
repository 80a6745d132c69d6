/*
 * Covers what follows a payment: the pay result screen, the order list and its tabs, order
 * details, the ticket wallet tab of MainActivity and the history list. paid makes an order through
 * Pay.order and marks it paid with Pay.notify, returning the id the screens are opened with, while
 * a plain Pay.order with no notify leaves an order unpaid. recommend writes Settings.RECOMMEND,
 * which decides whether screens built afterwards show recommendations. Each test logs in its own
 * number first, and the history test moves the shared server's clock two days forward, setting it
 * back in finally.
 */
package com.solrolix.ticket.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrolix.lib.base.BlackloadingDialog;
import com.solrolix.lib.setting.Settings;
import com.solrolix.ticket.App;
import com.solrolix.ticket.AppHost;
import com.solrolix.ticket.R;
import com.solrolix.ticket.ui.activity.details.OrderDetailsActivity;
import com.solrolix.ticket.ui.activity.details.PayResultActivity;
import com.solrolix.ticket.ui.activity.main.MainActivity;
import com.solrolix.ticket.ui.activity.mine.MyOrderActivity;
import com.solrolix.ticket.ui.activity.ticket.HistoryTicketActivity;
import com.solrolix.ticket.ui.dialog.LocationDialog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Pay result, orders, order detail, re-pay, ticket wallet, history, venue. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @BeforeClass
    public static void serve() {
        AppHost.server();
    }

    static <T extends Activity> T open(Class<T> type, int id) {
        // Every screen opened here gets its subject from the int extra id; MyOrderActivity is
        // given 0.
        return Robolectric.buildActivity(type, new Intent().putExtra("id", id)).setup().get();
    }

    static void see(Activity a, String text) {
        // Ends once any text on the screen equals the text.
        AppHost.waitFor(() -> AppHost.texts(a).contains(text));
    }

    static int paid(int aid, String cids) {
        // Passes the activity id, a count of 1 and the viewer ids in cids; the overload below
        // passes a count and no viewers.
        int id = Pay.order(aid, 0, 1, 1, cids);
        Pay.notify(id);
        return id;
    }

    static int paid(int aid, int num) {
        int id = Pay.order(aid, 0, num, 1, "");
        Pay.notify(id);
        return id;
    }

    static void recommend(int on) {
        // 1 makes screens built afterwards show recommendations, 0 hides them.
        Settings.RECOMMEND.putValue(RuntimeEnvironment.getApplication(), on);
    }

    @Test
    public void payResultLeadsToTheOrderOrHomeWithRecommendationsAsSet() {
        AppHost.loginAs("13900006011");
        int id = paid(7, "");
        recommend(1);
        PayResultActivity result = open(PayResultActivity.class, id);
        see(result, "相关推荐");
        result.findViewById(R.id.tv_go_orderdetails).performClick();
        // Going to the order details finishes the result screen.
        OrderDetailsActivity details = (OrderDetailsActivity) AppHost.next();
        see(details, "支付成功");
        assertTrue(result.isFinishing());

        recommend(0);
        PayResultActivity plain = open(PayResultActivity.class, id);
        AppHost.waitFor(() -> true);
        assertFalse(AppHost.texts(plain).contains("相关推荐"));
        plain.findViewById(R.id.tv_back_home).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myOrdersTabsCountdownClosingAndRepayFromTheList() {
        AppHost.loginAs("13900006012");
        paid(13, "");
        // One paid and one unpaid order of activity 13; the unpaid one is listed first, with a
        // countdown.
        Pay.order(13, 0, 1, 2, "");
        MyOrderActivity orders = open(MyOrderActivity.class, 0);
        see(orders, "支付成功");
        // The countdown must read the unpaid label, then 14 or 15 minutes and two second digits,
        // as in 14:58.
        assertTrue(AppHost.texts(orders).stream().anyMatch(t -> t.matches("待付款 1[45]:\\d\\d")));

        RecyclerView rv = orders.findViewById(R.id.rv_content);
        assertEquals(2, rv.getAdapter().getItemCount());
        View unpaid = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.tv_pay).getVisibility());
        // Only the unpaid card shows the pay button.
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_pay).getVisibility());
        orders.findViewById(R.id.rb_notpay).performClick();
        // The unpaid tab reloads with that order alone.
        AppHost.waitFor(() -> rv.getAdapter().getItemCount() == 1 && !AppHost.texts(orders).contains("支付成功"));
        unpaid = rv.findViewHolderForAdapterPosition(0).itemView;

        Pay.alipayClock();
        unpaid.findViewById(R.id.tv_pay).performClick();
        AppHost.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed repay leaves the order's status at 0.
        assertEquals(0, App.mEngine.getOrderList(1, 2, 20).blockingFirst().getData().getList().get(0).getStatus());

        // Sixteen minutes on the main looper run the countdown past its end, so the card shows
        // closed and hides pay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16));
        see(orders, "订单关闭");
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_pay).getVisibility());
    }

    @Test
    public void noOrdersShowsTheEmptyTextAndRecommendations() {
        AppHost.loginAs("13900006013");
        recommend(1);
        MyOrderActivity orders = open(MyOrderActivity.class, 0);
        see(orders, "暂无订单");
        see(orders, "相关推荐");
    }

    @Test
    public void orderDetailCopiesTheNumberGoesToTheTicketsAndRepaysUnpaid() {
        AppHost.loginAs("13900006014");
        int id = paid(7, "");
        OrderDetailsActivity details = open(OrderDetailsActivity.class, id);
        see(details, "微信支付");
        String sn = App.mEngine.getOrderInfo(id).blockingFirst().getData().getOrder_sn();
        details.findViewById(R.id.tv_copy).performClick();
        // Copy puts order_sn on the system clipboard, as the next assertion reads back.
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(sn, cm.getPrimaryClip().getItemAt(0).getText().toString());
        // ll_price is hidden for a paid order.
        assertEquals(View.GONE, details.findViewById(R.id.ll_price).getVisibility());
        details.findViewById(R.id.tv_go_ticket).performClick();
        Intent wallet = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Go ticket opens the wallet tab at pos 3 with this order as tid.
        assertEquals(3, wallet.getIntExtra("pos", 0));
        assertEquals(id, wallet.getIntExtra("tid", 0));

        // An unpaid order with the other pay type; its failed repay must close every loading
        // dialog.
        int unpaid = Pay.order(7, 0, 1, 2, "");
        OrderDetailsActivity again = open(OrderDetailsActivity.class, unpaid);
        see(again, "支付宝支付");
        Pay.alipayClock();
        again.findViewById(R.id.tv_pay).performClick();
        AppHost.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof BlackloadingDialog && d.isShowing()));
    }

    @Test
    public void walletShowsAnOrdersTicketsWithViewerAndNavigationNeedsCoordinates() {
        AppHost.freshEventBus(); // a new process: screens of other tests would take the order's id
        AppHost.loginAs("13900006015");
        App.mEngine.addPeople("赵六", "110101199001015678", 0).blockingFirst();
        // The viewer just added is this user's first, and its id binds it to the ticket through
        // cids.
        int cid = App.mEngine.getPeopleList(1, 100).blockingFirst().getData().getList().get(0).getId();
        int id = paid(1, String.valueOf(cid));
        paid(13, 1);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // pos 3 with tid opens the wallet filtered to this order, so one item shows though the
        // user has two orders.
        main.newIntent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("pos", 3).putExtra("tid", id));
        see(main.get(), "票品已绑：赵六110101199001015678");
        assertEquals(1, main.get().getTicketFragment().getAdapter().getItemCount()); // not the other order's
        // checkActivities(true) makes starting an intent nothing resolves throw, and the map
        // buttons answer with their failure toasts.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no map app here
        main.get().findViewById(R.id.ll_location).performClick(); // the venue of activity 1 has coordinates
        LocationDialog maps = (LocationDialog) ShadowDialog.getLatestDialog();
        maps.findViewById(R.id.tv_gaode).performClick();
        assertEquals("打开高德地图失败", ShadowToast.getTextOfLatestToast());
        maps.findViewById(R.id.tv_baidu).performClick();
        assertEquals("打开百度地图失败", ShadowToast.getTextOfLatestToast());
        // Leaving and reentering the tickets tab drops the tid filter, so both orders show.
        main.get().findViewById(R.id.rb_home).performClick();
        main.get().findViewById(R.id.rb_ticket).performClick();
        AppHost.waitFor(() -> main.get().getTicketFragment().getAdapter().getItemCount() == 2);

        // A second user whose only order is at a venue with no coordinates.
        AppHost.loginAs("13900006019");
        paid(13, 1); // its venue has none
        ActivityController<MainActivity> other = Robolectric.buildActivity(MainActivity.class).setup();
        other.newIntent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("pos", 3));
        AppHost.waitFor(() -> other.get().findViewById(R.id.ll_location) != null); // home's list names the same show
        other.get().findViewById(R.id.ll_location).performClick();
        assertEquals("经纬度缺失，无法导航", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyWalletSaysSoAndRecommends() {
        AppHost.loginAs("13900006016");
        recommend(1);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.newIntent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("pos", 3));
        see(main.get(), "您还没有参加任何活动");
        see(main.get(), "Global hottest");
    }

    @Test
    public void historyShowsPassedTicketsPagesOnAfterAFullPageAndAUsedOrderGoesThere() {
        AppHost.loginAs("13900006018");
        // User 18 gets a single ticket, so its later history is shorter than a page.
        paid(13, 1);
        AppHost.loginAs("13900006017");
        // Orders of 6, 6, 6 and 2 plus the 1 below make 21 tickets: a page of 20 and one left for
        // load more.
        for (int n : new int[]{6, 6, 6, 2}) paid(13, n);
        int used = paid(13, 1);
        // Two days forward put these shows in the past; finally sets the clock back because the
        // server is shared.
        AppHost.server().advance(2 * 86400);
        try {
            HistoryTicketActivity history = Robolectric.buildActivity(HistoryTicketActivity.class).setup().get();
            see(history, "已结束");
            RecyclerView rv = history.findViewById(R.id.rv_content);
            assertEquals(20, rv.getAdapter().getItemCount());
            SmartRefreshLayout refresh = history.findViewById(R.id.refresh);
            // autoLoadMore returns true when it starts a load; after the 21st item arrives none
            // remain, so the second call returns false.
            assertTrue(refresh.autoLoadMore());
            AppHost.waitFor(() -> rv.getAdapter().getItemCount() == 21);
            AppHost.waitFor(() -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
            assertFalse(refresh.autoLoadMore());

            OrderDetailsActivity details = open(OrderDetailsActivity.class, used);
            see(details, "支付成功");
            details.findViewById(R.id.tv_go_ticket).performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(HistoryTicketActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(used, next.getIntExtra("tid", 0));

            AppHost.loginAs("13900006018");
            HistoryTicketActivity few = Robolectric.buildActivity(HistoryTicketActivity.class).setup().get();
            see(few, "已结束");
            // One ticket is below a full page, so no load more is started.
            assertFalse(((SmartRefreshLayout) few.findViewById(R.id.refresh)).autoLoadMore());
        } finally {
            AppHost.server().advance(-2 * 86400);
        }
    }
}
