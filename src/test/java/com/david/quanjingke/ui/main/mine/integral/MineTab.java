package com.david.quanjingke.ui.main.mine.integral;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.david.quanjingke.AppTest;
import com.david.quanjingke.R;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.ui.account.LoginActivity;
import com.david.quanjingke.ui.main.MainActivity;
import com.david.widget.bottomnavigationviewex.BottomNavigationViewEx;

import org.robolectric.android.controller.ActivityController;

/** The way a person reaches the points screens: the mine tab of the main screen. */
public abstract class MineTab extends AppTest {

    /** The main screen on its mine tab; a guest is sent to the SMS login and signs in as mobile. */
    public static MainActivity open(String mobile) {
        MainActivity main = start(MainActivity.class);
        BottomNavigationViewEx bnv = main.findViewById(R.id.bnv);
        // A guest's first tab selection is expected to open the SMS login; follow fails unless
        // LoginActivity was the next screen started.
        if (!UserManager.getInstance().isLogin()) {
            bnv.setSelectedItemId(R.id.tab_mine);
            smsSignIn(follow(main, LoginActivity.class), mobile);
        }
        // For a guest this is a second selection, made after signing in; a signed-in user comes
        // here directly.
        bnv.setSelectedItemId(R.id.tab_mine);
        settle();
        return main;
    }

    /** The points screen, from the mine tab's points row. */
    public static IntegralActivity integral(String mobile) {
        MainActivity main = open(mobile);
        click(root(main), R.id.integral_layout);
        // Only the activity is needed here; the controller stays with followKept.
        return followKept(main, IntegralActivity.class).get();
    }

    /** Like follow, keeping the controller to come back to the screen. */
    public static <T extends Activity> ActivityController<T> followKept(Activity from, Class<T> expected) {
        // This takes the intent off Robolectric's queue, so a second call sees the next one; with
        // nothing started, next is null and the assertion throws NullPointerException.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        ActivityController<T> controller = launch(expected, next);
        settle();
        return controller;
    }

    /** Back from top to the screen below it, which the system brings to the front again. */
    public static <T extends Activity> T back(Activity top, ActivityController<T> below) {
        top.finish();
        // Finishing the top screen does not resume the one below in Robolectric, so its lifecycle
        // is driven by hand in the system's order for an uncovered activity.
        below.pause().stop().restart().start().resume();
        settle();
        return below.get();
    }

    /** A finger drag from the view's middle by dy pixels (negative: upwards). */
    public static void drag(View view, int dy) {
        settle();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Twelve events 10 ms apart: down at i=0, moves at tenths of dy, up at i=11 at the full
        // dy. For dy=-100: moves at y-10 to y-100, up at y-100.
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, x, y + dy * Math.min(i, 10) / 10f, 0));
        }
        settle();
    }

    public static int rows(ListView list) {
        // getCount includes header views, so a list with one header and one entry gives 1.
        return list.getCount() - list.getHeaderViewsCount();
    }

    /** The texts of row i: "what|amount" for points, "title|content" for rules. */
    public static String row(ListView list, int i) {
        // i is an adapter position with headers counted: with one header the first entry is 1.
        // Only the points row layout has name_tv.
        View row = list.getAdapter().getView(i, null, list);
        return row.findViewById(R.id.name_tv) != null ? text(row, R.id.name_tv) + "|" + text(row, R.id.money_tv)
                : text(row, R.id.title_tv) + "|" + text(row, R.id.content_tv);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
