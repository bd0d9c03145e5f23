/*
 * Tests the points screen through its three actions: earning points by shares that WXEntryActivity
 * reports, giving points to another user from a dialog, and reading the rules list. Balance and
 * history are checked as shown text. History paging is driven by pulls on the refresh layout,
 * including a page fetched from a failing address that must be asked for again. Screens are opened
 * by helpers from MineTab, while give fills the gift dialog and log joins the server log lines
 * recorded after a given index.
 */
package com.david.quanjingke.ui.main.mine.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.david.quanjingke.R;
import com.david.quanjingke.network.ApiService;
import com.david.quanjingke.ui.main.MainActivity;
import com.david.quanjingke.ui.main.home.vip.join.JoinVipActivity;
import com.david.quanjingke.ui.main.mine.integral.obtain.ObtainIntegralActivity;
import com.david.quanjingke.ui.main.mine.integral.rule.IntegralRuleActivity;
import com.david.quanjingke.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class IntegralTest extends MineTab {

    /**
     * Earn: each share WeChat answers as sent is reported once; the history pages by ten: a
     * pull-up loads the next page until an empty one, a pull-down starts again at page 1.
     */
    @Test
    public void sharesShowInBalanceAndPagedHistory() {
        MainActivity main = open("13913000001");
        click(root(main), R.id.integral_layout);
        // The screen's controller is kept so the test can come back to it with back after the earn
        // screens.
        ActivityController<IntegralActivity> screen = followKept(main, IntegralActivity.class);
        IntegralActivity integral = screen.get();
        ListView list = integral.findViewById(R.id.list_view);
        assertEquals("0", text(root(integral), R.id.integral_tv));
        assertEquals(0, rows(list));

        click(root(integral), R.id.obtain_layout);
        ObtainIntegralActivity obtain = follow(integral, ObtainIntegralActivity.class);
        click(root(obtain), R.id.tv3);
        follow(obtain, JoinVipActivity.class);
        // Eleven shares of 10 points each give 110 points, one row more than a history page of ten
        // holds, so a second page exists.
        for (int i = 0; i < 11; i++) {
            pause();
            click(root(obtain), R.id.tv2);
            // Each tap opens the share dialog, which is dismissed; the WXEntryActivity reply then
            // reports the share as sent.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().dismiss();
            int from = server.log().size();
            start(WXEntryActivity.class).onResp(new SendMessageToWX.Resp()); // errCode ERR_OK
            waitUntil(() -> log(from).contains("r=api/passport/share -> 200 code 0"));
        }
        int from = server.log().size();
        // With no share started from the screen first, this reply must not be reported.
        start(WXEntryActivity.class).onResp(new SendMessageToWX.Resp()); // no share started here
        settle();
        assertFalse(log(from).contains("passport/share"));

        back(obtain, screen);
        waitUntil(() -> text(root(integral), R.id.integral_tv).equals("110") && rows(list) == 10);
        assertEquals("分享奖励|+10", row(list, 1));
        View refresh = integral.findViewById(R.id.refreshLayout);
        // A pull-up whose page fails (the server answers 404) is asked for again by the next one.
        ApiService api = integral.mPresenter.apiQjkService;
        // The presenter's service is swapped for one whose base URL is under gone/, so the next
        // page request gets a 404; the original service is put back afterwards.
        integral.mPresenter.apiQjkService = new Retrofit.Builder().baseUrl(server.baseUrl() + "gone/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(ApiService.class);
        // Scrolling to the last row before the upward drag makes the drag a pull-up.
        list.setSelection(list.getCount() - 1);
        drag(refresh, -600);
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("(404)"));
        integral.mPresenter.apiQjkService = api;
        list.setSelection(list.getCount() - 1);
        drag(refresh, -600);
        // With the service back, the same page is asked for again and adds the eleventh row.
        waitUntil(() -> rows(list) == 11);
        list.setSelection(list.getCount() - 1);
        int asked = server.log().size();
        drag(refresh, -600);
        // A third pull-up gets an empty page with the server's no-more message, and the row count
        // stays at 11.
        waitUntil(() -> log(asked).contains("integral-detail -> 200 code 0 暂无更多记录"));
        settle();
        assertEquals(11, rows(list));
        list.setSelection(0);
        // A pull-down from the top starts again at page 1 with 10 rows, and a further pull-up
        // brings back the eleventh.
        drag(refresh, 600);
        waitUntil(() -> rows(list) == 10);
        list.setSelection(list.getCount() - 1);
        drag(refresh, -600);
        waitUntil(() -> rows(list) == 11);
    }

    /** Give: the points leave the giver (balance reloaded) and reach the other user. */
    @Test
    public void giftMovesPointsBetweenTwoUsers() throws Exception {
        open("13913000002"); // the receiver signs up
        // The app has no sign-out: each user is on a phone of their own (a fresh install).
        settle();
        setUpHost();
        signIn("13800000001", "vip123456");
        IntegralActivity integral = integral(null);
        ListView list = integral.findViewById(R.id.list_view);
        int before = Integer.parseInt(text(root(integral), R.id.integral_tv));
        // A valid gift closes the dialog at once; the balance then reloads to 15 fewer points.
        assertFalse(give(integral, "13913000002", "15").isShowing());
        waitUntil(() -> text(root(integral), R.id.integral_tv).equals(String.valueOf(before - 15)));
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> row(list, 1).equals("赠送积分|-15"));

        settle();
        setUpHost();
        IntegralActivity other = integral("13913000002");
        ListView received = other.findViewById(R.id.list_view);
        // The receiver started with zero, so their balance is exactly the 15 received and their
        // history holds one row.
        assertEquals("15", text(root(other), R.id.integral_tv));
        waitUntil(() -> rows(received) == 1 && row(received, 1).equals("获赠积分|+15"));
    }

    /** Empty fields are refused by the dialog, an unknown mobile and too few points by the server. */
    @Test
    public void giveRefusals() {
        IntegralActivity integral = integral("13913000003");
        // Empty fields are checked in order, mobile first and then amount, and each refusal keeps
        // the dialog open.
        Dialog dialog = give(integral, "", "");
        assertEquals("请填写赠送积分的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.phone_et)).setText("13913999999");
        click(dialog.getWindow().getDecorView(), R.id.confirm_tv);
        assertEquals("请填写赠送积数量", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.sum_et)).setText("5");
        click(dialog.getWindow().getDecorView(), R.id.confirm_tv);
        // With both fields filled the dialog closes, and the server's refusal arrives as a toast.
        assertFalse(dialog.isShowing());
        waitUntil(() -> "该手机号未注册 (1)".equals(ShadowToast.getTextOfLatestToast()));

        give(integral, "13800000002", "5");
        // The new user has 0 points, so the server refuses even 5 and nothing changes on the
        // screen.
        waitUntil(() -> "积分不足，当前积分0 (1)".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertEquals("0", text(root(integral), R.id.integral_tv));
        assertEquals(0, rows(integral.findViewById(R.id.list_view)));
    }

    /** Rules: the header's rule entry lists the server's rules. */
    @Test
    public void rulesFromHeader() {
        signIn("13800000002", "pass123456");
        IntegralActivity integral = integral(null);
        click(root(integral), R.id.rule_tv);
        ListView list = follow(integral, IntegralRuleActivity.class).findViewById(R.id.list_view);
        waitUntil(() -> list.getAdapter() != null);
        // The server answers with three rules.
        assertEquals(3, list.getCount());
        assertEquals("每日签到：|每天签到一次得5积分，连续签到7天额外奖励30积分。", row(list, 0));
    }

    /** Opens the give dialog from the header, fills it in and confirms. */
    private static Dialog give(IntegralActivity integral, String mobile, String sum) {
        pause();
        click(root(integral), R.id.gift_layout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.phone_et)).setText(mobile);
        ((TextView) dialog.findViewById(R.id.sum_et)).setText(sum);
        click(dialog.getWindow().getDecorView(), R.id.confirm_tv);
        return dialog;
    }

    private static String log(int from) {
        // The lines after the index are joined into one string, so a test can search for any text
        // among them.
        return server.log().subList(from, server.log().size()).toString();
    }
}
