package com.david.quanjingke.ui.main.home.favorites;

import static com.david.quanjingke.AppTest.click;
import static com.david.quanjingke.AppTest.follow;
import static com.david.quanjingke.AppTest.launch;
import static com.david.quanjingke.AppTest.pause;
import static com.david.quanjingke.AppTest.root;
import static com.david.quanjingke.AppTest.server;
import static com.david.quanjingke.AppTest.settle;
import static com.david.quanjingke.AppTest.smsSignIn;
import static com.david.quanjingke.AppTest.start;
import static com.david.quanjingke.AppTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.david.quanjingke.R;
import com.david.quanjingke.ui.account.LoginActivity;
import com.david.quanjingke.ui.main.MainActivity;
import com.david.quanjingke.ui.main.browser.BrowserActivity;
import com.david.widget.bottomnavigationviewex.BottomNavigationViewEx;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.robolectric.android.controller.ActivityController;

/** What a person does on the main screen to fill and reach favorites and footprints. */
public final class HomeTrips {
    /**
     * Child indexes in the home tab's button row, counted from 0. homeButton passes them to
     * getChildAt, so they hold only while every button is laid out in this order.
     */
    public static final int FAVORITES = 3;
    public static final int FOOTPRINT = 4;

    private HomeTrips() {
    }

    /** The home tab with a new user signed in through the SMS login a guest's favorites tap opens. */
    public static MainActivity signedInHome(String mobile) {
        MainActivity main = start(MainActivity.class);
        settle();
        // A guest's tap on favorites opens LoginActivity instead of favorites, which is how this
        // reaches the SMS sign-in.
        homeButton(main, FAVORITES);
        smsSignIn(follow(main, LoginActivity.class), mobile);
        settle();
        return main;
    }

    /** Taps a home tab button. */
    public static void homeButton(MainActivity main, int position) {
        pause();
        ((GridView) main.findViewById(R.id.grid_view)).setSelection(0); // the buttons head the list
        // Runs the pending layout so the scrolled-to buttons exist as children before getChildAt
        // reads them.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView buttons = main.findViewById(R.id.recycler_view);
        // getChildAt counts laid-out views, not adapter items, which is why the grid is first
        // scrolled back to its top.
        click(buttons.getChildAt(position), R.id.root_layout);
    }

    /** Scrolls the home list to a card, taps it and returns the scenic page it opens. */
    public static BrowserActivity openScenic(MainActivity main, int index) {
        GridView grid = main.findViewById(R.id.grid_view);
        // Waits until the card's adapter position exists: positions 0 and 1 are the header row, so
        // card 0 sits at position 2.
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > index + 2);
        grid.setSelection(index + 2); // the header takes the first row
        shadowOf(Looper.getMainLooper()).idle();
        // Children are numbered from the first visible position: with that at 2, card 1 (position
        // 3) is child 1.
        grid.getChildAt(index + 2 - grid.getFirstVisiblePosition()).performClick();
        BrowserActivity page = follow(main, BrowserActivity.class);
        settle();
        return page;
    }

    /** Taps an article of the care tab's first page and returns the care page it opens. */
    public static BrowserActivity openCare(MainActivity main, int index) {
        BottomNavigationViewEx bnv = main.findViewById(R.id.bnv);
        bnv.setSelectedItemId(R.id.tab_list);
        settle();
        ViewPager pager = main.findViewById(R.id.view_pager);
        // The first page's list fills in later; the row at index must be laid out before it can be
        // clicked.
        waitUntil(() -> pager.getChildCount() > 0
                && ((ListView) pager.getChildAt(0).findViewById(R.id.list_view)).getChildCount() > index);
        ListView list = pager.getChildAt(0).findViewById(R.id.list_view);
        // Position and id are both the index.
        list.performItemClick(list.getChildAt(index), index, index);
        BrowserActivity page = follow(main, BrowserActivity.class);
        // Goes back to the home tab so later helpers find the home grid and buttons.
        bnv.setSelectedItemId(R.id.tab_home);
        settle();
        return page;
    }

    /** What h5/care.html's script does on load (no scripts run under Robolectric). */
    public static void loadCarePage(String pageUrl) throws IOException {
        Uri hash = Uri.parse("x://page/?" + Uri.parse(pageUrl).getFragment());
        // Resolved against the page URL, "../index.php" leaves the page's directory:
        // ".../h5/care.html" gives ".../index.php".
        URL url = new URL(new URL(pageUrl), "../index.php?r=api/passport/care-detail&id="
                + hash.getQueryParameter("store_id") + "&access_token=" + hash.getQueryParameter("access_token"));
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        // Asking for the status code sends the request; neither the body nor the code is used.
        c.getResponseCode();
        c.disconnect();
    }

    /** The page's collect button (it toggles). */
    public static void collect(BrowserActivity page) {
        pause();
        click(root(page), R.id.collect_layout);
        settle();
    }

    /**
     * Opens the screen with one scenic item, lets the system make it again (a rotation), then
     * deletes the item there.
     */
    public static void deleteOnRecreated(MainActivity main, Class<? extends Activity> type) {
        ActivityController<? extends Activity> controller = launch(type, new Intent(main, type));
        controller.recreate();
        Activity screen = controller.get();
        GridView scenic = screen.findViewById(R.id.grid_view);
        // Exactly one item, so the caller must have opened exactly one scenic page for a fresh
        // user.
        waitUntil(() -> scenic.getCount() == 1);
        // Items are ticked only in edit mode, so edit goes before the tap.
        edit(screen);
        tap(scenic, 0);
        click(root(screen), R.id.delete_tv);
        waitUntil(() -> scenic.getCount() == 0);
    }

    /** The title bar's 编辑 / 取消. */
    public static void edit(Activity screen) {
        click(root(screen), R.id.toolbar_right_tv);
    }

    /** A tapped tab turns the pager to its page; a turned pager marks its tab (orange). */
    public static void checkTabsFollowPages(Activity screen) {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        ViewGroup tabs = screen.findViewById(R.id.tab_layout);
        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        // Turning the pager back to 0 must recolour tab 0; the colour is read straight after
        // setCurrentItem, with no idle.
        assertEquals(Color.parseColor("#FF8A00"), ((TextView) tabs.getChildAt(0)).getCurrentTextColor());
    }

    /** Taps an item of a page's grid or list. */
    public static void tap(AdapterView<?> items, int index) {
        pause();
        items.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** How many lines of the server's log hold the text (e.g. "r=ACTION "). */
    public static long requests(String text) {
        // Server threads may append while the test reads, so the stream runs under the list's
        // lock.
        synchronized (server.log()) {
            return server.log().stream().filter(l -> l.contains(text)).count();
        }
    }

}
