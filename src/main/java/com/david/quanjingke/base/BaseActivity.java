/*
 * Base for the app's activities. It applies a stored language to the base context, locks portrait,
 * enables swipe-back and registers with ActivityManagerUtils and EventBus in onCreate, then undoes
 * all of these in onDestroy. getResources pins the font scale to 1, and handleStatus turns server
 * status codes into a re-login or a toast. A single loading dialog is shared, and
 * showProgress/dismissProgress calls are counted so nested requests close it only when the last
 * one ends. On Android 8.0 with a translucent or floating window theme, the declared orientation
 * is cleared by reflection and later orientation requests are ignored.
 */
package com.david.quanjingke.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.david.quanjingke.R;
import com.david.quanjingke.dialog.DialogFactory;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.ui.main.MainActivity;
import com.david.quanjingke.utils.ActivityManagerUtils;
import com.david.quanjingke.utils.LanguageUtil;
import com.david.quanjingke.utils.LogUtil;
import com.david.quanjingke.utils.StringUtils;
import com.david.quanjingke.utils.ToastUtils;
import com.david.widget.StatusBarUtil;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {
    private Dialog mLoadDialog;
    private AtomicInteger progressDialogCount = new AtomicInteger(0);
    protected boolean loginDialogIsShowing = false;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The language type is read from the MMKV key "language_type", with 2 when unset, and
        // applied before any resources are loaded through this context.
        super.attachBaseContext(LanguageUtil.getAttachBaseContext(newBase,
                MMKV.defaultMMKV().decodeInt("language_type", 2)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only on API level 26 exactly; the orientation stored in mActivityInfo is cleared before
        // super.onCreate runs.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            boolean result = fixOrientation();
            LogUtil.i("david", "onCreate fixOrientation when Oreo, result = " + result);
        }
        StatusBarUtil.setColor(this, getResources().getColor(R.color.alpa), 0);
        super.onCreate(savedInstanceState);
        //禁止横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // SwipeBackHelper has to get onCreate, onPostCreate and onDestroy forwarded; this call
        // sets the page up between the first two.
        initSwipeBackFinish();
        // 当前的activity加入到activitymanager
        ActivityManagerUtils.getInstance().addActivity(this);
        // EventBus throws on a second register of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout is inflated with no parent and then given MATCH_PARENT params, so its root
        // always fills the content area whatever size its XML declares.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent or floating theme, every orientation request is dropped,
        // including the portrait lock set in onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            LogUtil.i("david", "avoid calling setRequestedOrientation when Oreo.");
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Reads the window attributes through the internal styleable array and calls
     * ActivityInfo.isTranslucentOrFloating by reflection; any failure along the way is printed and
     * yields false, so the Oreo branches are then skipped.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window")
                    .get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    private boolean fixOrientation() {
        try {
            // Writes SCREEN_ORIENTATION_UNSPECIFIED into the activity's private ActivityInfo;
            // returns false when the field can't be reached.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void initSwipeBackFinish() {
        SwipeBackHelper.onCreate(this);
        SwipeBackHelper.getCurrentPage(this)
                .setSwipeBackEnable(true)
                .setSwipeEdge(50)
                .setSwipeEdgePercent(0.1f)
                .setSwipeSensitivity(0.5f)
                .setSwipeRelateEnable(true)
                .setSwipeRelateOffset(300);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        SwipeBackHelper.onPostCreate(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // A loading dialog still up goes with the activity's window.
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
        // Nulling makes a later showProgress create a new dialog rather than reuse one tied to a
        // destroyed window.
        mLoadDialog = null;
        super.onDestroy();
        SwipeBackHelper.onDestroy(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ActivityManagerUtils.getInstance().removeActivity(this);
    }

    @Override
    public Resources getResources() {
        // Any system font scale is forced back to 1, so sp text ignores the user's font size: with
        // fontScale 1.3 and density 3, scaledDensity becomes 3 instead of 3.9. API 21 and later
        // patch only the display metrics; older versions push the whole configuration through
        // updateConfiguration.
        Resources resources = super.getResources();
        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        if (resources != null && config.fontScale != 1f) {

            config.fontScale = 1f;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //修改dm.scaledDensity值
                dm.scaledDensity = dm.density * config.fontScale;
            } else {
                resources.updateConfiguration(config, dm);
            }
        }
        return resources;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Bundle bundle) {
    }

    /**
     * Code -1 clears the local user if one is logged in, shows a long toast and starts
     * MainActivity. Any other code shows the message with the code appended, e.g. "Not found
     * (404)", and nothing at all when the message is empty.
     */
    public void handleStatus(int code, String message) {
        if (-1 == code) {
            if (UserManager.getInstance().isLogin()) {
                //当前token失效
                UserManager.getInstance().refreshUser(null);
            }

            ToastUtils.showLong("登录已失效,请重新登录");
            if (!loginDialogIsShowing) {
                loginDialogIsShowing = true;
                //登录已失效
                startActivity(new Intent(this, MainActivity.class));
                loginDialogIsShowing = false;
            }
        } else {
            if (StringUtils.isNotEmpty(message)) {
                ToastUtils.showShort(message + " (" + code + ")");
            }
        }
    }

    //显示进度提示框
    public void showProgress() {
        // The dialog is created once and shown again if hidden; each call adds one to the count,
        // so two requests leave it at 2.
        if (mLoadDialog == null) {
            mLoadDialog = DialogFactory.loadingDialog(this);
            mLoadDialog.show();
        } else if (!mLoadDialog.isShowing()) {
            mLoadDialog.show();
        }
        progressDialogCount.getAndIncrement();
    }

    //关闭进度提示框
    public void dismissProgress() {
        // With no dialog this returns early, and the count is left as it is.
        if (mLoadDialog == null) {
            return;
        }
        boolean isShow = mLoadDialog.isShowing();
        // The count drops on every call. After two showProgress calls, the first dismiss leaves 1
        // and the dialog stays; the second reaches 0 and closes it. If the dialog was already
        // hidden when 0 is reached, it is kept rather than nulled.
        if (progressDialogCount.decrementAndGet() == 0 && isShow) {
            mLoadDialog.dismiss();
            mLoadDialog = null;
        }
    }
}
