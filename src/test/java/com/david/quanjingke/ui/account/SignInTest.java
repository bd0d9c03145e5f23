/*
 * Drives the app's sign-in paths through its real screens under Robolectric: SMS code, password
 * after a reset, WeChat with a bound or an unbound account, rejected input, and a kept token the
 * server no longer accepts. Each test starts MainActivity, reaches LoginActivity through the mine
 * tab, fills fields and taps buttons through the AppTest helpers, then waits for UserManager to
 * report the result before checking which screens finished. The private helpers build on each
 * other: smsSignIn uses openLogin and askCode, and tapLater spaces taps past the app's guard
 * against fast repeats.
 */
package com.david.quanjingke.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.david.quanjingke.AppTest;
import com.david.quanjingke.R;
import com.david.quanjingke.global.Const;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.UserModel;
import com.david.quanjingke.ui.account.bind.BindPhoneActivity;
import com.david.quanjingke.ui.account.password.PasswordLoginActivity;
import com.david.quanjingke.ui.account.setPassword.SetPasswordActivity;
import com.david.quanjingke.ui.main.MainActivity;
import com.david.quanjingke.utils.ActivityManagerUtils;
import com.david.quanjingke.wxapi.WXEntryActivity;
import com.david.widget.bottomnavigationviewex.BottomNavigationViewEx;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mmkv.MMKV;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Each way of signing in, from a guest's tap on the mine tab to MainActivity signed in. */
public class SignInTest extends AppTest {

    /**
     * A number signed in from the SMS code alone ends on MainActivity, and LoginActivity starts no
     * further screen after it.
     */
    @Test
    public void smsCodeSignsInNewUser() {
        MainActivity main = start(MainActivity.class);
        LoginActivity login = smsSignIn(main, "13951510001");
        assertSignedInOn(main, login);
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forgottenPasswordIsSetThenPasswordSignsIn() {
        // The number is signed in once by SMS first, so the reset below works on an account the
        // server already has.
        smsSignIn(start(MainActivity.class), "13951510003");
        setUpHost();

        MainActivity main = start(MainActivity.class);
        LoginActivity login = openLogin(main);
        click(login.getWindow().getDecorView(), R.id.login_password_tv);
        PasswordLoginActivity password = follow(login, PasswordLoginActivity.class);
        click(password.getWindow().getDecorView(), R.id.forget_tv);
        SetPasswordActivity set = follow(password, SetPasswordActivity.class);
        // The reset screen needs a fresh SMS code for the same number before it takes the new
        // password.
        askCode(set, "13951510003");
        type(set, R.id.password_et, "newpass51");
        tapLater(set, R.id.confirm_tv);
        // SetPasswordActivity finishes itself once the reset goes through, so the toast is read
        // only after that.
        waitUntil(set::isFinishing);
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());

        // PasswordLoginActivity stayed open under the reset screen, so the new password is typed
        // there.
        type(password, R.id.phone_et, "13951510003");
        type(password, R.id.password_et, "newpass51");
        tapLater(password, R.id.login_tv);
        waitUntil(() -> UserManager.getInstance().isLogin());
        assertSignedInOn(main, login, password);
    }

    @Test
    public void weChatSignsInBoundAccount() throws Exception {
        MainActivity main = start(MainActivity.class);
        LoginActivity login = openLogin(main);
        click(login.getWindow().getDecorView(), R.id.wechat_iv);
        // The real SDK finds no WeChat app here; what WeChat would answer is given below.
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // The reply's code is one the server maps to user 1, so signing in needs no further step.
        weChatReplies("wxdemo1");
        waitUntil(() -> UserManager.getInstance().isLogin());
        assertEquals("1", UserManager.getInstance().getUser().id);
        assertSignedInOn(main, login);
    }

    @Test
    public void weChatWithUnboundAccountBindsPhone() throws Exception {
        MainActivity main = start(MainActivity.class);
        LoginActivity login = openLogin(main);
        click(login.getWindow().getDecorView(), R.id.login_password_tv);
        PasswordLoginActivity password = follow(login, PasswordLoginActivity.class);
        click(password.getWindow().getDecorView(), R.id.wechat_iv);
        // This code has no account linked, so the screen that asked, PasswordLoginActivity, opens
        // the phone-binding screen instead of signing in.
        weChatReplies("wxsignin51");
        waitUntil(() -> shadowOf(password).peekNextStartedActivity() != null);
        BindPhoneActivity bind = follow(password, BindPhoneActivity.class);
        askCode(bind, "13951510002");
        tapLater(bind, R.id.login_tv);
        waitUntil(() -> UserManager.getInstance().isLogin());
        // The user's binding flag reads "1" once the phone is bound.
        assertEquals("1", UserManager.getInstance().getUser().binding);
        // Lets pending work run first, so a late screen started from LoginActivity would show up
        // in the check below.
        settle();
        // Only the screen the user asked from took the code on.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertSignedInOn(main, login, password, bind);
    }

    @Test
    public void wrongInputIsShownAndNobodySignsIn() {
        LoginActivity login = openLogin(start(MainActivity.class));
        // With the phone field empty the send tap is refused at once; the toast is read without
        // waiting.
        click(login.getWindow().getDecorView(), R.id.send_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.phone_et, "1395151");
        click(login.getWindow().getDecorView(), R.id.send_code);
        // A seven-digit number is rejected only after a reply arrives, unlike the empty case, so
        // the test waits for the toast.
        waitUntil(() -> "请输入正确的手机号 (1)".equals(ShadowToast.getTextOfLatestToast()));

        // A real code is sent first, so in the taps below only the typed code can be wrong.
        askCode(login, "13951510004");
        String code = smsCode("13951510004");
        // An empty code is refused at once, before any request.
        type(login, R.id.code_et, "");
        tapLater(login, R.id.login_tv);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Types a code that surely differs from the one sent: 654321 if the sent code is 123456,
        // else 123456.
        type(login, R.id.code_et, code.equals("123456") ? "654321" : "123456");
        tapLater(login, R.id.login_tv);
        waitUntil(() -> "验证码错误 (1)".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserManager.getInstance().isLogin());
        // A wrong code leaves the login screen open for another try.
        assertFalse(login.isFinishing());

        click(login.getWindow().getDecorView(), R.id.login_password_tv);
        PasswordLoginActivity password = follow(login, PasswordLoginActivity.class);
        // An existing account with a wrong password.
        type(password, R.id.phone_et, "13800000002");
        type(password, R.id.password_et, "wrong5");
        tapLater(password, R.id.login_tv);
        waitUntil(() -> "密码错误 (1)".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void expiredTokenSignsOutAndReturnsToMain() {
        // A kept user is stored before the app starts, so MainActivity begins signed in with token
        // "expired51".
        UserModel kept = new UserModel();
        kept.id = "2";
        kept.access_token = "expired51";
        UserManager.getInstance().setUser(kept);
        // The app starts with the kept user; the server no longer knows the token (code -1).
        MainActivity main = start(MainActivity.class);
        waitUntil(() -> !UserManager.getInstance().isLogin());
        assertEquals("登录已失效,请重新登录", ShadowToast.getTextOfLatestToast());
        // The kept JSON is cleared to an empty string; if the key were removed instead, the "?"
        // default would come back and the check would fail.
        assertEquals("", MMKV.defaultMMKV().decodeString("user_bean_json", "?"));
        // After the sign-out main starts MainActivity again.
        follow(main, MainActivity.class);
    }

    /**
     * Signs mobile in by SMS code through the mine tab, blocks until UserManager reports a
     * signed-in user, and returns the LoginActivity used so callers can check that it finished.
     */
    private static LoginActivity smsSignIn(MainActivity main, String mobile) {
        LoginActivity login = openLogin(main);
        askCode(login, mobile);
        tapLater(login, R.id.login_tv);
        waitUntil(() -> UserManager.getInstance().isLogin());
        return login;
    }

    /** A guest's tap on the mine tab opens the login screen. */
    private static LoginActivity openLogin(MainActivity main) {
        BottomNavigationViewEx bnv = main.findViewById(R.id.bnv);
        // Item 2 is the mine tab; for a guest the tap starts LoginActivity instead of switching
        // tabs.
        bnv.getBottomNavigationItemView(2).performClick();
        // Runs the main looper's queued tasks so the work posted by the click is done before
        // follow reads the result.
        shadowOf(Looper.getMainLooper()).idle();
        return follow(main, LoginActivity.class);
    }

    /** Asks for a code (the countdown starts on the button) and types the code the server sent. */
    private static void askCode(Activity screen, String mobile) {
        type(screen, R.id.phone_et, mobile);
        click(screen.getWindow().getDecorView(), R.id.send_code);
        TextView send = screen.findViewById(R.id.send_code);
        // The button's text ends in "s" only while its countdown runs, which shows the code
        // request was accepted.
        waitUntil(() -> send.getText().toString().endsWith("s"));
        // smsCode gives the code sent for this number, so the typed code is the right one.
        type(screen, R.id.code_et, smsCode(mobile));
    }

    /** A tap a second after the last one (the app ignores faster repeats). */
    private static void tapLater(Activity screen, int id) {
        // Advancing the main looper 1100 ms puts this tap more than a second after the last one,
        // with 100 ms to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        click(screen.getWindow().getDecorView(), id);
    }

    /**
     * WeChat's answer to the sign-in request as the WeChat app hands it over: WXEntryActivity is
     * started with the SendAuth.Resp bundle plus the message channel's extras that
     * IWXAPI.handleIntent checks (token, sender, version, content and their checksum).
     */
    private static void weChatReplies(String code) throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle extras = new Bundle();
        // toBundle writes the response's code and state into extras under the SDK's own keys.
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + Const.WX_APP_ID;
        String sender = "com.tencent.mm";
        extras.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        extras.putString(ConstantsAPI.CONTENT, content);
        extras.putInt(ConstantsAPI.SDK_VERSION, Build.SDK_INT);
        extras.putString(ConstantsAPI.APP_PACKAGE, sender);
        // MD5, in hex, of characters 1 to 8 of content + version + sender + the channel's salt.
        String signed = (content + Build.SDK_INT + sender + "mMcShCsTr").substring(1, 9);
        byte[] md5 = MessageDigest.getInstance("MD5").digest(signed.getBytes());
        // BigInteger with signum 1 reads the digest as a positive number, and %032x pads it to 32
        // hex digits, so a digest whose first byte is zero still gives a full-length string.
        extras.putByteArray(ConstantsAPI.CHECK_SUM, String.format("%032x", new BigInteger(1, md5)).getBytes());
        // Starting WXEntryActivity with these extras delivers the reply, and the entry screen is
        // expected to finish right after passing it on.
        WXEntryActivity entry = start(WXEntryActivity.class, new Intent().putExtras(extras));
        assertTrue(entry.isFinishing());
    }

    /** Signed in, MainActivity left as the screen shown, the sign-in screens finished. */
    private static void assertSignedInOn(MainActivity main, Activity... signInScreens) {
        assertTrue(UserManager.getInstance().isLogin());
        assertFalse(main.isFinishing());
        for (Activity screen : signInScreens) {
            assertTrue(screen.isFinishing());
        }
        // MainActivity must still be listed in ActivityManagerUtils' stack as well, not only kept
        // unfinished.
        assertTrue(ActivityManagerUtils.getInstance().activityInStack(MainActivity.class));
    }
}
