/*
 * Tests the search screen, whose pager shows matching scenic spots in a grid on its first page and
 * care articles in a list on its second. One test searches from the home screen, opens results in
 * the browser screen and checks the extras, including the access token signed out and signed in.
 * The others cover a search with no match, the loading dialog across overlapping searches and
 * screen destruction, a recreated screen, and a blank keyword that sends no request. items, names,
 * tap and next come from HomeTest, and page reaches each page's view through the pager's adapter.
 */
package com.david.quanjingke.ui.main.search;

import static com.david.quanjingke.ui.main.home.HomeTest.items;
import static com.david.quanjingke.ui.main.home.HomeTest.names;
import static com.david.quanjingke.ui.main.home.HomeTest.next;
import static com.david.quanjingke.ui.main.home.HomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.david.quanjingke.AppTest;
import com.david.quanjingke.R;
import com.david.quanjingke.global.Const;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.CareTabModel;
import com.david.quanjingke.model.ShareModel;
import com.david.quanjingke.ui.main.MainActivity;
import com.david.quanjingke.ui.main.browser.BrowserActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SearchTest extends AppTest {

    /**
     * Returns the root view of the page's fragment; this relies on getItem handing back the
     * fragment already on the pager, since a fragment that has not been created yet has a null
     * view.
     */
    private static View page(SearchActivity search, int index) {
        ViewPager pager = search.findViewById(R.id.view_pager);
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    @Test
    public void searchFromHomeShowsOnlyMatchingScenicAndCareItems() {
        MainActivity main = start(MainActivity.class);
        waitUntil(() -> items(main.findViewById(R.id.grid_view)).size() > 0);
        // Clicking the home search box opens the search screen; follow asserts it is the next
        // started activity.
        click(main.getWindow().getDecorView(), R.id.search_et);
        SearchActivity search = follow(main, SearchActivity.class);

        type(search, R.id.search_et, "丽江");
        ((TextView) search.findViewById(R.id.search_et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AdapterView<?> scenic = page(search, 0).findViewById(R.id.grid_view);
        AdapterView<?> care = page(search, 1).findViewById(R.id.list_view);
        // Each page loads on its own, so the wait covers both.
        waitUntil(() -> items(scenic).size() > 0 && care.getAdapter().getCount() > 0);
        assertEquals(Arrays.asList("丽江古城", "玉龙雪山"), names(scenic));
        assertEquals(1, care.getAdapter().getCount());
        assertEquals("丽江古城住宿指南", ((CareTabModel) care.getAdapter().getItem(0)).title);

        // A scenic result opens the browser with its id and the scenic type.
        tap(scenic, "丽江古城");
        Intent browser = next(search, BrowserActivity.class);
        assertEquals("109", browser.getStringExtra("id"));
        assertEquals("scenic_prot", browser.getStringExtra("type"));
        // performItemClick gets a freshly built row view, position 0 and id 0.
        care.performItemClick(care.getAdapter().getView(0, null, care), 0, 0);
        browser = next(search, BrowserActivity.class);
        assertEquals("203", browser.getStringExtra("id"));
        // Signed out, the token part of the url is empty and store_id is the article's id.
        assertEquals(Const.BASE_HTTPS_H5 + "#access_token=&store_id=203", browser.getStringExtra("url"));
        assertEquals("care_type", browser.getStringExtra("type"));
        assertEquals("1", browser.getStringExtra("care_info_type"));
        assertEquals("0", browser.getStringExtra("collect"));

        // The tab strip moves the pager; the search icon runs the same search.
        ViewPager pager = search.findViewById(R.id.view_pager);
        ((ViewGroup) search.findViewById(R.id.tab_layout)).getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        // A new keyword replaces both pages' results; the wait checks the scenic names and the
        // first care title.
        type(search, R.id.search_et, "断桥");
        click(search.getWindow().getDecorView(), R.id.search_iv);
        waitUntil(() -> names(scenic).equals(Arrays.asList("西湖断桥"))
                && "断桥为什么叫断桥".equals(((CareTabModel) care.getAdapter().getItem(0)).title));
        // clear_iv only empties the field; the care list keeps the results of the last search.
        click(search.getWindow().getDecorView(), R.id.clear_iv);
        assertEquals("", ((TextView) search.findViewById(R.id.search_et)).getText().toString());

        // Signed in, the page gets the user's token, the link a share sends gets none.
        signIn("13800000002", "pass123456");
        // The same first care item is clicked again, now with a user signed in.
        care.performItemClick(care.getAdapter().getView(0, null, care), 0, 0);
        browser = next(search, BrowserActivity.class);
        // The id is read from the intent rather than fixed, so the url checks hold for whichever
        // article is first.
        String id = browser.getStringExtra("id");
        assertEquals(Const.BASE_HTTPS_H5 + "#access_token=" + UserManager.getInstance().getToken() + "&store_id=" + id,
                browser.getStringExtra("url"));
        // The share model's url is built with an empty token, the same as the signed-out page url.
        assertEquals(Const.BASE_HTTPS_H5 + "#access_token=&store_id=" + id,
                ((ShareModel) browser.getSerializableExtra("share_model")).url);
    }

    @Test
    public void noMatchEmptiesBothPagesEvenWhenOpenedOnTheCareTab() {
        // The care tab opens the search on its second page; the first one exists off screen.
        SearchActivity search = start(SearchActivity.class, new Intent().putExtra(SearchActivity.INDEX, 1));
        type(search, R.id.search_et, "火星");
        click(search.getWindow().getDecorView(), R.id.search_iv);
        // Page 0 is fetched too, although the screen opened on page 1.
        View scenic = page(search, 0);
        View care = page(search, 1);
        waitUntil(() -> scenic.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE
                && care.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
        // With no match, the grid and list are hidden and the empty layouts shown.
        assertEquals(View.GONE, scenic.findViewById(R.id.grid_view).getVisibility());
        assertEquals(View.GONE, care.findViewById(R.id.list_view).getVisibility());
    }

    @Test
    public void loadingDialogClosesAfterOverlappingSearchesAndWithTheScreen() {
        // launch keeps the controller so the screen can be destroyed later.
        ActivityController<SearchActivity> controller = launch(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        SearchActivity search = controller.get();
        TextView field = search.findViewById(R.id.search_et);
        type(search, R.id.search_et, "丽江");
        // A second search before the first one's answers: each page starts two loads.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The latest dialog is the loading dialog shown by these searches.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The test passes only if the dialog closes even though the two searches' loads
        // overlapped.
        waitUntil(() -> !loading.isShowing());

        // Closed while a search is still on its way, the screen takes its dialog along.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        // The screen is destroyed while the third search is still pending; the dialog must be
        // closed by then.
        controller.pause().stop().destroy();
        assertFalse(again.isShowing());
    }

    @Test
    public void recreatedScreenSearchesThePagesItShows() {
        ActivityController<SearchActivity> controller = launch(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        // recreate builds a new activity and new fragments; the search must fill the pages of that
        // new instance.
        controller.recreate();
        SearchActivity search = controller.get();
        type(search, R.id.search_et, "断桥");
        click(search.getWindow().getDecorView(), R.id.search_iv);
        // page fetches the fragment through the new pager's adapter, so this is the grid now on
        // screen.
        AdapterView<?> scenic = page(search, 0).findViewById(R.id.grid_view);
        waitUntil(() -> names(scenic).equals(Arrays.asList("西湖断桥")));
    }

    @Test
    public void blankKeywordAsksForOneAndSendsNothing() {
        SearchActivity search = start(SearchActivity.class);
        // Only log lines after this count are checked, so earlier requests from the screen's start
        // are ignored.
        int before = server.log().size();
        // Whitespace only counts as blank and gives the enter-something toast.
        type(search, R.id.search_et, "   ");
        click(search.getWindow().getDecorView(), R.id.search_iv);
        settle();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        for (String line : server.log().subList(before, server.log().size())) {
            // Each later line is used as the failure message; none may contain a search or
            // care-list request.
            assertTrue(line, !line.contains("jqsearch") && !line.contains("care-list"));
        }
    }
}
