/*
 * Walks a signed-in user from the main screen's mine tab through the points and earn-points
 * screens to the daily sign-in screen, signs in, and checks that screen, its toasts, the balance
 * on the mine tab and the points history. The points and earn screens are opened with followKept
 * so their controllers can bring them back to the front with back once the sign-in screen is done.
 * The history is read only after those screens have resumed.
 */
package com.david.quanjingke.ui.main.mine.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.david.quanjingke.R;
import com.david.quanjingke.service.UserInfoService;
import com.david.quanjingke.ui.main.MainActivity;
import com.david.quanjingke.ui.main.mine.integral.IntegralActivity;
import com.david.quanjingke.ui.main.mine.integral.MineTab;
import com.david.quanjingke.ui.main.mine.integral.obtain.ObtainIntegralActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class SignTest extends MineTab {

    /** Daily sign-in: today's state and rules; one sign-in a day; its points in balance and history. */
    @Test
    public void signInAddsPointsOnce() {
        // open signs in through the SMS login with this number when no user is logged in, then
        // leaves the main screen on its mine tab.
        MainActivity main = open("13913000004");
        click(root(main), R.id.integral_layout);
        // The controller is kept here rather than taken through integral, because the points
        // screen must be resumed at the end to show the new history row.
        ActivityController<IntegralActivity> screen = followKept(main, IntegralActivity.class);
        click(root(screen.get()), R.id.obtain_layout);
        ActivityController<ObtainIntegralActivity> earn = followKept(screen.get(), ObtainIntegralActivity.class);
        click(root(earn.get()), R.id.tv1);
        SignActivity sign = follow(earn.get(), SignActivity.class);
        // The checks below run only once this text shows the not-yet-signed state with its 5
        // points.
        waitUntil(() -> text(root(sign), R.id.today_tv).equals("今日未签到，签到可获得 5 积分"));
        assertEquals("已连续签到 0 天", text(root(sign), R.id.continuous_tv));
        assertEquals("立即签到", text(root(sign), R.id.sign_tv));
        assertTrue(text(root(sign), R.id.rule_tv).startsWith("每天只能签到一次。\n"));

        // The first sign-in of the day moves both the continuous count and this month's count from
        // 0 to 1.
        click(root(sign), R.id.sign_tv);
        waitUntil(() -> text(root(sign), R.id.today_tv).equals("今日已签到，获得 5 积分"));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已连续签到 1 天", text(root(sign), R.id.continuous_tv));
        assertTrue(text(root(sign), R.id.month_tv).contains("本月已签到 1 天"));
        // The system runs the service the screen started: the reloaded user shows on the mine tab.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Running the service by hand is what refreshes the mine tab; without it the balance below
        // would stay at its old value.
        Robolectric.buildIntentService(UserInfoService.class, service).create().handleIntent();
        waitUntil(() -> text(root(main), R.id.integral_tv).equals("5"));

        pause();
        // A second click the same day gives the already-signed toast, which the test waits for
        // instead of asserting at once.
        click(root(sign), R.id.sign_tv);
        waitUntil(() -> "今天已经签到过了 (1)".equals(ShadowToast.getTextOfLatestToast()));

        // back finishes the sign-in screen and runs the earn screen through pause, stop, restart,
        // start and resume; the points screen then comes back the same way.
        back(sign, earn);
        IntegralActivity integral = back(earn.get(), screen);
        ListView list = integral.findViewById(R.id.list_view);
        // rows leaves out header views, so 1 means exactly one history entry.
        waitUntil(() -> rows(list) == 1);
        assertEquals("5", text(root(integral), R.id.integral_tv));
        // Adapter positions include the header, so the single entry is read at position 1; its row
        // has name_tv, giving "what|amount".
        assertEquals("每日签到|+5", row(list, 1));
    }
}
