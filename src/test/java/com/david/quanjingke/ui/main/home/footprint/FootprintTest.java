/*
 * Drives the footprint screen through HomeTrips the way a person would, with a fresh user signed
 * in by SMS who visits scenic and care pages from the home tab and then opens the footprint screen
 * to see them listed. The first test ticks one scenic and one care item in edit mode. It checks
 * that one delete request removes both while the other scenic item stays, then pulls the grid down
 * and waits for a new list request. The second test hands deleteOnRecreated one visited scenic
 * page.
 */
package com.david.quanjingke.ui.main.home.footprint;

import static com.david.quanjingke.ui.main.home.favorites.HomeTrips.*;
import static org.junit.Assert.*;

import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.david.quanjingke.AppTest;
import com.david.quanjingke.R;
import com.david.quanjingke.model.HomeListModel;
import com.david.quanjingke.ui.main.MainActivity;

import org.junit.Test;

public class FootprintTest extends AppTest {

    /** Visited scenic and care pages show, ticked ones go in one request, a pull reloads. */
    @Test
    public void visitedPagesShowAndTickedOnesAreDeleted() throws Exception {
        MainActivity main = signedInHome("13980080021");
        openScenic(main, 0);
        openScenic(main, 1);
        // Care pages record a visit only through their page script, so loadCarePage replays that
        // request with the URL the care page was opened with.
        loadCarePage(openCare(main, 0).getIntent().getStringExtra("url"));
        homeButton(main, FOOTPRINT);
        FootprintActivity footprint = follow(main, FootprintActivity.class);
        GridView scenic = footprint.findViewById(R.id.grid_view);
        ListView care = footprint.findViewById(R.id.list_view);
        // Two scenic cards and one care article were opened above, so the grid and list wait for
        // exactly those counts.
        waitUntil(() -> scenic.getCount() == 2 && care.getCount() == 1);
        // The second scenic item is the one left unticked; its id is kept to prove it survives the
        // delete.
        String kept = ((HomeListModel) scenic.getItemAtPosition(1)).id;

        checkTabsFollowPages(footprint);

        edit(footprint);
        tap(scenic, 0);
        tap(care, 0);
        // Counting matching log lines before the tap lets the assertion below require exactly one
        // new delete request for both ticked items.
        long before = requests("r=api/user/yunyou-footprint-del ");
        click(root(footprint), R.id.delete_tv);
        waitUntil(() -> scenic.getCount() == 1 && care.getCount() == 0);
        assertEquals(kept, ((HomeListModel) scenic.getItemAtPosition(0)).id);
        assertEquals(before + 1, requests("r=api/user/yunyou-footprint-del "));

        long lists = requests("r=api/user/yunyou-footprint-list ");
        // The drag goes to the grid's parent, the refresh layout that wraps it.
        pullDown((View) scenic.getParent());
        waitUntil(() -> requests("r=api/user/yunyou-footprint-list ") > lists);
    }

    /** A screen the system made again (a rotation) edits and deletes the pages it shows. */
    @Test
    public void recreatedScreenStillDeletes() {
        MainActivity main = signedInHome("13980080023");
        openScenic(main, 0);
        deleteOnRecreated(main, FootprintActivity.class);
    }

    /** A finger dragged down the page from its top edge. */
    private static void pullDown(View refreshLayout) {
        float x = refreshLayout.getWidth() / 2f;
        // The finger goes down at 20 px, moves to 40 and then 400, and lifts at 400: a 380 px
        // downward drag.
        float[] ys = {20, 40, 400, 400};
        for (int i = 0; i < 4; i++) {
            // The first of the four events is DOWN, the last is UP and the two between are MOVE,
            // each 10 ms after the previous one.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 3 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(0, i * 10, action, x, ys[i], 0);
            refreshLayout.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
