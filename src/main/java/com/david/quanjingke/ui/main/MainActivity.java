/*
 * Main screen that hosts three tab fragments under a bottom navigation bar and shows the result of
 * an update check. onCreate injects a MainPresenter, which loads user info when the user is logged
 * in and then checks for a newer version. A newer version opens an update dialog. From there the
 * storage permission is requested, the APK is downloaded to a timestamped path, its signature is
 * checked against the installed app, and the system installer is started. The filePath field links
 * the download step to the install step.
 */
package com.david.quanjingke.ui.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.MenuItem;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.david.quanjingke.R;
import com.david.quanjingke.base.BaseActivity;
import com.david.quanjingke.dialog.UpdataDialog;
import com.david.quanjingke.global.AppApplication;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.RemoteModel;
import com.david.quanjingke.provider.ContextProvider;
import com.david.quanjingke.ui.account.LoginActivity;
import com.david.quanjingke.ui.main.care.CareTabFragment;
import com.david.quanjingke.ui.main.home.HomeTabFragment;
import com.david.quanjingke.ui.main.mine.MineTabFragment;
import com.david.quanjingke.utils.ActivityManagerUtils;
import com.david.quanjingke.utils.DoubleTabExitController;
import com.david.quanjingke.utils.LogUtil;
import com.david.quanjingke.utils.ToastUtils;
import com.david.quanjingke.utils.io.FileUtils;
import com.david.widget.StatusBarUtil;
import com.david.widget.bottomnavigationviewex.BottomNavigationViewEx;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import q.rorbin.badgeview.Badge;

public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener, MainContract.View {
    /**
     * Values of the "flag" extra read by onNewIntent to pick the tab to open.
     */
    public static final String HOME_MODE = "to_home";
    public static final String LIST_MODE = "to_list";
    public static final String MINE_MODE = "to_mine";
    @BindView(R.id.bnv)
    BottomNavigationViewEx bnv;
    private Badge badge;
    /**
     * Tab fragments indexed 0 to 2 in the same order as the menu items and the "0", "1", "2"
     * fragment tags used by show.
     */
    private List<Fragment> fragments;
    @Inject
    MainPresenter mPresenter;
    private DoubleTabExitController mDoubleTabExitController;
    /**
     * Id returned by FileDownloader when the update task starts.
     */
    private int downloadId;
    private UpdataDialog updataDialog;
    /**
     * Path of the most recent download target, set by createDownloadTask and read by installApk.
     */
    private String filePath;
    /**
     * Passed to the dialog's setType right after it is shown.
     */
    private boolean isMustUpdata = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        setContentView(R.layout.activity_main);
        // Binding must come before initView, which configures bnv. initTab must come before
        // initView, because show(0) walks the fragments list, and injection must come before
        // initData, which calls the presenter.
        ButterKnife.bind(this);
        initComponent();
        initTab();
        initView();
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // An unknown or missing flag falls back to the home tab. setSelectedItemId also notifies
        // onNavigationItemSelected, so the mine tab still goes through the login check there.
        String flag = intent.getStringExtra("flag");
        if (HOME_MODE.equals(flag)) {
            bnv.setSelectedItemId(R.id.tab_home);
            bnv.getMenu().getItem(0).setChecked(true);
        } else if (LIST_MODE.equals(flag)) {
            bnv.setSelectedItemId(R.id.tab_list);
            bnv.getMenu().getItem(1).setChecked(true);
        } else if (MINE_MODE.equals(flag)) {
            bnv.setSelectedItemId(R.id.tab_mine);
            bnv.getMenu().getItem(2).setChecked(true);
        } else {
            bnv.setSelectedItemId(R.id.tab_home);
            bnv.getMenu().getItem(0).setChecked(true);
        }
    }

    private void initComponent() {
        DaggerMainComponent.builder()
                .appComponent(AppApplication.getAppComponent())
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    private void initTab() {
        // Reuses the list on a repeat call so it holds exactly the three fresh fragments.
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            fragments.clear();
        }
        fragments.add(new HomeTabFragment());
        fragments.add(new CareTabFragment());
        fragments.add(new MineTabFragment());
    }

    public void initView() {
        bnv.setIconSize(20, 20);
        bnv.setTextSize(12);
        bnv.enableShiftingMode(false);
        bnv.enableItemShiftingMode(false);
        bnv.setItemIconTintList(null);
        bnv.setOnNavigationItemSelectedListener(this);
        // Selects the home tab directly; the listener is not involved.
        show(0);
    }

    private void initData() {
        // User info is fetched only for a logged-in user, while the update check always runs.
        if (UserManager.getInstance().isLogin()) {
            mPresenter.loadUserInfo();
        }
        mPresenter.loadUpdate();
    }

    private void show(int position) {
        setItemColor(position);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            // A fragment restored by the FragmentManager after recreation is found by its tag and
            // reused, so the fresh instance from the list is not added a second time.
            Fragment fragment = supportFragmentManager.findFragmentByTag("" + i);
            if (fragment == null) {
                fragment = fragments.get(i);
            }
            // Only the selected fragment is added, the first time it is shown. Fragments never
            // selected stay unadded, and only added ones can be hidden.
            if (i == position) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(R.id.tab_container, fragment, "" + i);
                }
            } else {
                if (fragment.isAdded()) {
                    transaction.hide(fragment);
                }
            }
        }
        // Allows the switch even after the state has been saved, for example when onNewIntent
        // arrives while the activity is stopped, at the cost of losing the change if the state is
        // restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.tab_home:
                StatusBarUtil.setLightMode(this);
                show(0);
                break;
            case R.id.tab_list:
                StatusBarUtil.setLightMode(this);
                show(1);
                break;
            case R.id.tab_mine:
                // A logged-out tap on the mine tab shows the home fragment and opens the login
                // screen instead.
                if (!UserManager.getInstance().isLogin()) {
                    show(0);
                    // The check on the home item is delayed 100 ms because returning true below
                    // then marks the tapped mine item as selected; setting it immediately would be
                    // overwritten.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bnv.getMenu().getItem(0).setChecked(true);
                        }
                    }, 100);
                    //去登录
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    StatusBarUtil.setDarkMode(this);
                    show(2);
                }
                break;
        }
        return true;
    }

    /**
     * Text color and checked state are set by hand for every item, with the index matching the
     * fragment index used by show.
     */
    private void setItemColor(int selectedPosition) {
        for (int position = 0; position < bnv.getItemCount(); position++) {
            BottomNavigationItemView itemView = bnv.getBottomNavigationItemView(position);
            if (position == selectedPosition) {
                itemView.setTextColor(getResources().getColorStateList(R.color.text_orange));
                itemView.setChecked(true);
            } else {
                itemView.setTextColor(getResources().getColorStateList(R.color.text_black_light));
                itemView.setChecked(false);
            }
        }
    }

    @Override
    public void getStart() {
        showProgress();
    }

    @Override
    public void getUpdate(RemoteModel remoteModel) {
        // The dialog's click requests write access to external storage. If it is granted, the
        // progress is reset to 0 and the download starts; if it is denied, a toast is shown and
        // nothing is downloaded.
        updataDialog = new UpdataDialog(MainActivity.this, remoteModel.content, new UpdataDialog.OnClickListener() {
            @Override
            public void onClick() {
                RxPermissions rxPermissions = new RxPermissions(MainActivity.this);
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    updataDialog.setProgress(0);
                                    getDownLoad(remoteModel.download);
                                } else {
                                    ToastUtils.showShort("请在设置中打开内存写入权限,否则无法下载更新");
                                }
                            }
                        });
            }

            @Override
            public void onInstall() {
                installApk();
            }
        });
        updataDialog.initDialog().show();
        // The type is applied after the dialog has been initialised and shown.
        updataDialog.setType(isMustUpdata);
    }

    @Override
    public void getDataFail(int code, String msg) {
        handleStatus(code, msg);
    }

    @Override
    public void getComplete() {
        dismissProgress();
    }

    @Override
    public void onBackPressed() {
        if (mDoubleTabExitController == null) {
            // Created on the first back press and then reused. The first Runnable shows a toast
            // and the second exits the whole app; which one a given press triggers is decided by
            // the controller using the 1500 value.
            mDoubleTabExitController = new DoubleTabExitController(1500, new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort(getString(R.string.press_exit_str));
                }
            }, new Runnable() {
                @Override
                public void run() {
                    ActivityManagerUtils.getInstance().appExit();
                }
            });
        }
        mDoubleTabExitController.onProcessBack();
    }

    @Override
    protected void onDestroy() {
        // Detaching runs the presenter's unsubscribe step and drops its view reference, so later
        // results are not delivered to this destroyed activity.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    private void getDownLoad(String url) {
        // Sets up FileDownloader again on every download with 15-second connect and read timeouts,
        // then starts the task built for this URL.
        FileDownloader.setupOnApplicationOnCreate(ContextProvider.get().getApplication())
                .connectionCreator(new FileDownloadUrlConnection
                        .Creator(new FileDownloadUrlConnection.Configuration()
                        .connectTimeout(15_000) // set connection timeout.
                        .readTimeout(15_000) // set read timeout.
                )).commit();
        downloadId = createDownloadTask(url).start();
    }

    private void installApk() {
        File apkFile = new File(filePath);
        // Installs only when the file exists and passes the signature and package-name check;
        // anything else shows the retry toast.
        if (apkFile.exists() && hasSameSignatureAsApp(apkFile)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileProvider", apkFile);
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                uri = Uri.fromFile(apkFile);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(intent);
        } else {
            ToastUtils.showShort("下载文件出错，请重新下载");
        }
    }

    /**
     * The result is true only when the archive parses, carries at least one signature, has the
     * same package name as this app, and its signature set equals the installed one. Comparing
     * sets ignores order and duplicates, and a missing installed package gives false.
     */
    private boolean hasSameSignatureAsApp(File apkFile) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private BaseDownloadTask createDownloadTask(String url) {
        // Target directory is quanjingke/update under the public external storage root; it is
        // created if it is absent.
        String dirPath = Environment.getExternalStoragePublicDirectory("quanjingke").getAbsolutePath()
                + File.separator + "update";
        LogUtil.d("david", "dirPath:" + dirPath);
        boolean orExistsDir = FileUtils.createOrExistsDir(dirPath);
        LogUtil.d("david", "orExistsDir:" + orExistsDir);
        // The millisecond timestamp gives each download a new file name, e.g.
        // app_1700000000000.apk. Any file already at that path is deleted first.
        filePath = dirPath + File.separator + "app_" + System.currentTimeMillis() + ".apk";
        LogUtil.d("david", "filePath:" + filePath);
        boolean deleteFile = FileUtils.deleteFile(filePath);
        LogUtil.d("david", "deleteFile:" + deleteFile);
        return FileDownloader.getImpl().create(url)
                .setPath(filePath, false)
                .setCallbackProgressTimes(300)//该设置设定了会回调progress方法的次数
                .setMinIntervalUpdateSpeed(400)//该设置使在filedownloader在下载过程中每隔一段时间把下载速度回调给UI
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.pending(task, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                        LogUtil.d("david", "soFarBytes:" + soFarBytes);
                        LogUtil.d("david", "totalBytes:" + totalBytes);
                        LogUtil.d("david", "task.getSpeed():" + task.getSpeed());
                        // Converts the byte counts into the dialog's percentage.
                        updateProgress(soFarBytes, totalBytes, task.getSpeed());
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        LogUtil.d("david", "error..." + e.getMessage());
                        // The dialog offers the download again.
                        if (updataDialog != null) {
                            // The dialog exists on every download started from the shown code,
                            // since it is created before its click can begin one.
                            updataDialog.downFail();
                        }
                        ToastUtils.showShort("下载文件出错，请重新下载");
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.paused(task, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        // Installation is started only while a dialog is present, right after it
                        // is marked finished.
                        if (updataDialog != null) {
                            updataDialog.downFinish();
                            installApk();
                        }
                        LogUtil.d("david", "completed...");
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        super.warn(task);
                        LogUtil.d("david", "warn..." + task.getPath());
                    }
                });
    }

    public void updateProgress(int soFar, int total, int speed) {
        // The division is done in double before scaling, so 512 of 2048 bytes gives 0.25 * 100 =
        // 25. A total of 0 gives NaN or infinity, which the int cast turns into 0 or
        // Integer.MAX_VALUE.
        int progress = (int) (((double) soFar / total) * 100);
        LogUtil.d("david", "progress:::" + progress);
        if (updataDialog != null) {
            updataDialog.setProgress(progress);
        }
    }
}
