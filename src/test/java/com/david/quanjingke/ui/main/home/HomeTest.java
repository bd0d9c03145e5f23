/*
 * Robolectric tests for the home tab and the screens it opens: the full list, areas, features and
 * the VIP zone. They run against the test server and check the intents each tap starts. Public
 * static helpers read the HomeListModel items from an adapter view, tap a card by name and take
 * the next started intent; other tests can reuse them. home() starts the main screen and waits for
 * the grid to fill. Other tests check the guest, non-member and expired-member rules for
 * members-only cards, and that empty or failed loads report by toast while keeping what is already
 * shown.
 */
package com.david.quanjingke.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.david.quanjingke.AppTest;
import com.david.quanjingke.R;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.HomeListModel;
import com.david.quanjingke.network.ApiService;
import com.david.quanjingke.ui.account.LoginActivity;
import com.david.quanjingke.ui.main.MainActivity;
import com.david.quanjingke.ui.main.browser.BrowserActivity;
import com.david.quanjingke.ui.main.home.area.AreaActivity;
import com.david.quanjingke.ui.main.home.features.FeaturesActivity;
import com.david.quanjingke.ui.main.home.features.list.FeaturesListActivity;
import com.david.quanjingke.ui.main.home.more.HomeListActivity;
import com.david.quanjingke.ui.main.home.vip.VipActivity;
import com.david.quanjingke.ui.main.home.vip.join.JoinVipActivity;
import com.david.quanjingke.ui.main.search.SearchActivity;
import com.youth.banner.Banner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HomeTest extends AppTest {

    /** The items an adapter view shows (header slots left out). */
    public static List<HomeListModel> items(AdapterView<?> grid) {
        List<HomeListModel> items = new ArrayList<>();
        // A null adapter or an empty one gives an empty list; entries that are not HomeListModel,
        // such as headers, are skipped.
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            if (grid.getAdapter().getItem(i) instanceof HomeListModel) {
                items.add((HomeListModel) grid.getAdapter().getItem(i));
            }
        }
        return items;
    }

    public static List<String> names(AdapterView<?> grid) {
        return items(grid).stream().map(m -> m.jingName).collect(Collectors.toList());
    }

    /** Taps the card the adapter draws for the named item. */
    public static void tap(AdapterView<?> grid, String name) {
        // The first card whose jingName equals the name is used, and a fresh row view is built and
        // clicked, so the click must be wired inside the adapter's view.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            Object item = grid.getAdapter().getItem(i);
            if (item instanceof HomeListModel && name.equals(((HomeListModel) item).jingName)) {
                grid.getAdapter().getView(i, null, grid).performClick();
                return;
            }
        }
        // Failing loudly here keeps a missing card from passing as a tap that did nothing.
        throw new AssertionError("no card " + name);
    }

    /** The next started activity's intent, checked to be for the expected screen. */
    public static Intent next(Activity from, Class<?> expected) {
        // getNextStartedActivity consumes the intent, so each call checks a different started
        // screen in order.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    static MainActivity home() {
        MainActivity main = start(MainActivity.class);
        AdapterView<?> grid = main.findViewById(R.id.grid_view);
        // Returns only after at least one item is shown and pending work has settled.
        waitUntil(() -> items(grid).size() > 0);
        settle();
        return main;
    }

    static void button(MainActivity main, int position) {
        RecyclerView buttons = main.findViewById(R.id.recycler_view);
        // The view holder exists only for a laid-out position, so this relies on the button row
        // having been laid out.
        buttons.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void homeTabShowsBannerButtonsFirstTenItemsAndOpensItsScreens() {
        MainActivity main = home();
        AdapterView<?> grid = main.findViewById(R.id.grid_view);
        // The home tab shows the first ten items, ids 101 through 110.
        assertEquals(10, items(grid).size());
        assertEquals("101", items(grid).get(0).id);
        assertEquals("110", items(grid).get(9).id);
        assertEquals(3, ((Banner<?, ?>) main.findViewById(R.id.banner)).getRealCount());
        RecyclerView buttons = main.findViewById(R.id.recycler_view);
        assertEquals(5, buttons.getAdapter().getItemCount());
        assertEquals("钻石会员", ((TextView) buttons.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.title_tv)).getText().toString());

        tap(grid, "西湖断桥");
        Intent browser = next(main, BrowserActivity.class);
        assertEquals("101", browser.getStringExtra("id"));
        assertEquals("西湖断桥", browser.getStringExtra("title"));
        // The card URL is built from the server base URL plus the page path and the item id.
        assertEquals(server.baseUrl() + "h5/pano.html?id=101", browser.getStringExtra("url"));
        assertEquals("scenic_prot", browser.getStringExtra("type"));

        button(main, 1);
        next(main, FeaturesActivity.class);
        button(main, 2);
        next(main, AreaActivity.class);
        // For a guest, buttons 0, 3 and 4 each lead to sign-in instead of their screen.
        for (int guarded : new int[]{0, 3, 4}) {
            button(main, guarded);
            next(main, LoginActivity.class);
        }
        click(main.getWindow().getDecorView(), R.id.footer_left_tv);
        // The left footer opens the join screen with no type extra, while the right one passes
        // "send".
        assertFalse(next(main, JoinVipActivity.class).hasExtra("type"));
        click(main.getWindow().getDecorView(), R.id.footer_right_tv);
        assertEquals("send", next(main, JoinVipActivity.class).getStringExtra("type"));
        click(main.getWindow().getDecorView(), R.id.footer_more_tv);
        next(main, HomeListActivity.class);
        click(main.getWindow().getDecorView(), R.id.more_tv);
        next(main, HomeListActivity.class);
        click(main.getWindow().getDecorView(), R.id.search_et);
        next(main, SearchActivity.class);
    }

    @Test
    public void vipCardsAskGuestsToSignInAndNonMembersToJoin() {
        MainActivity main = home();
        AdapterView<?> grid = main.findViewById(R.id.grid_view);
        tap(grid, "千岛湖");
        next(main, LoginActivity.class);
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        // A banner page is created and bound by hand for position 1 so that its click handler can
        // be run directly.
        RecyclerView.ViewHolder holder = banner.getAdapter().onCreateViewHolder((ViewGroup) banner.getViewPager2().getChildAt(0), 0);
        banner.getAdapter().onBindViewHolder(holder, 1);
        holder.itemView.performClick();
        next(main, LoginActivity.class);

        // A signed-in non-member tapping the members-only card gets a toast and the join screen,
        // but an ordinary card still opens the browser.
        signIn("13800000002", "pass123456");
        tap(grid, "千岛湖");
        assertEquals("请提升您的会员等级", ShadowToast.getTextOfLatestToast());
        next(main, JoinVipActivity.class);
        tap(grid, "西湖断桥");
        next(main, BrowserActivity.class);

        // The login button drops a tap within a second of the one before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        signIn("13800000001", "vip123456");
        // Signing in updates the user asynchronously, so the test waits for level "1" before
        // tapping.
        waitUntil(() -> "1".equals(UserManager.getInstance().getUser().level));
        tap(grid, "千岛湖");
        assertEquals("103", next(main, BrowserActivity.class).getStringExtra("id"));
        // With vip_time set to this value the member counts as expired, so the same card now sends
        // to the join screen.
        UserManager.getInstance().getUser().vip_time = "1600000000";
        tap(grid, "千岛湖");
        assertEquals("您的会员已过期", ShadowToast.getTextOfLatestToast());
        next(main, JoinVipActivity.class);
    }

    @Test
    public void moreShowsTheWholeList() {
        MainActivity main = home();
        click(main.getWindow().getDecorView(), R.id.footer_more_tv);
        HomeListActivity more = follow(main, HomeListActivity.class);
        AdapterView<?> grid = more.findViewById(R.id.grid_view);
        // The full list shows all 16 items, not just the first ten.
        waitUntil(() -> items(grid).size() == 16);
        tap(grid, "圆明园");
        assertEquals("116", next(more, BrowserActivity.class).getStringExtra("id"));
        click(more.getWindow().getDecorView(), R.id.search_iv);
        next(more, SearchActivity.class);
    }

    @Test
    public void areaTabsPagesAndGridFollowTheServersProvinces() {
        MainActivity main = home();
        button(main, 2);
        AreaActivity area = follow(main, AreaActivity.class);
        ViewPager pager = area.findViewById(R.id.view_pager);
        // The pager gets one page per province the server returns, four here.
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        assertEquals("浙江", pager.getAdapter().getPageTitle(0));
        AdapterView<?> page0 = pager.getChildAt(0).findViewById(R.id.grid_view);
        waitUntil(() -> items(page0).size() == 4);
        assertEquals("西湖断桥", names(page0).get(0));

        // The province grid lies over the pager (the pages have grids of the same id).
        AdapterView<?> provinces = (AdapterView<?>) ((ViewGroup) pager.getParent()).getChildAt(1);
        // The arrow shows the province grid over the pager.
        click(area.getWindow().getDecorView(), R.id.arrow_down_iv);
        assertEquals(View.VISIBLE, provinces.getVisibility());
        assertEquals("云南", ((TextView) provinces.getAdapter().getView(2, null, provinces)
                .findViewById(R.id.name_tv)).getText().toString());
        // Picking province 2 moves the pager to page 2 and hides the grid again.
        provinces.performItemClick(null, 2, 2);
        settle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.GONE, provinces.getVisibility());
        AdapterView<?> page2 = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(2).getView()
                .findViewById(R.id.grid_view);
        waitUntil(() -> names(page2).contains("丽江古城"));
        // The Yunnan page loads its own four items.
        assertEquals(4, items(page2).size());
        tap(page2, "丽江古城");
        assertEquals("109", next(area, BrowserActivity.class).getStringExtra("id"));
        click(area.getWindow().getDecorView(), R.id.search_et);
        next(area, SearchActivity.class);
    }

    @Test
    public void featuresOpenTheirListsWithIdAndTitle() {
        MainActivity main = home();
        button(main, 1);
        FeaturesActivity features = follow(main, FeaturesActivity.class);
        AdapterView<?> grid = features.findViewById(R.id.grid_view);
        waitUntil(() -> grid.getAdapter().getCount() == 4);
        // The click listener sits on the card view inside the cell, not on the cell itself.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.card_view).performClick();
        // peek leaves the intent in place so follow can still open the list screen from it.
        Intent open = shadowOf(features).peekNextStartedActivity();
        assertEquals("1", open.getStringExtra("id"));
        assertEquals("古镇古村", open.getStringExtra("title"));
        FeaturesListActivity list = follow(features, FeaturesListActivity.class);
        AdapterView<?> items = list.findViewById(R.id.grid_view);
        waitUntil(() -> items(items).size() == 3);
        assertTrue(names(items).contains("乌镇东栅"));
        tap(items, "乌镇东栅");
        assertEquals("102", next(list, BrowserActivity.class).getStringExtra("id"));
        click(list.getWindow().getDecorView(), R.id.search_iv);
        next(list, SearchActivity.class);
    }

    @Test
    public void vipZoneListsMembersItemsAndItsHeaderJoins() {
        signIn("13800000001", "vip123456");
        MainActivity main = home();
        button(main, 0);
        VipActivity vip = follow(main, VipActivity.class);
        AdapterView<?> grid = vip.findViewById(R.id.grid_view);
        waitUntil(() -> items(grid).size() == 5);
        for (HomeListModel m : items(grid)) {
            // The VIP zone lists only items whose membertype is not "-1".
            assertFalse("-1".equals(m.membertype));
        }
        tap(grid, "九寨沟");
        assertEquals("105", next(vip, BrowserActivity.class).getStringExtra("id"));
        click(vip.getWindow().getDecorView(), R.id.left_view);
        // The left header view starts the join screen without a type.
        assertNull(next(vip, JoinVipActivity.class).getStringExtra("type"));
        click(vip.getWindow().getDecorView(), R.id.right_view);
        assertEquals("send", next(vip, JoinVipActivity.class).getStringExtra("type"));
        click(vip.getWindow().getDecorView(), R.id.search_et);
        next(vip, SearchActivity.class);
    }

    @Test
    public void emptyListsAndFailedLoadsReportAndKeepWhatIsShown() {
        // A feature with no items: the server's "no data" message, nothing listed.
        FeaturesListActivity empty = start(FeaturesListActivity.class,
                new Intent().putExtra("id", "99").putExtra("title", "空"));
        // Feature id 99 has no items, and the toast shows the server message with code 0.
        waitUntil(() -> "暂无数据 (0)".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, items(empty.findViewById(R.id.grid_view)).size());

        // A refresh of the home tab that fails keeps its ten items and shows the error.
        MainActivity main = home();
        HomeTabFragment tab = (HomeTabFragment) main.getSupportFragmentManager().findFragmentByTag("0");
        // Swapping the presenter's apiService for one whose base URL has an extra path segment
        // makes the refresh request come back as HTTP 404.
        tab.mPresenter.apiService = new Retrofit.Builder().baseUrl(server.baseUrl() + "gone/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ApiService.class);
        // autoRefresh starts the pull-to-refresh load that is expected to fail.
        tab.refreshLayout.autoRefresh();
        waitUntil(() -> "HTTP 404 Not Found (404)".equals(ShadowToast.getTextOfLatestToast()));
        // The ten items loaded before the failure are still shown.
        assertEquals(10, items(main.findViewById(R.id.grid_view)).size());
    }
}
