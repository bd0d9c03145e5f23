/*
 * Tests the mine tab of MainActivity against the test server: each test signs a user in, opens the
 * tab, works its controls, and checks both what the tab shows and what the server stores. The
 * stored user is read back by running UserInfoService as the system would and waiting for
 * UserManager to hold a new user object. Tests cover the avatar from the camera and the gallery, a
 * failed upload, the gender wheel, the nickname editor, the about page, share rewards reported
 * through EventBus, and the service's behaviour for a guest. The fields main and tab are set by
 * openMineTab, which each test but the guest one calls first.
 */
package com.david.quanjingke.ui.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.david.quanjingke.AppTest;
import com.david.quanjingke.R;
import com.david.quanjingke.event.WeChatShareSuccessEvent;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.UserModel;
import com.david.quanjingke.service.UserInfoService;
import com.david.quanjingke.ui.account.LoginActivity;
import com.david.quanjingke.ui.main.MainActivity;
import com.david.quanjingke.ui.main.mine.about.AboutActivity;
import com.david.quanjingke.ui.main.mine.nickname.ModifyNicknameActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MineTabTest extends AppTest {
    private MainActivity main;
    private MineTabFragment tab;

    @Test
    public void avatarFromCameraAndFromGalleryIsUploadedAndShown() throws Exception {
        openMineTab("13912120001");
        click(tab.getView(), R.id.avatar_iv);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.picture_tv);
        // Without the camera and storage permissions the dialog only shows a toast and starts no
        // activity.
        assertEquals("请开启此权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);

        Intent camera = pickAvatar(R.id.picture_tv);
        // The camera intent carries the output URI where the app expects the photo; its last path
        // segment names the cache file written below.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera writes its photo where the app asked: file_paths maps "cache/" to the cache dir.
        try (FileOutputStream out = new FileOutputStream(new File(main.getCacheDir(), output.getLastPathSegment()))) {
            out.write(jpeg());
        }
        // Answering the camera request with RESULT_OK makes the app read that file and upload it.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        String fromCamera = waitForNewAvatar("");

        Intent gallery = pickAvatar(R.id.choose_tv);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The shadow content resolver serves the JPEG bytes for the picked URI, as the media store
        // would.
        shadowOf(main.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg()));
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        // The gallery upload must yield a URL different from the camera's, so each upload is seen
        // on its own.
        String fromGallery = waitForNewAvatar(fromCamera);

        // The last upload is the one the server keeps.
        assertEquals(fromGallery, readBack().avatar_url);
    }

    @Test
    public void genderPickedOnTheWheelIsSaved() {
        openMineTab("13912120002");
        click(tab.getView(), R.id.gender_layout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View wheel = dialog.findViewById(R.id.wheel_view);
        // A tap two rows below the centre line turns "女" onto it.
        float y = wheel.getHeight() / 2f + 2 * 40 * wheel.getResources().getDisplayMetrics().density;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, y, 0));
        // Idling the looper for a second lets the wheel's scroll finish before confirming.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(dialog.getWindow().getDecorView(), R.id.confirm_tv);

        waitUntil(() -> "女".contentEquals(tab.genderTv.getText()));
        // The tab shows the name while the server stores the gender as code "2".
        assertEquals("2", readBack().gender);
    }

    @Test
    public void nicknameIsRefusedEmptyThenSaved() {
        openMineTab("13912120003");
        click(tab.getView(), R.id.nickname_layout);
        ModifyNicknameActivity modify = follow(main, ModifyNicknameActivity.class);
        View save = modify.findViewById(R.id.toolbar_right_tv);

        // Clearing the field first makes the save attempt empty, so the screen must stay open and
        // show a toast.
        click(modify.getWindow().getDecorView(), R.id.clear_iv);
        save.performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(modify.isFinishing());

        // Idling the main looper for two seconds lets queued delayed work run before typing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The surrounding spaces are trimmed before saving, as both assertions below expect.
        type(modify, R.id.name_tv, " 看山的人 ");
        save.performClick();
        waitUntil(modify::isFinishing);
        assertEquals("看山的人", tab.nicknameTv.getText().toString());
        assertEquals("看山的人", readBack().nickname);
    }

    @Test
    public void aboutOpensFromTheTab() {
        openMineTab("13912120004");
        click(tab.getView(), R.id.about_layout);
        AboutActivity about = follow(main, AboutActivity.class);
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void sharingTheAppIsReportedOnceAndTheIntegralGrows() {
        openMineTab("13912120005");
        // integralTv holds a bare number, so it parses directly.
        int before = Integer.parseInt(tab.integralTv.getText().toString());
        click(tab.getView(), R.id.share_layout);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.wechat_friend_layout);
        // No WeChat here: the app says so; WeChat's reply is what WXEntryActivity posts.
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
        EventBus.getDefault().post(new WeChatShareSuccessEvent());

        // The tab answers the reply by starting UserInfoService; Robolectric only records started
        // services, so the test captures that intent and runs the service itself.
        Intent refresh = waitForStartedService();
        UserModel user = runUserInfoService(refresh);
        int after = Integer.parseInt(user.integral);
        assertTrue(after > before);
        assertEquals(String.valueOf(after), tab.integralTv.getText().toString());

        // A reply without a share opened from the tab is not reported again.
        int shares = count("r=api/passport/share");
        EventBus.getDefault().post(new WeChatShareSuccessEvent());
        settle();
        assertEquals(shares, count("r=api/passport/share"));
    }

    @Test
    public void uploadFailureLeavesTheOldAvatar() throws Exception {
        openMineTab(null);
        String old = UserManager.getInstance().getUser().avatar_url;
        // The picture came back empty: the server refuses it.
        File empty = new File(main.getCacheDir(), "IMG_empty.jpg");
        // An empty file handed straight to the presenter's loadFile skips the picker; the server
        // refuses it and the error shows as a toast.
        empty.createNewFile();
        tab.mPresenter.loadFile(empty);
        waitUntil(() -> "请选择图片 (1)".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        // Both the cached user and the server copy keep the old URL after the refusal.
        assertEquals(old, UserManager.getInstance().getUser().avatar_url);
        assertEquals(old, readBack().avatar_url);
    }

    @Test
    public void genderIsSentWithTheCachedNickname() {
        openMineTab("13912120006");
        // Changing only the cached nickname shows that loadGender sends the nickname held in
        // UserManager along with the gender.
        UserManager.getInstance().getUser().nickname = "缓存昵称";
        tab.mPresenter.loadGender("1");
        waitUntil(() -> "男".contentEquals(tab.genderTv.getText()));
        UserModel stored = readBack();
        assertEquals("缓存昵称", stored.nickname);
        assertEquals("1", stored.gender);
    }

    @Test
    public void userInfoServiceDoesNothingForAGuest() {
        int requests = count("r=api/user/index");
        // The service is built and started with no user signed in; it must stop itself without
        // asking the server for the user.
        ServiceController<UserInfoService> service = Robolectric.buildService(UserInfoService.class,
                new Intent(app(), UserInfoService.class)).create().startCommand(0, 1);
        waitUntil(() -> shadowOf(service.get()).isStoppedBySelf());
        settle();
        assertEquals(requests, count("r=api/user/index"));
        assertNull(UserManager.getInstance().getUser());
    }

    /**
     * Opens the mine tab of MainActivity signed in: a fresh mobile signs in by SMS from the tab (a
     * guest's tap opens LoginActivity); null signs in the seeded 13800000002 by password.
     */
    private void openMineTab(String mobile) {
        // The password account signs in before MainActivity starts; a fresh mobile instead taps
        // the mine tab as a guest, which opens LoginActivity for the SMS sign-in.
        if (mobile == null) {
            signIn("13800000002", "pass123456");
            main = start(MainActivity.class);
        } else {
            main = start(MainActivity.class);
            click(main.getWindow().getDecorView(), R.id.tab_mine);
            smsSignIn(follow(main, LoginActivity.class), mobile);
        }
        settle();
        // The tab is tapped again after sign-in so the signed-in fragment shows; it is then found
        // under the tag "2".
        click(main.getWindow().getDecorView(), R.id.tab_mine);
        tab = (MineTabFragment) main.getSupportFragmentManager().findFragmentByTag("2");
    }

    /** Taps the avatar, then this choice of AvatarDialog; returns the intent it started. */
    private Intent pickAvatar(int choice) {
        click(tab.getView(), R.id.avatar_iv);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice);
        // Both choices start for a result, so receiveResult can later answer that exact intent.
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    /** Waits until the tab has shown an avatar other than the old one, fetched from the server. */
    private String waitForNewAvatar(String old) {
        waitUntil(() -> !old.equals(UserManager.getInstance().getUser().avatar_url));
        String url = UserManager.getInstance().getUser().avatar_url;
        // The new URL must point into the server's uploads/ folder.
        assertTrue(url.startsWith(server.baseUrl() + "uploads/"));
        // The log line is built from the path relative to the base URL plus the response code; the
        // tab counts as having shown the picture once the server has served it with 200 and the
        // image view holds a bitmap.
        waitUntil(() -> count("GET /" + url.substring(server.baseUrl().length()) + " -> 200") > 0
                && tab.avatarIv.getDrawable() instanceof BitmapDrawable);
        return url;
    }

    /** The stored user as the server has it now, fetched by the app's UserInfoService. */
    private UserModel readBack() {
        return runUserInfoService(new Intent(app(), UserInfoService.class));
    }

    /** Runs the started UserInfoService as the OS would and waits for the user it stores. */
    private UserModel runUserInfoService(Intent intent) {
        UserModel before = UserManager.getInstance().getUser();
        Robolectric.buildService(UserInfoService.class, intent).create().startCommand(0, 1);
        // The service stores a new user object, so reference inequality with the earlier one marks
        // that it has finished.
        waitUntil(() -> UserManager.getInstance().getUser() != before);
        return UserManager.getInstance().getUser();
    }

    private Intent waitForStartedService() {
        Intent[] started = new Intent[1];
        // The one-slot array lets the lambda keep the intent it polled, since each
        // getNextStartedService call takes the next one off the queue.
        waitUntil(() -> (started[0] = shadowOf(app()).getNextStartedService()) != null);
        assertEquals(UserInfoService.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    private static byte[] jpeg() {
        // A solid 8×8 bitmap compressed at quality 90 gives small, valid JPEG bytes for both
        // upload paths.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private static int count(String text) {
        // Holding the log's lock while streaming keeps the count steady against lines the server
        // appends meanwhile.
        synchronized (server.log()) {
            return (int) server.log().stream().filter(line -> line.contains(text)).count();
        }
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
