/*
 * Robolectric tests that drive the care tab of the main screen against the test server and read
 * that server's request log to count calls. Each test opens the tab through openCareTab, which
 * waits for the type tabs to appear. The tests then read tab texts and page lists, tap cards to
 * capture the started intents, and replay touch drags on the refresh layout. They cover showing
 * types and articles, opening the care page and search, reloads on sign-in and on favorite
 * changes, keeping tabs and pager in step, pull-to-refresh and load-more, and failed loads that
 * end in a toast.
 */
package com.david.quanjingke.ui.main.care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.david.quanjingke.AppTest;
import com.david.quanjingke.R;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.CareTabModel;
import com.david.quanjingke.model.CareTabTitleModel;
import com.david.quanjingke.model.ShareModel;
import com.david.quanjingke.ui.account.LoginActivity;
import com.david.quanjingke.ui.main.MainActivity;
import com.david.quanjingke.ui.main.browser.BrowserActivity;
import com.david.quanjingke.ui.main.search.SearchActivity;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CareTabTest extends AppTest {

    @Test
    public void careTabShowsTypesAndItemsAndOpensCarePageAndSearch() {
        MainActivity main = start(MainActivity.class);
        // openCareTab returns only after the tab row has children, so the three type titles below
        // are already laid out.
        CareTabFragment tab = openCareTab(main);

        assertEquals("旅行攻略", tabText(tab, 0));
        assertEquals("文化故事", tabText(tab, 1));
        assertEquals("出行安全", tabText(tab, 2));
        // The pager has one page per type shown in the tab row.
        assertEquals(3, tab.viewPager.getAdapter().getCount());

        // Page 0 lists the articles of type 1: layout "0" is a news row, any other a video row.
        ListView list = list(tab, 0);
        // The page fills asynchronously from the server, so the test waits for the three rows
        // before reading them.
        waitUntil(() -> list.getCount() == 3);
        // Passing a null convertView makes the adapter build a fresh row, so its fields can be
        // read without the row being on screen.
        View news = list.getAdapter().getView(0, null, list);
        assertEquals("三天玩转杭州西湖", ((TextView) news.findViewById(R.id.name_tv)).getText().toString());
        // The read count grows as other tests read the article.
        assertTrue(Integer.parseInt(((TextView) news.findViewById(R.id.sum_tv)).getText().toString()) >= 356);
        assertEquals(View.VISIBLE, news.findViewById(R.id.news_layout).getVisibility());
        View video = list.getAdapter().getView(1, null, list);
        assertEquals(View.GONE, video.findViewById(R.id.news_layout).getVisibility());
        assertEquals(View.VISIBLE, video.findViewById(R.id.video_layout).getVisibility());
        // Page 1 loads on its own request, which is why it is waited for separately; its first
        // article has id 204.
        waitUntil(() -> list(tab, 1).getCount() == 2);
        assertEquals("204", ((CareTabModel) list(tab, 1).getItemAtPosition(0)).id);

        Intent care = tapCard(main, list, 0);
        assertEquals(BrowserActivity.class.getName(), care.getComponent().getClassName());
        assertEquals("201", care.getStringExtra("id"));
        assertEquals("care_type", care.getStringExtra("type"));
        assertEquals("0", care.getStringExtra("care_info_type"));
        assertEquals("0", care.getStringExtra("collect"));
        // No user is signed in here, so the token between "access_token=" and "&" is empty.
        assertTrue(care.getStringExtra("url").endsWith("h5/care.html#access_token=&store_id=201"));
        ShareModel share = (ShareModel) care.getSerializableExtra("share_model");
        assertEquals("三天玩转杭州西湖", share.title);
        assertEquals("第一天沿苏堤骑行，第二天游灵隐寺，第三天泛舟湖上。", share.content);
        assertEquals(care.getStringExtra("url"), share.url);

        click(tab.getView(), R.id.search_et);
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The search screen gets index 1 for this tab; the default of 0 would make a missing extra
        // fail the check.
        assertEquals(1, search.getIntExtra("index", 0));
    }

    @Test
    public void pagesReloadOnSignInAndOnFavoriteChange() {
        String mobile = "13966610001";
        MainActivity main = start(MainActivity.class);
        CareTabFragment tab = openCareTab(main);
        ListView list = list(tab, 0);
        waitUntil(() -> list.getCount() == 3);
        // settle lets pending work finish so the request count taken next is stable.
        settle();

        // Signing in posts UserStatusChangedEvent: every page asks again with the user's token.
        int before = careListRequests();
        click(main.getWindow().getDecorView(), R.id.tab_mine);
        smsSignIn(follow(main, LoginActivity.class), mobile);
        // At least one new care-list request per page is expected, which makes three for the three
        // types.
        waitUntil(() -> careListRequests() >= before + 3);

        // Favoriting on the care page posts CareFavoritesChangedEvent and the page shows the new state.
        list.performItemClick(null, 0, 0);
        BrowserActivity browser = follow(main, BrowserActivity.class);
        // The log size at this point marks where the search for the favorite request starts, so
        // earlier favorite calls cannot satisfy the wait.
        int favorites = server.log().size();
        pause();
        click(browser.getWindow().getDecorView(), R.id.collect_layout);
        // The trailing space in the match is part of the marker the log line must contain.
        waitUntil(() -> server.log().subList(favorites, server.log().size()).stream()
                .anyMatch(line -> line.contains("care-favorite ")));
        // The care list itself shows the collected state once the change event has reached it,
        // without the test tapping the card again.
        waitUntil(() -> "1".equals(((CareTabModel) list.getItemAtPosition(0)).is_collect));

        Intent again = tapCard(main, list, 0);
        assertEquals("1", again.getStringExtra("collect"));
        // After sign-in the care URL carries the user's token, while the share link below keeps
        // the empty-token form.
        assertTrue(again.getStringExtra("url").contains("#access_token=" + UserManager.getInstance().getToken() + "&"));
        // The link a share sends carries no token.
        assertTrue(((ShareModel) again.getSerializableExtra("share_model")).url.endsWith("#access_token=&store_id="
                + again.getStringExtra("id")));
    }

    @Test
    public void tabsAndPagerFollowEachOtherAndAReloadReplacesThem() {
        MainActivity main = start(MainActivity.class);
        CareTabFragment tab = openCareTab(main);

        // A tap on a tab moves the pager, and moving the pager moves the highlight, so the sync is
        // checked in both directions.
        tab.tabLayout.getChildAt(2).performClick();
        assertEquals(2, tab.viewPager.getCurrentItem());
        tab.viewPager.setCurrentItem(1);
        assertTrue(selected(tab, 1) && !selected(tab, 2));

        // A reload replaces tabs and pages (both back on the first) and keeps them in step.
        tab.mPresenter.loadData();
        waitUntil(() -> tab.viewPager.getCurrentItem() == 0 && selected(tab, 0));
        settle();
        assertEquals(3, tab.tabLayout.getChildCount());
        assertEquals(3, tab.viewPager.getAdapter().getCount());
        // Exactly three child fragments means the old pages were replaced rather than added to.
        assertEquals(3, tab.getChildFragmentManager().getFragments().size());
        tab.tabLayout.getChildAt(1).performClick();
        assertEquals(1, tab.viewPager.getCurrentItem());
        tab.viewPager.setCurrentItem(2);
        assertTrue(selected(tab, 2) && !selected(tab, 1));
    }

    @Test
    public void pullDownReloadsThePageAndLoadMoreEndsWithNoRequest() {
        MainActivity main = start(MainActivity.class);
        CareTabFragment tab = openCareTab(main);
        ListView list = list(tab, 0);
        waitUntil(() -> list.getCount() == 3);
        settle();
        // The list's parent is the refresh layout, which is the view that receives the drags.
        View refresh = (View) list.getParent();

        int before = careListRequests();
        // A positive drag of 300 pixels pulls the content down and triggers a single reload of
        // this page.
        drag(refresh, 300);
        waitUntil(() -> careListRequests() == before + 1);
        settle();
        // At the end of the list a pull-up is load-more, which this page closes without asking.
        list.scrollListBy(10_000);
        // Idling the main looper applies the scroll before the bottom check.
        shadowOf(Looper.getMainLooper()).idle();
        // canScrollVertically(1) returning false shows the list is at its end, so the next pull-up
        // counts as load-more.
        assertFalse(list.canScrollVertically(1));
        drag(refresh, -300);
        settle();

        // The count still equals the one refresh, so the load-more sent nothing and the three rows
        // stay.
        assertEquals(before + 1, careListRequests());
        assertEquals(3, list.getCount());
    }

    @Test
    public void failedLoadsGoToHandleStatus() {
        MainActivity main = start(MainActivity.class);
        CareTabFragment tab = openCareTab(main);

        // A type with no articles: the page reports the server's message with its code.
        CareTabTitleModel empty = new CareTabTitleModel();
        empty.id = "99";
        empty.name = "空";
        // getList is fed a single type with id 99, which the server answers with no articles; the
        // toast shows the message followed by the code in brackets, here 0.
        tab.getList(Collections.singletonList(empty));
        waitUntil(() -> "暂无数据 (0)".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list(tab, 0).getCount());

        // The tab's own load failing (no network: code -1) goes to handleStatus too and ends the
        // progress.
        shadowOf(main.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ShadowToast.reset();
        tab.mPresenter.loadData();
        waitUntil(() -> ShadowToast.showedToast("登录已失效,请重新登录"));
        // After the failed load the tab row holds a single child.
        assertEquals(1, tab.tabLayout.getChildCount());
        // No shown dialog containing the loading view is still showing, so the progress was closed
        // on failure.
        assertTrue(ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.isShowing() && d.findViewById(R.id.loadView) != null));
    }

    private static CareTabFragment openCareTab(MainActivity main) {
        click(main.getWindow().getDecorView(), R.id.tab_list);
        // The care tab fragment is registered in the main fragment manager under the tag "1".
        CareTabFragment tab = (CareTabFragment) main.getSupportFragmentManager().findFragmentByTag("1");
        assertNotNull(tab);
        waitUntil(() -> tab.tabLayout.getChildCount() > 0);
        return tab;
    }

    private static String tabText(CareTabFragment tab, int i) {
        return ((TextView) tab.tabLayout.getChildAt(i)).getText().toString();
    }

    private static boolean selected(CareTabFragment tab, int i) {
        // A tab counts as selected when its text colour equals this fixed highlight value.
        return ((TextView) tab.tabLayout.getChildAt(i)).getCurrentTextColor() == 0xFFFF8A00;
    }

    private static ListView list(CareTabFragment tab, int page) {
        // getItem is asked for the page's fragment and its list is read from that fragment's view,
        // so the page must already have been created.
        return ((FragmentStatePagerAdapter) tab.viewPager.getAdapter()).getItem(page).getView().findViewById(R.id.list_view);
    }

    private static Intent tapCard(Activity main, ListView list, int position) {
        // A real row view is passed so the click listener receives the view as the adapter built
        // it.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(main).getNextStartedActivity();
    }

    private static int careListRequests() {
        // Counts every logged request to the care-list endpoint, whichever page or user sent it.
        return (int) server.log().stream().filter(line -> line.contains("r=api/passport/care-list")).count();
    }

    /** A finger pulling the view's content down (dy > 0) or up. */
    private static void drag(View view, float dy) {
        // The gesture starts at the centre of the view.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long t = System.currentTimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten move events each advance a tenth of dy, 10 ms apart; for example, dy = 300 gives
        // steps of 30 pixels ending 300 below the start.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        // The finger lifts 120 ms after the down event at the full offset.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Idling the main looper runs whatever the gesture posted, such as the start of a refresh.
        shadowOf(Looper.getMainLooper()).idle();
    }

}
