/*
 * Exercises the VIP purchase screen against the test server: a user signs in, the screen waits for
 * three plans and the user, a plan is picked and the join button opens the pay dialog. Tests cover
 * a points purchase reached from the VIP zone, the dialog's method selection and its
 * send-to-another-user mode, and the outcome of each payment type, including unpaid ones. Alipay's
 * answer comes from PayTask.setTestResult, which the After hook clears so one test's result cannot
 * carry into the next.
 */
package com.david.quanjingke.ui.main.home.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.david.quanjingke.AppTest;
import com.david.quanjingke.R;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.UserModel;
import com.david.quanjingke.ui.main.MainActivity;
import com.david.quanjingke.ui.main.home.vip.join.JoinVipActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class JoinVipTest extends AppTest {

    @After
    public void resetAlipay() {
        PayTask.setTestResult(null);
    }

    @Test
    public void integralJoinFromVipZone() {
        // A member-to-be who saved points: not VIP yet.
        signIn("13800000003", "save123456");
        MainActivity main = start(MainActivity.class);
        RecyclerView buttons = main.findViewById(R.id.recycler_view);
        // The home button row is loaded once it holds five buttons; the first one leads to the VIP
        // zone.
        waitUntil(() -> buttons.getChildCount() == 5);
        buttons.getChildAt(0).findViewById(R.id.root_layout).performClick();
        VipActivity vip = follow(main, VipActivity.class);
        // The VIP zone's left button opens the join screen.
        click(root(vip), R.id.left_view);
        JoinVipActivity join = follow(vip, JoinVipActivity.class);
        UserModel before = loaded(join);
        assertEquals("-1", before.level);

        pay(join, 0, R.id.integral_pay_layout);
        waitUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // The success toast can come before the reloaded user, so the test waits again until the
        // stored integral has changed before reading it.
        waitUntil(() -> !before.integral.equals(UserManager.getInstance().getUser().integral));
        UserModel after = UserManager.getInstance().getUser();
        // Plan 0 costs 300 points, and the purchase lifts the level from "-1" to "1".
        assertEquals(Integer.parseInt(before.integral) - 300, Integer.parseInt(after.integral));
        assertEquals("1", after.level);
        // vip_time is in seconds, so it is multiplied by 1000 before the current millis are
        // subtracted and the difference is divided by a day's 86,400,000 ms; a 30-day term read a
        // moment after purchase truncates to 29 or 30.
        long days = (Long.parseLong(after.vip_time) * 1000 - System.currentTimeMillis()) / 86_400_000L;
        assertTrue(days >= 29 && days <= 30);
        assertEquals("积分：" + after.integral, text(join, R.id.user_integral_tv));
        assertTrue(text(join, R.id.vip_time_tv).endsWith("到期"));
    }

    @Test
    public void payDialogSelectionAndSendMode() {
        signIn("13800000002", "pass123456");
        JoinVipActivity join = start(JoinVipActivity.class);
        loaded(join);
        // Own purchase: WeChat is preselected, points show the plan's price; "送人充值" turns the
        // dialog into send mode without paying.
        Dialog dialog = openDialog(join, 1);
        View d = dialog.getWindow().getDecorView();
        assertTrue(d.findViewById(R.id.wechat_check_iv).isSelected());
        click(d, R.id.integral_pay_layout);
        // Plan 1 is the 800-point plan, so choosing points shows that sum and the points row.
        assertEquals("800积分", text(d, R.id.sum_money_tv));
        assertEquals(View.VISIBLE, d.findViewById(R.id.integral_layout).getVisibility());
        click(d, R.id.send_pay_layout);
        // The log size before pay_tv marks where any send-mode requests would begin; the slice
        // after it must stay empty.
        int sent = server.log().size();
        click(d, R.id.pay_tv);
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, d.findViewById(R.id.mobile_layout).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.pay_layout).getVisibility());
        // Switching to send mode hides the method list but keeps the WeChat selection.
        assertTrue(d.findViewById(R.id.wechat_check_iv).isSelected());
        // Send mode refuses an empty mobile and asks nothing of the server.
        click(d, R.id.pay_tv);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // settle lets any asynchronous request reach the server log before the emptiness check.
        settle();
        assertTrue(server.log().subList(sent, server.log().size()).isEmpty());

        // Opened as "send", the screen asks for the mobile at once; an unregistered one is refused.
        Intent send = new Intent().putExtra("type", "send");
        // The "send" type extra opens the screen in send mode straight away, showing the tip and
        // asking for a mobile.
        JoinVipActivity gift = start(JoinVipActivity.class, send);
        loaded(gift);
        assertEquals(View.VISIBLE, gift.findViewById(R.id.send_tip_tv).getVisibility());
        View g = openDialog(gift, 0).getWindow().getDecorView();
        assertEquals(View.VISIBLE, g.findViewById(R.id.mobile_layout).getVisibility());
        ((TextView) g.findViewById(R.id.phone_et)).setText("13977700001");
        click(g, R.id.pay_tv);
        waitUntil(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void payTypeBranchesAndUnpaidPayments() {
        signIn("13800000002", "pass123456");
        JoinVipActivity join = start(JoinVipActivity.class);
        UserModel before = loaded(join);

        // No WeChat client is installed under Robolectric, so that branch ends with its toast;
        // Alipay with no test result set counts as unfinished.
        pay(join, 0, R.id.wechat_pay_layout);
        waitUntil(() -> "您的设备未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        pay(join, 0, R.id.ali_pay_layout);
        waitUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        // Too few points: the server's message.
        pay(join, 0, R.id.integral_pay_layout);
        // The server's message starts with this text and goes on after it, so only the prefix is
        // matched.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("积分不足"));

        // Reloaded from the server, the user is as they were.
        join.finish();
        // A fresh screen reloads the user, showing that none of the three failed payments changed
        // points, term or level.
        JoinVipActivity again = start(JoinVipActivity.class);
        UserModel now = loaded(again);
        assertEquals(before.integral, now.integral);
        assertEquals(before.vip_time, now.vip_time);
        assertEquals(before.level, now.level);

        // Only Alipay's own "9000" counts as paid; the screen then reloads the user.
        PayTask.setTestResult("9000");
        // Only log lines after this index are searched, so the user reload found must follow this
        // payment.
        int sent = server.log().size();
        pay(again, 0, R.id.ali_pay_layout);
        waitUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> server.log().subList(sent, server.log().size()).stream()
                .anyMatch(l -> l.contains("r=api/user/index")));
    }

    /** The screen once its plans and the user have come from the server. */
    private static UserModel loaded(JoinVipActivity join) {
        GridView grid = join.findViewById(R.id.grid_view);
        // Three plans in the grid mean the plans have arrived; settle then lets the user request
        // finish before the stored user is read.
        waitUntil(() -> grid.getAdapter().getCount() == 3);
        settle();
        return UserManager.getInstance().getUser();
    }

    private static Dialog openDialog(JoinVipActivity join, int plan) {
        pause();
        GridView grid = join.findViewById(R.id.grid_view);
        // getView with a null convertView builds a row for the plan so the item click can be
        // performed whatever the grid has laid out.
        grid.performItemClick(grid.getAdapter().getView(plan, null, grid), plan, plan);
        click(root(join), R.id.join_tv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void pay(JoinVipActivity join, int plan, int method) {
        Dialog dialog = openDialog(join, plan);
        View d = dialog.getWindow().getDecorView();
        click(d, method);
        click(d, R.id.pay_tv);
        // Every payment path in these tests closes the dialog once pay is tapped; the send-mode
        // refusals above keep it open instead.
        assertTrue(!dialog.isShowing());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The Activity overload reads the same text from the activity's root view.
     */
    private static String text(android.app.Activity activity, int id) {
        return text(root(activity), id);
    }
}
