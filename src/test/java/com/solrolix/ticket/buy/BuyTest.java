/*
 * Walks the purchase path: CheckTicketActivity for one activity id, then ConfrimPayActivity after
 * two presses of its sure button, then payment through the Pay helpers against the shared in-JVM
 * server. choose waits until the first date text is filled, click idles the main looper after each
 * tap so toasts and dialogs are in place before an assertion, and clickItem lays a dialog's list
 * out so a holder exists at the position. Each test logs in its own number before ordering, and
 * the order-list counts rely on that user having no earlier orders.
 */
package com.solrolix.ticket.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrolix.ticket.App;
import com.solrolix.ticket.AppHost;
import com.solrolix.ticket.R;
import com.solrolix.ticket.ui.activity.details.CheckTicketActivity;
import com.solrolix.ticket.ui.activity.details.ConfrimPayActivity;
import com.solrolix.ticket.ui.activity.details.PayResultActivity;
import com.solrolix.ticket.ui.dialog.RealNameDialog;
import com.solrolix.ticket.ui.dialog.TickectInfoPeopleDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Choose a ticket, confirm the order, pay. */
@RunWith(RobolectricTestRunner.class)
public class BuyTest {

    @BeforeClass
    public static void serve() {
        AppHost.server();
    }

    static Activity choose(int aid) {
        Activity a = Robolectric.buildActivity(CheckTicketActivity.class, new Intent().putExtra("id", aid)).setup().get();
        // tv_time is filled once the ticket list has loaded, so waiting on it makes the screen
        // ready for taps.
        AppHost.waitFor(() -> text(a, R.id.tv_time).length() > 0);
        return a;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Runs the tasks queued on the main looper, so whatever the click posted is done when the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickItem(Dialog d, int list, int position) {
        RecyclerView rv = d.findViewById(list);
        // measure(0, 0) is an UNSPECIFIED spec both ways; the layout at 1000 by 2000 then creates
        // holders, without which findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static Dialog dialog(Class<? extends Dialog> type) {
        // Only a showing dialog of the given class ends the wait; an older dialog of another type
        // does not count.
        AppHost.waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    static Activity confirm(int aid) {
        Activity check = choose(aid);
        // The second press is the one that requests the pay info and starts the next screen, which
        // aDateChosenWhileThePayInfoLoadsStaysOutOfThatOrder relies on.
        click(check, R.id.tv_sure);
        click(check, R.id.tv_sure);
        return AppHost.next();
    }

    static void buyer(Activity pay, String name, String phone) {
        ((TextView) pay.findViewById(R.id.et_buy_nickname)).setText(name);
        ((TextView) pay.findViewById(R.id.et_buy_phone)).setText(phone);
    }

    static void waitToast(String text) {
        AppHost.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void chooseConfirmAndPayByAlipayMakesAnUnpaidOrder() {
        AppHost.loginAs("13900006001");
        Activity pay = confirm(2);
        assertEquals(ConfrimPayActivity.class, pay.getClass());
        // Activity 2's default choice is shown as 144 with the currency prefix.
        assertEquals("¥ 144", text(pay, R.id.tv_price));
        buyer(pay, "张三", "13900006001");
        click(pay, R.id.ll_pay_zfb);
        // Set before the pay tap, so the payment ends in the failure toast and the unpaid-order
        // query below finds exactly one order.
        Pay.alipayClock();
        click(pay, R.id.tv_pay);
        waitToast("支付失败");
        assertEquals(1, App.mEngine.getOrderList(1, 2, 20).blockingFirst().getData().getList().size());
    }

    @Test
    public void weChatPaymentNotifiedOpensThePayResult() {
        AppHost.loginAs("13900006002");
        Activity pay = confirm(7);
        buyer(pay, "李四", "13900006002");
        click(pay, R.id.tv_pay);
        // The order is made on the pay tap, so the wait covers the server round trip.
        AppHost.waitFor(() -> App.mEngine.getOrderList(1, 2, 20).blockingFirst().getData().getList().size() == 1);
        int id = App.mEngine.getOrderList(1, 2, 20).blockingFirst().getData().getList().get(0).getId();
        // The order is marked paid on the server before the client answer 0 arrives, so the result
        // screen opens and the unpaid list is empty.
        Pay.notify(id);
        Pay.wechatAnswers(0);
        Activity result = AppHost.next();
        assertEquals(PayResultActivity.class, result.getClass());
        assertEquals(1, App.mEngine.getOrderInfo(id).blockingFirst().getData().getStatus());
        assertEquals(0, App.mEngine.getOrderList(1, 2, 20).blockingFirst().getData().getList().size());
    }

    @Test
    public void choiceRulesQuantityDatesNoTierAndSoldOut() {
        AppHost.loginAs("13900006003");
        Activity a = choose(5);
        assertEquals("1份", text(a, R.id.tv_num));
        // Reducing at a count of 1 keeps it at 1, so the price stays 100.
        click(a, R.id.iv_reduce);
        assertEquals("¥ 100", text(a, R.id.tv_price));
        click(a, R.id.iv_add);
        assertEquals("2份", text(a, R.id.tv_num));
        assertEquals("¥ 200", text(a, R.id.tv_price));
        click(a, R.id.iv_reduce);
        // Two reductions from 2 end at 1, not 0: the count has a floor of one.
        click(a, R.id.iv_reduce);
        assertEquals("1份", text(a, R.id.tv_num));

        String first = text(a, R.id.tv_time);
        click(a, R.id.ll_time);
        Dialog d = ShadowDialog.getLatestDialog();
        // Picks the second date; the info line then shows that date's tier and price.
        clickItem(d, R.id.rv_time, 1);
        d.findViewById(R.id.tv_sure).performClick();
        assertTrue(!first.equals(text(a, R.id.tv_time)));
        assertEquals("二楼 ¥ 100", text(a, R.id.tv_info));

        // For activity 24 the sure button stops with the choose-a-tier toast.
        click(choose(24), R.id.tv_sure);
        assertEquals("请选择票档", ShadowToast.getTextOfLatestToast());

        // an order takes the stock: the piano recital's 2 seats, bought at once, are sold out
        Pay.order(10, 0, 2, 2, "");
        // The screen is opened after the order so that it loads the reduced stock; ll_more is then
        // hidden.
        Activity soldOut = choose(10);
        click(soldOut, R.id.tv_sure);
        assertEquals("该票档登记缺货，请选择其它票档", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, soldOut.findViewById(R.id.ll_more).getVisibility());
    }

    @Test
    public void aDateChosenWhileThePayInfoLoadsStaysOutOfThatOrder() {
        AppHost.loginAs("13900006005");
        Activity a = choose(5);
        // The first ticket's did, read before any date change, is what the started order screen
        // must carry.
        int did = App.mEngine.getTicketList(5).blockingFirst().getData().get(0).getTicket().get(0).getDid();
        click(a, R.id.tv_sure);
        // Requests are held while the second sure press and a new date choice happen, so the date
        // changes while the pay info is still pending.
        AppHost.withRequestsHeld(() -> {
            a.findViewById(R.id.tv_sure).performClick();
            click(a, R.id.ll_time);
            Dialog d = ShadowDialog.getLatestDialog();
            clickItem(d, R.id.rv_time, 1);
            d.findViewById(R.id.tv_sure).performClick();
        });
        assertEquals(did, shadowOf(a).getNextStartedActivity().getIntExtra("did", 0));
    }

    @Test
    public void orderFormChecksInOrderThenDeliveryType() {
        AppHost.loginAs("13900006004");
        Activity pay = confirm(1);
        click(pay, R.id.tv_pay);
        // With no viewer chosen, pay opens the real-name dialog first.
        assertTrue(ShadowDialog.getLatestDialog() instanceof RealNameDialog);

        App.mEngine.addPeople("王五", "110101199001011234", 0).blockingFirst();
        click(pay, R.id.tv_watchpeople);
        // Confirming the people dialog with nobody ticked leaves the selection empty, so pay asks
        // for one viewer.
        dialog(TickectInfoPeopleDialog.class).findViewById(R.id.tv_sure).performClick();
        click(pay, R.id.tv_pay);
        assertEquals("请选择1名实名观演人", ShadowToast.getTextOfLatestToast());

        click(pay, R.id.tv_watchpeople);
        Dialog people = dialog(TickectInfoPeopleDialog.class);
        clickItem(people, R.id.rv_people, 0);
        people.findViewById(R.id.tv_sure).performClick();
        click(pay, R.id.tv_pay);
        assertEquals("请选择填写购票人姓名", ShadowToast.getTextOfLatestToast());
        // A seven-digit phone fails the phone check even with the name filled.
        buyer(pay, "王五", "1390000");
        click(pay, R.id.tv_pay);
        assertEquals("请填写正确的购票人手机号", ShadowToast.getTextOfLatestToast());

        click(pay, R.id.tv_choose_invoice_type);
        Dialog type = ShadowDialog.getLatestDialog();
        // Item 1 of the delivery list sets the self-pickup type.
        clickItem(type, R.id.rv_type, 1);
        type.findViewById(R.id.tv_sure).performClick();
        assertEquals("自助取票", text(pay, R.id.tv_invoice_type));
    }
}
