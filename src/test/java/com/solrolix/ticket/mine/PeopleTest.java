/*
 * Robolectric tests of the people list and its add/edit form, against the server that
 * AppHost.server() starts once for the class. Each test logs in with its own phone number, seeds
 * people through App.mEngine.addPeople with blockingFirst, then drives the screens and waits with
 * AppHost.waitFor for asynchronous loads. Results are checked against the server through people()
 * as well as against the screen.
 */
package com.solrolix.ticket.mine;

import static com.solrolix.ticket.mine.AddressTest.row;
import static com.solrolix.ticket.mine.MineHost.click;
import static com.solrolix.ticket.mine.MineHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.solrolix.ticket.App;
import com.solrolix.ticket.AppHost;
import com.solrolix.ticket.R;
import com.solrolix.ticket.ui.activity.mine.AddPeopleActivity;
import com.solrolix.ticket.ui.activity.mine.MyPeopleActivity;
import com.solrolix.ticket.ui.bean.resp.PeopleModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PeopleTest {
    /**
     * The form accepts this card number; the one typed at 202 differs only in its last character
     * and is rejected.
     */
    static final String CARD = "11010519491231002X";

    @BeforeClass
    public static void serve() {
        AppHost.server();
    }

    @Test
    public void viewerAddedFromMineReplacesTheEmptyLayout() {
        Activity main = MineHost.mine("13900008201");
        ActivityController<MyPeopleActivity> list = MineHost.open(main, R.id.ll_mine_people, MyPeopleActivity.class);
        // A new user starts with no people, so the empty layout must show first.
        AppHost.waitFor(() -> AppHost.texts(list.get()).contains("暂无常用观演人"));
        Activity add = MineHost.open(list.get(), R.id.tv_add, AddPeopleActivity.class).get();
        type(add, R.id.et_name, "王五");
        type(add, R.id.et_cardnum, CARD);
        ((CheckBox) add.findViewById(R.id.checkbox)).setChecked(true);
        assertEquals("添加成功", click(add, R.id.tv_save));

        // The list sat paused under the form; only after it passes through pause and resume is the
        // new row waited for.
        MineHost.back(list);
        AppHost.waitFor(() -> AppHost.texts(list.get()).contains("身份证号:" + CARD));
        assertTrue(!AppHost.texts(list.get()).contains("暂无常用观演人"));
    }

    @Test
    public void addNeedsNameValidCardAndAgreementWhileEditKeepsAnEmptyCard() {
        AppHost.loginAs("13900008202");
        Activity add = Robolectric.buildActivity(AddPeopleActivity.class).setup().get();
        // The toasts come in a fixed order: name first, then card number, then agreement; each
        // later check is reached only once the earlier input is valid.
        assertEquals("请输入姓名", click(add, R.id.tv_save));
        type(add, R.id.et_name, "赵六");
        assertEquals("请输入正确的证件号码", click(add, R.id.tv_save));
        type(add, R.id.et_cardnum, "110105194912310021");
        assertEquals("请输入正确的证件号码", click(add, R.id.tv_save));
        type(add, R.id.et_cardnum, CARD);
        assertEquals("请阅读并同意《实名须知》", click(add, R.id.tv_save));
        // None of the rejected saves may have reached the server.
        assertTrue(people().isEmpty());

        App.mEngine.addPeople("赵六", CARD, 0).blockingFirst();
        MyPeopleActivity list = Robolectric.buildActivity(MyPeopleActivity.class).setup().get();
        AppHost.waitFor(() -> AppHost.texts(list).contains("赵六"));
        // tv_manager is clicked before any row's edit, default or delete button in these tests.
        list.findViewById(R.id.tv_manager).performClick();
        row(list, 0).findViewById(R.id.tv_edit).performClick();
        // The edit screen is built from the intent the list started, so it gets whatever the list
        // put in it.
        Activity edit = Robolectric.buildActivity(AddPeopleActivity.class,
                org.robolectric.Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(AppHost.texts(edit).contains("编辑常用观演人"));
        type(edit, R.id.et_name, "赵七");
        ((CheckBox) edit.findViewById(R.id.checkbox)).setChecked(true);
        // In edit mode a malformed card is still rejected, but an empty one saves and the server
        // keeps the stored card, as 223 checks.
        type(edit, R.id.et_cardnum, "12345");
        assertEquals("请输入正确的证件号码", click(edit, R.id.tv_save));
        type(edit, R.id.et_cardnum, "");
        assertEquals("编辑成功", click(edit, R.id.tv_save));
        assertEquals("赵七", people().get(0).getName());
        assertEquals(CARD, people().get(0).getCard());
    }

    @Test
    public void oneDefaultAtATimeAndNoneLeftAfterDeletingShowsTheEmptyLayout() {
        AppHost.loginAs("13900008203");
        App.mEngine.addPeople("甲", CARD, 0).blockingFirst();
        App.mEngine.addPeople("乙", CARD, 0).blockingFirst();
        ActivityController<MyPeopleActivity> c = Robolectric.buildActivity(MyPeopleActivity.class).setup();
        MyPeopleActivity list = c.get();
        AppHost.waitFor(() -> AppHost.texts(list).contains("乙"));
        list.findViewById(R.id.tv_manager).performClick();
        row(list, 0).findViewById(R.id.tv_default).performClick();
        // Each default tap is awaited before the next, so the second tap runs on a list already
        // showing the first default.
        AppHost.waitFor(() -> row(list, 0).findViewById(R.id.tv_tag).getVisibility() == View.VISIBLE);
        row(list, 1).findViewById(R.id.tv_default).performClick();
        AppHost.waitFor(() -> row(list, 1).findViewById(R.id.tv_tag).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_tag).getVisibility());
        // The server too must hold a single default after the second tap.
        assertEquals(1, people().stream().filter(p -> p.getIs_default() == 1).count());

        row(list, 1).findViewById(R.id.tv_del).performClick();
        // Deletes are awaited one by one on the server before the next tap.
        AppHost.waitFor(() -> people().size() == 1);
        row(list, 0).findViewById(R.id.tv_del).performClick();
        AppHost.waitFor(() -> people().isEmpty());
        // The empty layout is checked only after the list passes through pause and resume.
        MineHost.back(c);
        AppHost.waitFor(() -> AppHost.texts(list).contains("暂无常用观演人"));
    }

    @Test
    public void twoDeletesTappedBeforeEitherAnswerRemoveTheirOwnRows() {
        AppHost.loginAs("13900008204");
        for (String name : new String[]{"甲", "乙", "丙"}) {
            App.mEngine.addPeople(name, CARD, 0).blockingFirst();
        }
        MyPeopleActivity list = Robolectric.buildActivity(MyPeopleActivity.class).setup().get();
        AppHost.waitFor(() -> AppHost.texts(list).contains("丙"));
        list.findViewById(R.id.tv_manager).performClick();
        // Of three people, exactly one must remain after the two deletes, and that one must still
        // be on screen.
        AddressTest.tapTwoAtOnce(list, R.id.tv_del);
        assertEquals(1, people().size());
        assertTrue(AppHost.texts(list).contains(people().get(0).getName()));
    }

    /**
     * Reads the server's list again on every call, so asserts see the server rather than the
     * screen.
     */
    static List<PeopleModel> people() {
        return App.mEngine.getPeopleList(1, 20).blockingFirst().getData().getList();
    }
}
