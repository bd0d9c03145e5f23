/*
 * Checks the app's start-up behaviour: the agreement dialog on a first GuideActivity start,
 * choosing a tab from the "flag" extra and the guest redirect to login, the update dialog with its
 * download through FileDownloader, and pressing back twice to exit. Each test starts real
 * activities through the AppTest helpers and reads dialogs, toasts and started intents through
 * Robolectric shadows. The update test also binds FileDownloader's service to the app by hand,
 * then polls the main looper in small time steps until the download's callbacks have landed.
 */
package com.david.quanjingke.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.david.quanjingke.AppTest;
import com.david.quanjingke.R;
import com.david.quanjingke.model.RemoteModel;
import com.david.quanjingke.ui.account.LoginActivity;
import com.david.quanjingke.ui.guide.GuideActivity;
import com.david.widget.bottomnavigationviewex.BottomNavigationViewEx;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTest {

    @Test
    public void freshInstallShowsAgreementThenHomeListFromServer() {
        GuideActivity guide = start(GuideActivity.class);
        // The agreement dialog is up on a first start before any other screen follows.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull(agreement);
        assertTrue(agreement.isShowing());

        // Confirming the agreement moves on to MainActivity and finishes GuideActivity.
        click(agreement.getWindow().getDecorView(), R.id.confirm_tv);
        MainActivity main = follow(guide, MainActivity.class);
        assertTrue(guide.isFinishing());

        GridView grid = main.findViewById(R.id.grid_view);
        // The home list fills in after the server's reply arrives; more than 10 cards shows that
        // the remote list has loaded.
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 10);

        // The next start goes straight on; cancel on a first start closes the app.
        GuideActivity again = start(GuideActivity.class);
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void flagPicksTabAndGuestMineTapOpensLogin() {
        MainActivity main = start(MainActivity.class);
        BottomNavigationViewEx bnv = main.findViewById(R.id.bnv);
        // onNewIntent is called directly with the "flag" extra, as a relaunch would deliver it;
        // LIST_MODE selects the list tab.
        main.onNewIntent(new Intent().putExtra("flag", MainActivity.LIST_MODE));
        assertEquals(R.id.tab_list, bnv.getSelectedItemId());
        // A flag value it does not know falls back to the home tab.
        main.onNewIntent(new Intent().putExtra("flag", "unknown"));
        assertEquals(R.id.tab_home, bnv.getSelectedItemId());

        // Clears earlier starts so the check below sees only the one made by the mine tap.
        shadowOf(main).clearNextStartedActivities();
        bnv.findViewById(R.id.tab_mine).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // No fragment with tag "2" is added, so a guest's tap does not switch to the mine tab.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("2"));
    }

    @Test
    public void newerVersionOffersUpdateWhichDownloadsThroughFileDownloader() {
        // The stand-in reports version 1.1 against the app's 1.0.0.
        MainActivity main = start(MainActivity.class);
        // The dialog appears only after the version check's reply, so the test waits for it.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog shows the new version's notes, so the text is not empty.
        assertTrue(((TextView) dialog.findViewById(R.id.content_tv)).getText().length() > 0);

        // Without the storage permission nothing is downloaded.
        click(dialog, R.id.update_tv);
        assertEquals("请在设置中打开内存写入权限,否则无法下载更新", ShadowToast.getTextOfLatestToast());

        // The system grants it and runs FileDownloader's service when the app binds to it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        // Hands the service's binder to any bindService call for this component, since Robolectric
        // starts no separate process.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(main, FileDownloadService.SeparateProcessService.class), service.onBind(new Intent()));
        click(dialog, R.id.update_tv);
        // FileDownloader hands its callbacks to the main thread with a short delay.
        waitUntil(() -> {
            // Each poll moves main-looper time 50 ms ahead, so the callbacks posted with a delay
            // run between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // install_tv becomes visible once the download has finished.
            return dialog.findViewById(R.id.install_tv).getVisibility() == View.VISIBLE;
        });
        // The served file is no APK signed like this app, so installing is refused.
        assertEquals("下载文件出错，请重新下载", ShadowToast.getTextOfLatestToast());

        // A download that fails says so and gives the update button back.
        RemoteModel missing = new RemoteModel();
        missing.content = "1.2";
        missing.download = server.baseUrl() + "download/missing.apk";
        // getUpdate is called directly and shows a fresh update dialog for this version.
        main.getUpdate(missing);
        View retry = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Cleared so the toast checked below can only come from this failed download.
        ShadowToast.reset();
        click(retry, R.id.update_tv);
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The update button shows again after the failure, ready for a retry.
            return retry.findViewById(R.id.update_tv).getVisibility() == View.VISIBLE;
        });
        assertEquals("下载文件出错，请重新下载", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backTwiceWithinWindowExits() {
        MainActivity main = start(MainActivity.class);
        // The first back only shows the warning and leaves the screen open.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertTrue(!main.isFinishing());
        main.onBackPressed();
        // A second back right after the first finishes MainActivity.
        assertTrue(main.isFinishing());
    }
}
