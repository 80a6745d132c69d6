/*
 * Exercises the address list and form under Robolectric against the server from AppHost.server.
 * Addresses come from MineHost screens or are created directly through App.mEngine. type fills a
 * field, and click returns the message that a save produces. row and tapTwoAtOnce act on list
 * rows, and addresses reads the current login's first page back from the server. Each test logs in
 * with its own phone number, so that user's addresses start empty and the counts asserted here
 * hold.
 */
package com.solrolix.ticket.mine;

import static com.solrolix.ticket.mine.MineHost.click;
import static com.solrolix.ticket.mine.MineHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrolix.ticket.App;
import com.solrolix.ticket.AppHost;
import com.solrolix.ticket.R;
import com.solrolix.ticket.ui.activity.mine.AddAddressActivity;
import com.solrolix.ticket.ui.activity.mine.MyAddressActivity;
import com.solrolix.ticket.ui.bean.resp.AddressModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    @BeforeClass
    public static void serve() {
        AppHost.server();
    }

    @Test
    public void addressAddedFromMineWithThePickedRegionShowsInTheList() {
        Activity main = MineHost.mine("13900008101");
        ActivityController<MyAddressActivity> list = MineHost.open(main, R.id.ll_mine_address, MyAddressActivity.class);
        Activity add = MineHost.open(list.get(), R.id.tv_add, AddAddressActivity.class).get();
        type(add, R.id.et_name, "张三");
        type(add, R.id.et_phone, "13900008101");
        // The region field is tapped again until the picker's confirm button, btnSubmit, exists.
        // Confirming without scrolling picks the picker's first region, which the list later shows
        // as 北京市-北京市-东城区.
        AppHost.waitFor(() -> {
            add.findViewById(R.id.tv_address).performClick();
            return add.findViewById(R.id.btnSubmit) != null;
        });
        add.findViewById(R.id.btnSubmit).performClick();
        type(add, R.id.et_address_des, "一号院");
        assertEquals("添加成功", click(add, R.id.tv_save));

        MineHost.back(list);
        // A list row shows the region and the detail joined by one space.
        AppHost.waitFor(() -> AppHost.texts(list.get()).contains("北京市-北京市-东城区 一号院"));
        assertTrue(AppHost.texts(list.get()).contains("手机号:13900008101"));
    }

    @Test
    public void theFormAsksForNamePhoneRegionAndDetailsInThatOrder() {
        AppHost.loginAs("13900008102");
        Activity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        // Each save reports the first missing or invalid field in the order name, phone, region,
        // detail. A 10-digit phone is rejected and an 11-digit one is accepted.
        assertEquals("请输入姓名", click(add, R.id.tv_save));
        type(add, R.id.et_name, "李四");
        type(add, R.id.et_phone, "1390000810");
        assertEquals("请输入正确的收货人手机号", click(add, R.id.tv_save));
        type(add, R.id.et_phone, "13900008102");
        assertEquals("请选择收货地址", click(add, R.id.tv_save));
        type(add, R.id.tv_address, "上海市-上海市-黄浦区");
        assertEquals("请输入详细地址", click(add, R.id.tv_save));
        // None of the failed saves created an address.
        assertTrue(addresses().isEmpty());
    }

    @Test
    public void managedListKeepsOneDefaultEditsKeepItAndDeleteRemovesTheRow() {
        AppHost.loginAs("13900008103");
        // Both addresses are created with the default flag set to 0, so the default is chosen only
        // through the UI below.
        App.mEngine.addAddress("甲", "13900008103", "北京市-北京市-东城区", "1号", 0).blockingFirst();
        App.mEngine.addAddress("乙", "13900008103", "北京市-北京市-西城区", "2号", 0).blockingFirst();
        ActivityController<MyAddressActivity> c = Robolectric.buildActivity(MyAddressActivity.class).setup();
        MyAddressActivity list = c.get();
        AppHost.waitFor(() -> AppHost.texts(list).contains("甲"));
        list.findViewById(R.id.tv_manager).performClick();
        assertTrue(AppHost.texts(list).contains("退出管理"));

        row(list, 1).findViewById(R.id.tv_default).performClick();
        AppHost.waitFor(() -> row(list, 1).findViewById(R.id.tv_tag).getVisibility() == View.VISIBLE);
        row(list, 0).findViewById(R.id.tv_default).performClick();
        AppHost.waitFor(() -> row(list, 0).findViewById(R.id.tv_tag).getVisibility() == View.VISIBLE);
        // Making row 0 the default hides the tag on row 1, and the server keeps exactly one
        // default.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tv_tag).getVisibility());
        List<AddressModel> saved = addresses();
        assertEquals(1, saved.stream().filter(a -> a.is_default() == 1).count());

        row(list, 0).findViewById(R.id.tv_edit).performClick();
        // The edit intent is recorded, not launched, so the form is built from it by hand.
        Intent edit = org.robolectric.Shadows.shadowOf(list).getNextStartedActivity();
        Activity form = Robolectric.buildActivity(AddAddressActivity.class, edit).setup().get();
        assertTrue(AppHost.texts(form).contains("编辑收货地址"));
        type(form, R.id.et_name, "丙");
        assertEquals("编辑成功", click(form, R.id.tv_save));
        MineHost.back(c);
        AppHost.waitFor(() -> AppHost.texts(list).contains("丙"));
        // Renaming the default address leaves it as the default.
        assertEquals(1, addresses().stream().filter(a -> a.is_default() == 1 && a.getName().equals("丙")).count());

        row(list, 0).findViewById(R.id.tv_del).performClick();
        AppHost.waitFor(() -> !AppHost.texts(list).contains("丙"));
        // Deleting one of the two rows leaves one address on the server.
        assertEquals(1, addresses().size());
    }

    @Test
    public void twoDeletesTappedBeforeEitherAnswerRemoveTheirOwnRows() {
        AppHost.loginAs("13900008104");
        for (String name : new String[]{"甲", "乙", "丙"}) {
            App.mEngine.addAddress(name, "13900008104", "北京市-北京市-东城区", "1号", 0).blockingFirst();
        }
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        AppHost.waitFor(() -> AppHost.texts(list).contains("丙"));
        list.findViewById(R.id.tv_manager).performClick();
        tapTwoAtOnce(list, R.id.tv_del);
        assertEquals(1, addresses().size());
        assertTrue(AppHost.texts(list).contains(addresses().get(0).getName()));
    }

    /** Taps the button on the first two rows before either answer comes in; one row is left. */
    static void tapTwoAtOnce(Activity list, int button) {
        // Both views are taken before any tap, because after the first removal position 1 would
        // hold another row.
        View first = row(list, 0).findViewById(button), second = row(list, 1).findViewById(button);
        AppHost.withRequestsHeld(() -> {
            first.performClick();
            second.performClick();
        });
        // Three rows minus two deletes leaves one, so each tap must have removed its own row.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }

    static View row(Activity list, int position) {
        RecyclerView rv = list.findViewById(R.id.rv_content);
        // The target is scrolled to first, because the RecyclerView binds holders only for rows it
        // has laid out.
        rv.scrollToPosition(position);
        AppHost.waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static List<AddressModel> addresses() {
        // Page 1 with 20 items covers every address these tests create, and the call blocks until
        // the server answers.
        return App.mEngine.getAddressList(1, 20).blockingFirst().getData().getList();
    }
}
