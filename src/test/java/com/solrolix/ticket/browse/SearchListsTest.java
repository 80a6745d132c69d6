/*
 * Drives SearchActivity, CategoryActivity and RecommendActivity against the shared in-JVM server
 * and compares card titles and prices with the server's data. names lays the list out on a tall
 * fixed canvas so every loaded card becomes a child; prices reads those same children, so it gives
 * full results only after names has run. idle waits for the SmartRefreshLayout to rest before each
 * new request, because a pull started while it moves is not taken. fromHomeMenu opens the home
 * menu and fires the entry whose title matches, returning the screen AppHost.next reports.
 */
package com.solrolix.ticket.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrolix.ticket.AppHost;
import com.solrolix.ticket.R;
import com.solrolix.ticket.databinding.ActivitySearchBinding;
import com.solrolix.ticket.ui.activity.main.CategoryActivity;
import com.solrolix.ticket.ui.activity.main.MainActivity;
import com.solrolix.ticket.ui.activity.main.RecommendActivity;
import com.solrolix.ticket.ui.activity.main.SearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Search and filter, the category and recommendation lists. */
@RunWith(RobolectricTestRunner.class)
public class SearchListsTest {

    @BeforeClass
    public static void serve() {
        AppHost.server();
    }

    static List<String> names(RecyclerView rv) {
        // An exact 1080 by 100000 pixel measure and layout leaves room for every item, so
        // getChildCount equals the loaded count, not just what fits one screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 100000);
        List<String> out = new ArrayList<>();
        // Each child must hold a TextView with R.id.tvTitle, or this throws a
        // NullPointerException.
        for (int i = 0; i < rv.getChildCount(); i++) out.add(((TextView) rv.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
        return out;
    }

    static List<Integer> prices(RecyclerView rv) {
        List<Integer> out = new ArrayList<>();
        // Reads only current children, with no layout of its own; Integer.parseInt throws if a
        // price text holds anything but an integer.
        for (int i = 0; i < rv.getChildCount(); i++) out.add(Integer.parseInt(((TextView) rv.getChildAt(i).findViewById(R.id.tv_price)).getText().toString()));
        return out;
    }

    /** What pulling up at the list's end does. */
    static void loadMore(com.scwang.smart.refresh.layout.SmartRefreshLayout refresh) {
        refresh.autoLoadMore();
    }

    /** Until the refresh layout is at rest: a pull started while it still moves is not taken. */
    static void idle(com.scwang.smart.refresh.layout.SmartRefreshLayout refresh) {
        AppHost.waitFor(() -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
    }

    /** Home's menu (分类) opened, and the screen its entry titled title starts. */
    static android.app.Activity fromHomeMenu(String title) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.waitFor(() -> main.getHomeFragment().getData() != null);
        // Tapping the menu icon shows a PopupMenu, which ShadowPopupMenu.getLatestPopupMenu then
        // returns.
        main.findViewById(R.id.iv_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(menu).isShowing());
        for (int i = 0; i < menu.getMenu().size(); i++) {
            MenuItem item = menu.getMenu().getItem(i);
            // The listener is called directly with the matching item; a title that matches no
            // entry fires nothing.
            if (item.getTitle().toString().equals(title)) shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
        }
        return AppHost.next();
    }

    /** A screen the user is on, to start others from. */
    static android.app.Activity host() {
        // A plain Activity with no layout of its own.
        return Robolectric.buildActivity(android.app.Activity.class).setup().get();
    }

    @Test
    public void searchFiltersByCategoryKeywordAndSortsByPriceAndPages() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("cid", 0)).setup().get();
        ActivitySearchBinding b = search.getBinding();
        RecyclerView rv = b.includeContent.rvContent;
        // The first page holds 20 items, and loadMore must grow the list past that.
        AppHost.waitFor(() -> rv.getAdapter().getItemCount() == 20);
        assertTrue(AppHost.texts(search).contains("ALL"));
        assertTrue(AppHost.texts(search).contains("话剧"));
        loadMore(b.includeContent.refresh);
        AppHost.waitFor(() -> rv.getAdapter().getItemCount() > 20);

        idle(b.includeContent.refresh);
        b.llSort.performClick();
        // Changing the sort reloads from the first page, so the count drops back to 20.
        AppHost.waitFor(() -> rv.getAdapter().getItemCount() == 20);
        assertEquals("从低到高", b.tvSort.getText().toString());
        // Lays the list out so that prices below sees every loaded card.
        names(rv);
        List<Integer> up = prices(rv);
        // Checks first, second and last rather than the whole order; prices 80, 120 and 300 would
        // pass.
        assertTrue(up.toString(), up.get(0) <= up.get(1) && up.get(1) <= up.get(up.size() - 1));
        idle(b.includeContent.refresh);
        b.llSort.performClick();
        assertEquals("从高到低", b.tvSort.getText().toString());
        // The descending reload arrives later, so layout and the price check both repeat inside
        // the wait.
        AppHost.waitFor(() -> { names(rv); return prices(rv).get(0) > prices(rv).get(prices(rv).size() - 1); });
        idle(b.includeContent.refresh);
        b.ivDelSort.performClick();
        // Deleting the sort puts the label back to its neutral text.
        assertEquals("价格高低", b.tvSort.getText().toString());

        idle(b.includeContent.refresh);
        b.etSearch.setText("茶馆");
        // IME_ACTION_SEND is the editor action the search box submits on.
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppHost.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(List.of("茶馆"), names(rv));

        idle(b.includeContent.refresh);
        b.etSearch.setText("没有这样的活动");
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppHost.waitFor(() -> rv.getAdapter().getItemCount() == 0);
        // With no results, the refresh layout that holds the list is not shown.
        assertNotEquals(View.VISIBLE, b.includeContent.refresh.getVisibility());

        b.llTimer.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        // Confirming the date picker without a start date gives this toast.
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCategoryPreselectedBySearchAndItsOwnListShowOnlyItsActivities() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("cid", 2)).setup().get();
        RecyclerView rv = search.getBinding().includeContent.rvContent;
        AppHost.waitFor(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals(List.of("茶馆", "雷雨", "喜剧小品专场", "推理剧场"), names(rv));

        CategoryActivity category = (CategoryActivity) fromHomeMenu("展览");
        assertTrue(AppHost.texts(category).contains("展览"));
        RecyclerView list = category.findViewById(R.id.rv_content);
        AppHost.waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(List.of("印象派名作展", "未来科技展", "古代丝绸特展", "光影艺术展"), names(list));
    }

    @Test
    public void recommendationsAreTheServersList() {
        RecommendActivity recommend = (RecommendActivity) fromHomeMenu("相关推荐");
        RecyclerView list = recommend.findViewById(R.id.rv_content);
        AppHost.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // assertEquals on lists compares position by position, so the server's order matters, not
        // just the titles.
        assertEquals(List.of("星河巡回演唱会", "茶馆", "印象派名作展", "篮球联赛主场", "儿童音乐剧", "城市音乐季"), names(list));
    }
}
