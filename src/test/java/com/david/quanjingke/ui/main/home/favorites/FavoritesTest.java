/*
 * Robolectric tests for the favorites screen, reached from the home tab by a signed-in user who
 * first collects scenic and care items through their pages. They check that the collected items
 * appear, how ticking, edit mode and deleting behave, and that un-collecting on a card's page
 * reloads the list. They also cover a screen the system recreates and the members-only rules on a
 * favorite card. Delete requests are counted by matching the server log against SCENIC_DEL and
 * CARE_DEL.
 */
package com.david.quanjingke.ui.main.home.favorites;

import static com.david.quanjingke.ui.main.home.favorites.HomeTrips.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.david.quanjingke.AppTest;
import com.david.quanjingke.R;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.HomeListModel;
import com.david.quanjingke.ui.account.LoginActivity;
import com.david.quanjingke.ui.main.MainActivity;
import com.david.quanjingke.ui.main.browser.BrowserActivity;
import com.david.quanjingke.ui.main.home.favorites.page.FavoritesPageFragment;
import com.david.quanjingke.ui.main.home.vip.join.JoinVipActivity;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FavoritesTest extends AppTest {
    /**
     * Substrings of logged request lines that identify each delete endpoint, one for scenic
     * favorites and one for care favorites.
     */
    private static final String SCENIC_DEL = "r=api/user/yunyou-favorite-del ";
    private static final String CARE_DEL = "r=api/user/care-favorite-del ";

    /** What the user collected shows; untick, edit off and no tick send nothing; ticked ones go. */
    @Test
    public void collectedItemsShowAndTickedOnesAreDeleted() throws Exception {
        MainActivity main = signedInHome("13980080011");
        collect(openScenic(main, 0));
        collect(openScenic(main, 1));
        collect(openCare(main, 0));
        FavoritesActivity favorites = open(main);
        GridView scenic = favorites.findViewById(R.id.grid_view);
        ListView care = favorites.findViewById(R.id.list_view);
        waitUntil(() -> scenic.getCount() == 2 && care.getCount() == 1);
        // The second scenic item is remembered because only the first is deleted later.
        String kept = ((HomeListModel) scenic.getItemAtPosition(1)).id;

        checkTabsFollowPages(favorites);

        edit(favorites);
        assertEquals(View.VISIBLE, favorites.findViewById(R.id.delete_layout).getVisibility());
        tap(scenic, 0);
        assertTrue(scenic.getChildAt(0).findViewById(R.id.check_iv).isSelected());
        tap(scenic, 0);
        assertFalse(scenic.getChildAt(0).findViewById(R.id.check_iv).isSelected());
        deleteSendsNothing(favorites);
        tap(care, 0);
        // Leaving edit mode and entering it again drops the care tick, so the following delete
        // still sends nothing.
        edit(favorites);
        edit(favorites);
        deleteSendsNothing(favorites);

        tap(scenic, 0);
        tap(care, 0);
        // One scenic delete request is expected for the one ticked scenic item.
        long scenicDeletes = requests(SCENIC_DEL);
        click(root(favorites), R.id.delete_tv);
        waitUntil(() -> scenic.getCount() == 1 && care.getCount() == 0);
        assertEquals(kept, ((HomeListModel) scenic.getItemAtPosition(0)).id);
        assertEquals(scenicDeletes + 1, requests(SCENIC_DEL));
    }

    /** Un-collecting on the page a favorite card opens reloads that list (the changed events). */
    @Test
    public void cardsOpenTheirPageAndUncollectingThereReloadsTheList() throws Exception {
        MainActivity main = signedInHome("13980080013");
        collect(openScenic(main, 0));
        collect(openCare(main, 1));
        FavoritesActivity favorites = open(main);
        GridView scenic = favorites.findViewById(R.id.grid_view);
        ListView care = favorites.findViewById(R.id.list_view);
        waitUntil(() -> scenic.getCount() == 1 && care.getCount() == 1);

        tap(scenic, 0);
        BrowserActivity page = follow(favorites, BrowserActivity.class);
        assertEquals("scenic_prot", page.getIntent().getStringExtra("type"));
        collect(page);
        // The scenic favorite's page posts the change, and the grid reloads without it.
        waitUntil(() -> scenic.getCount() == 0);

        tap(care, 0);
        page = follow(favorites, BrowserActivity.class);
        assertEquals("care_type", page.getIntent().getStringExtra("type"));
        collect(page);
        waitUntil(() -> care.getCount() == 0);
    }

    /** A screen the system made again (a rotation) edits and deletes the pages it shows. */
    @Test
    public void recreatedScreenStillDeletes() throws Exception {
        MainActivity main = signedInHome("13980080015");
        collect(openScenic(main, 0));
        deleteOnRecreated(main, FavoritesActivity.class);
    }

    /** A members-only card sends a non-member to join and a guest to sign in. */
    @Test
    public void membersOnlyCardFollowsTheHomeListRules() throws Exception {
        FavoritesActivity favorites = open(signedInHome("13980080014"));
        GridView scenic = favorites.findViewById(R.id.grid_view);
        HomeListModel vip = new HomeListModel();
        vip.id = "103";
        // membertype "1" marks the item members-only, and getList shows it directly on the first
        // page.
        vip.membertype = "1";
        ((FavoritesPageFragment) favorites.getSupportFragmentManager().getFragments().get(0))
                .getList(Collections.singletonList(vip));
        settle();

        tap(scenic, 0);
        assertEquals("请提升您的会员等级", ShadowToast.getTextOfLatestToast());
        assertEquals(JoinVipActivity.class.getName(), next(favorites));
        // Clearing the user turns the same tap into a guest tap, which leads to sign-in.
        UserManager.getInstance().setUser(null);
        tap(scenic, 0);
        assertEquals(LoginActivity.class.getName(), next(favorites));
    }

    private static String next(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    private static FavoritesActivity open(MainActivity main) {
        homeButton(main, FAVORITES);
        FavoritesActivity favorites = follow(main, FavoritesActivity.class);
        settle();
        return favorites;
    }

    /** The code refuses an empty selection without a request or a message. */
    private static void deleteSendsNothing(FavoritesActivity favorites) {
        // Both delete endpoints are counted together, so a request to either one would fail the
        // check.
        long before = requests(SCENIC_DEL) + requests(CARE_DEL);
        ShadowToast.reset();
        pause();
        click(root(favorites), R.id.delete_tv);
        settle();
        assertEquals(before, requests(SCENIC_DEL) + requests(CARE_DEL));
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
