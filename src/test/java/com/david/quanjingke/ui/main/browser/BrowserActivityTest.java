/*
 * Exercises BrowserActivity, the web page screen opened from the home and care lists: recording
 * visits, collecting and uncollecting as checked against the server's own lists, WeChat share
 * replies and the share type reported for each page kind, the page's script bridge, file choosers,
 * failed loads and saving a long-pressed picture. Pages are opened either by tapping real list
 * cards (openHomeCard, openCareCard) or by launching with an intent built by page(). Robolectric
 * has no web engine, so the tests call the WebView's clients and listeners on its shadow
 * themselves. serverList reads state back from the server with the signed-in user's token, so it
 * must run after a sign-in.
 */
package com.david.quanjingke.ui.main.browser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.ListView;

import com.david.quanjingke.AppTest;
import com.david.quanjingke.R;
import com.david.quanjingke.event.ScenicFavoritesChangedEvent;
import com.david.quanjingke.event.WeChatShareSuccessEvent;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.HomeListModel;
import com.david.quanjingke.service.UserInfoService;
import com.david.quanjingke.ui.account.LoginActivity;
import com.david.quanjingke.ui.main.MainActivity;
import com.david.quanjingke.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class BrowserActivityTest extends AppTest {

    @Test
    public void signedInVisitIsRecordedAndCollectThenUncollectAgreeWithServer() throws Exception {
        smsSignIn(start(LoginActivity.class), "13911010001");
        BrowserActivity page = openHomeCard("101");
        // Lets the visit report finish before the footprint list is read.
        settle();
        assertTrue(serverList("api/user/yunyou-footprint-list").contains("\"id\":\"101\""));
        // The page opens uncollected, since this user has no favorites yet.
        assertFalse(page.collectIv.isSelected());
        FavoritesEvents events = new FavoritesEvents();
        // Counts favorites events from here on, so the total below covers only the two taps.
        EventBus.getDefault().register(events);

        click(page.getWindow().getDecorView(), R.id.collect_layout);
        waitUntil(() -> page.collectIv.isSelected());
        assertEquals("已收藏", page.collectTv.getText().toString());
        assertTrue(serverList("api/user/yunyou-favorite-list").contains("\"id\":\"101\""));

        click(page.getWindow().getDecorView(), R.id.collect_layout);
        waitUntil(() -> !page.collectIv.isSelected());
        assertEquals("收藏", page.collectTv.getText().toString());
        assertFalse(serverList("api/user/yunyou-favorite-list").contains("\"id\":\"101\""));
        EventBus.getDefault().unregister(events);
        // One event for the collect and one for the uncollect.
        assertEquals(2, events.scenic);
    }

    @Test
    public void guestCollectGoesToLoginAndSigningInThereRecordsTheVisit() throws Exception {
        BrowserActivity page = openHomeCard("102");
        // A guest's collect tap starts LoginActivity instead of collecting.
        click(page.getWindow().getDecorView(), R.id.collect_layout);
        smsSignIn(follow(page, LoginActivity.class), "13911010002");
        settle();
        // The visit to the page opened as a guest is recorded once the sign-in there completes.
        assertTrue(serverList("api/user/yunyou-footprint-list").contains("\"id\":\"102\""));
    }

    @Test
    public void weChatShareReplyReportsTheShareAndRaisesTheIntegral() {
        smsSignIn(start(LoginActivity.class), "13911010003");
        // The integral is kept as a string, so it is parsed to compare it after the share.
        int before = Integer.parseInt(UserManager.getInstance().getUser().integral);
        BrowserActivity page = openHomeCard("104");
        click(page.getWindow().getDecorView(), R.id.share_layout);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.wechat_friend_layout);
        // With no WeChat app present the SDK refuses to send, yet the page still waits for a
        // reply.
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // WeChat answers through the SDK's own channel, as the WeChat app does after a share.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        Bundle reply = new Bundle();
        resp.toBundle(reply);
        reply.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = page.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = reply;
        // The context passed here reports WeChat's package name, so the reply looks sent by WeChat
        // to this app's package.
        assertTrue(MMessageActV2.send(new ContextWrapper(page.getApplicationContext()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args));
        // The reply arrives through WXEntryActivity, which finishes after passing it on.
        assertTrue(follow(page, WXEntryActivity.class).isFinishing());

        // The reply makes the app start UserInfoService; Robolectric only records that start, so
        // the test builds and runs the service itself.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UserInfoService.class.getName(), service.getComponent().getClassName());
        // Runs the service's start command with flags 0 and start id 1, which refreshes the stored
        // user.
        Robolectric.buildService(UserInfoService.class, service).create().startCommand(0, 1);
        // The refreshed user's integral must end up above the value read before sharing.
        waitUntil(() -> Integer.parseInt(UserManager.getInstance().getUser().integral) > before);
    }

    @Test
    public void shareIsReportedWithTheTypeOfThePageKind() {
        signIn("13800000002", "pass123456");
        // Each case is a separate launch; a null result means the page never called getShare.
        assertEquals("2", reportedShare(page("care_type", "201").putExtra("care_info_type", "0")));
        assertEquals("3", reportedShare(page("care_type", "202").putExtra("care_info_type", "1")));
        assertNull(reportedShare(page("care_type", "203").putExtra("care_info_type", "2")));
        assertEquals("1", reportedShare(page("scenic_prot", "101")));
        assertNull(reportedShare(page("h5", null)));
        // Signed out, even a scenic page reports no share.
        UserManager.getInstance().setUser(null);
        assertNull(reportedShare(page("scenic_prot", "101")));
    }

    @Test
    public void careCardCollectsThenUncollectsFromTheStateItWasOpenedWith() throws Exception {
        smsSignIn(start(LoginActivity.class), "13911010004");
        MainActivity main = start(MainActivity.class);
        // Switches to the care tab, whose list openCareCard taps.
        click(main.getWindow().getDecorView(), R.id.tab_list);
        BrowserActivity page = openCareCard(main);
        assertFalse(page.collectIv.isSelected());
        click(page.getWindow().getDecorView(), R.id.collect_layout);
        waitUntil(() -> page.collectIv.isSelected());
        // The page's id in the quoted form the server's JSON uses, e.g. id 201 gives "id":"201"
        // with its quotes.
        String id = "\"id\":\"" + page.getIntent().getStringExtra("id") + "\"";
        assertTrue(serverList("api/user/care-favorite-list").contains(id));

        // The care list reloads on the favorites event, so its card now opens the page collected.
        settle();
        // Opens the same first card again, now backed by the reloaded list.
        BrowserActivity again = openCareCard(main);
        assertTrue(again.collectIv.isSelected());
        click(again.getWindow().getDecorView(), R.id.collect_layout);
        waitUntil(() -> !again.collectIv.isSelected());
        assertFalse(serverList("api/user/care-favorite-list").contains(id));
    }

    @Test
    public void pageScriptBridgeDoesWhatThePageButtonsDo() throws Exception {
        BrowserActivity page = openHomeCard("106");
        // The bridge object registered under the name "quanjingke" on the WebView inside
        // page.webView.
        JSController js = (JSController) shadowOf((WebView) page.webView.getView()).getJavascriptInterface("quanjingke");
        // As a guest, collect through the bridge starts LoginActivity, as the collect button does.
        fromScript(js::collect);
        smsSignIn(follow(page, LoginActivity.class), "13911010005");
        // Once signed in, share and shareImage through the bridge both show the share dialog.
        fromScript(js::share);
        assertTrue(shareDialogShowing());
        ShadowDialog.getLatestDialog().dismiss();
        fromScript(js::shareImage);
        assertTrue(shareDialogShowing());
    }

    @Test
    public void fileChooserAsksForPermissionsAndHandsThePickedPictureToThePage() {
        signIn("13800000002", "pass123456");
        BrowserActivity page = start(BrowserActivity.class, page("h5", null));
        WebView web = (WebView) page.webView.getView();
        // got[0] holds the page's latest callback value; it is set to an empty array before each
        // call, so a null afterwards proves the callback ran and got null.
        Uri[][] got = new Uri[1][];
        ValueCallback<Uri[]> callback = v -> got[0] = v;
        got[0] = new Uri[0];
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, callback, input("image/*"));
        shadowOf(Looper.getMainLooper()).idle();
        // Without the permissions the page gets null at once, which the web view takes as a
        // cancel.
        assertNull(got[0]);
        assertEquals("请开启此权限", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, callback, input("image/*"));
        shadowOf(Looper.getMainLooper()).idle();
        // With the permissions granted the page starts a chooser for a result.
        Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The picked URI is handed to the page as a one-element array.
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, got[0]);

        // A cancelled chooser is a cancel for the page, not the camera's unwritten file.
        got[0] = new Uri[0];
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, callback, input("image/*"));
        shadowOf(Looper.getMainLooper()).idle();
        chooser = shadowOf(page).getNextStartedActivityForResult().intent;
        shadowOf(page).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertNull(got[0]);

        // An input for other files is answered at once: nothing is picked.
        got[0] = new Uri[0];
        // Returns true, meaning the page's request was taken up even though nothing is picked.
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, callback, input(".pdf")));
        assertNull(got[0]);
    }

    @Test
    public void olderChooserHandsOnAPictureWithoutAPathAndACancel() {
        BrowserActivity page = start(BrowserActivity.class, page("h5", null));
        // The older callback takes a single Uri, so one slot suffices.
        Uri[] got = new Uri[1];
        // A content URI that the media store can't map to a file.
        Uri picked = Uri.parse("content://com.example.photos/7");
        page.webView.getWebChromeClient().openFileChooser(v -> got[0] = v, "image/*", "");
        Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        // The URI itself is handed on, even without a file path behind it.
        assertEquals(picked, got[0]);

        page.webView.getWebChromeClient().openFileChooser(v -> got[0] = v, "image/*", "");
        chooser = shadowOf(page).getNextStartedActivityForResult().intent;
        shadowOf(page).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        // A cancelled older chooser also hands the page null.
        assertNull(got[0]);
    }

    @Test
    public void aFailedLoadShowsRetryAndASucceedingRetryShowsThePage() {
        BrowserActivity page = start(BrowserActivity.class, page("h5", null));
        WebView web = (WebView) page.webView.getView();
        // HTTPS pages load no plain-HTTP parts.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        // The web engine (not there under Robolectric) reports the load to the page's client.
        WebViewClient client = shadowOf(web).getWebViewClient();
        String url = server.baseUrl() + "h5/care.html";
        // Start, error, then finish, in the order the engine reports them; the error before finish
        // decides what finish shows.
        client.onPageStarted(web, url, null);
        client.onReceivedError(web, WebViewClient.ERROR_CONNECT, "refused", url);
        client.onPageFinished(web, url);
        assertEquals(View.VISIBLE, page.againTv.getVisibility());
        assertEquals(View.GONE, page.webView.getVisibility());

        // Tapping retry reloads the page.
        click(root(page), R.id.again_tv);
        // A second load without an error shows the page again, so the earlier error does not stick
        // to the retried load.
        client.onPageStarted(web, url, null);
        client.onPageFinished(web, url);
        assertEquals(View.GONE, page.againTv.getVisibility());
        assertEquals(View.VISIBLE, page.webView.getVisibility());
    }

    @Test
    public void longPressOnAPictureSavesItToTheAlbum() throws Exception {
        BrowserActivity page = start(BrowserActivity.class, page("h5", null));
        WebView web = (WebView) page.webView.getView();
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE,
                server.baseUrl() + "img/scenic1.png"));
        // The web engine (not there under Robolectric) hands a long press to the view's listener.
        assertTrue(shadowOf(web).getOnLongClickListener().onLongClick(web));
        waitUntil(() -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first insert into the media store files the picture under the app's own album
        // folder.
        assertEquals("Pictures/quanjingke/", shadowOf(page.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.Images.Media.RELATIVE_PATH));

        // A media store that makes no gallery entry: saving a picture inlined in the page fails
        // with a message.
        Robolectric.setupContentProvider(RefusingMediaStore.class, MediaStore.AUTHORITY);
        ShadowToast.reset();
        // Builds a data: URI holding the same PNG, so the picture comes from the page itself and
        // not from a download.
        try (InputStream png = new URL(server.baseUrl() + "img/scenic1.png").openStream()) {
            shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE,
                    "data:image/png;base64," + Base64.getEncoder().encodeToString(png.readAllBytes())));
        }
        assertTrue(shadowOf(web).getOnLongClickListener().onLongClick(web));
        waitUntil(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A media store that refuses every new entry. */
    public static class RefusingMediaStore extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri uri) { return null; }
        /**
         * Returning null for each insert is what makes the save fail.
         */
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Counts ScenicFavoritesChangedEvent posts while registered on the default EventBus; the test
     * reads the count after unregistering.
     */
    public static class FavoritesEvents {
        int scenic;

        @Subscribe
        public void onEvent(ScenicFavoritesChangedEvent event) {
            scenic++;
        }
    }

    /** Taps the home list's card of the scenic spot and opens the page it starts. */
    private static BrowserActivity openHomeCard(String id) {
        MainActivity main = start(MainActivity.class);
        GridView grid = main.findViewById(R.id.grid_view);
        // More than 10 items shows that the server's home list has loaded.
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 10);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            Object item = grid.getAdapter().getItem(i);
            // Only HomeListModel items carry an id; other adapter items are skipped.
            if (item instanceof HomeListModel && id.equals(((HomeListModel) item).id)) {
                // getView builds a fresh card view, and clicking it runs the card's own listener.
                grid.getAdapter().getView(i, null, grid).performClick();
                return follow(main, BrowserActivity.class);
            }
        }
        // Fails the test when no card has the id.
        throw new AssertionError("no card " + id);
    }

    /** Taps the first card of the care tab's list and opens the page it starts. */
    private static BrowserActivity openCareCard(MainActivity main) {
        ListView list = main.findViewById(R.id.list_view);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // The care list is driven through its item-click listener at position 0 with row id 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        return follow(main, BrowserActivity.class);
    }

    /**
     * Builds a BrowserActivity launch intent with the kind, the id (null for plain h5 pages), a
     * fixed title and the server's care.html page; callers add care_info_type where needed.
     */
    private static Intent page(String type, String id) {
        return new Intent().putExtra("type", type).putExtra("id", id).putExtra("title", "页面")
                .putExtra("url", server.baseUrl() + "h5/care.html");
    }

    /** The share type the page reports when WeChat's share reply is posted. */
    private static String reportedShare(Intent intent) {
        // The intent needs an explicit component for launch.
        intent.setClass(RuntimeEnvironment.getApplication(), BrowserActivity.class);
        ActivityController<BrowserActivity> controller = launch(BrowserActivity.class, intent);
        BrowserActivity page = controller.get();
        // Keeps the real presenter so it can be put back before the page is destroyed.
        BrowserPresenter presenter = page.getMPresenter();
        String[] type = new String[1];
        // A presenter whose getShare only records its argument, so nothing is sent to the server.
        page.setMPresenter(new BrowserPresenter(page) {
            @Override
            public void getShare(String id) {
                type[0] = id;
            }
        });
        // type[0] is read right after this post, so the page must report the share while the post
        // runs.
        EventBus.getDefault().post(new WeChatShareSuccessEvent());
        page.setMPresenter(presenter);
        // Ends this page so it is gone before the next case launches another.
        controller.destroy();
        return type[0];
    }

    private static boolean shareDialogShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog holding the WeChat friend option is taken as the share dialog.
        return dialog.isShowing() && dialog.findViewById(R.id.wechat_friend_layout) != null;
    }

    /** The page's script calls the bridge on a WebView thread. */
    private static void fromScript(Runnable call) throws InterruptedException {
        // Runs the bridge call on its own thread and joins it; idling the main looper afterwards
        // runs whatever the call posted to the UI thread.
        Thread thread = new Thread(call);
        thread.start();
        thread.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WebChromeClient.FileChooserParams input(String accept) {
        // Chooser parameters for a single-file open with one accepted type and capture off.
        return new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{accept}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        };
    }

    /** The signed-in user's list as the server answers the app's favorites/footprint screens. */
    private static String serverList(String r) throws Exception {
        // POSTs to the server's index.php with store_id 1, the route r and the current token, and
        // returns the raw JSON body for the callers' contains checks.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "index.php?store_id=1&r=" + r
                + "&access_token=" + UserManager.getInstance().getToken()).openConnection();
        c.setRequestMethod("POST");
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
