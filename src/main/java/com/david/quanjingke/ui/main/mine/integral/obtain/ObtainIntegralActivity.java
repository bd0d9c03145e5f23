/*
 * Screen listing ways to earn points: one button opens signing in, one shares the app, and one
 * opens VIP joining. On create it binds views and injects the presenter, passing itself as the
 * view. It then sets the title bar, raising it on notched screens. Sharing sets a flag, and a
 * later share-success event reports the share through the presenter only while that flag is set.
 * The presenter calls back for progress, errors and success, and success starts UserInfoService.
 * On destroy the presenter is detached before the base teardown.
 */
package com.david.quanjingke.ui.main.mine.integral.obtain;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.david.quanjingke.R;
import com.david.quanjingke.base.BaseActivity;
import com.david.quanjingke.dialog.ShareDialog;
import com.david.quanjingke.event.WeChatShareSuccessEvent;
import com.david.quanjingke.global.AppApplication;
import com.david.quanjingke.model.ShareModel;
import com.david.quanjingke.service.UserInfoService;
import com.david.quanjingke.ui.main.home.vip.join.JoinVipActivity;
import com.david.quanjingke.ui.main.mine.sign.SignActivity;
import com.david.quanjingke.utils.NoDoubleClickListener;
import com.david.quanjingke.utils.TitleBarManager;
import com.david.quanjingke.view.AppTextView;
import com.david.widget.StatusBarUtil;
import com.david.widget.notchlib.INotchScreen;
import com.david.widget.notchlib.NotchScreenManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ObtainIntegralActivity extends BaseActivity implements ObtainIntegralContract.View{

    @Inject
    ObtainIntegralPresenter mPresenter;
    @BindView(R.id.tv1)
    AppTextView tv1;
    @BindView(R.id.tv2)
    AppTextView tv2;
    @BindView(R.id.tv3)
    AppTextView tv3;

    /**
     * True only between opening the share dialog here and the next share-success event, so share
     * events not started from this screen are not reported.
     */
    private boolean isShare;

    /**
     * Runs on the main thread as requested; mPresenter is checked because the event can arrive
     * before injection or after detach.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WeChatShareSuccessEvent event) {
        if (isShare && mPresenter!= null){
            mPresenter.loadShare();
        }
        // Cleared on every event, reported or not, so one dialog yields at most one report.
        isShare = false;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind runs right after setContentView so the bound views exist, and injection
        // precedes the init calls so mPresenter is set before any click can reach it.
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_obtain_integral);
        ButterKnife.bind(this);
        initComponent();
        initTitle();
        initView();
        initData();
    }

    private void initComponent() {
        // Module receives this activity as the view, so presenter callbacks come back here.
        DaggerObtainIntegralComponent.builder().obtainIntegralModule(new ObtainIntegralModule(this)).appComponent(AppApplication.getAppComponent()) .build().inject(this);
    }

    private void initTitle() {
        // Left icon uses NoDoubleClickListener, so the back arrow finishes the screen through
        // onNoDoubleClick.
        final TitleBarManager titleBarManager = new TitleBarManager(this).setTopbarTitle("获取积分").setTitleColor(ContextCompat.getColor(this, R.color.text_black)).setTopbarLeftIcon(R.drawable.arrow_left_black, new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                finish();
            }
        });
        NotchScreenManager notchScreenManager = NotchScreenManager.getInstance();
        notchScreenManager.setDisplayInNotch(this);
        notchScreenManager.getNotchInfo(this, new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                if (notchScreenInfo.hasNotch) {
                    // Each notch rectangle overwrites the bar height with its bottom edge, so the
                    // last one wins: bottoms 80 then 100 leave the bar at 100.
                    for (Rect rect : notchScreenInfo.notchRects) {
                        titleBarManager.setTopBarHeight(rect.bottom);
                    }
                }
            }
        });

    }

    @OnClick(R.id.tv1)
    public void signClick(){
        startActivity(new Intent(this, SignActivity.class));
    }

    @OnClick(R.id.tv2)
    public void shareClick(){
        ShareModel shareModel = new ShareModel();
        shareModel.title = "全景客";
        shareModel.content = "全球首款全景旅游APP，采用720度高清实景展示技术，足不出户就可享受青山绿水，并结合专业语音讲解，让你身临其境，漫游全国，真正做到把景区装进口袋，旅游就在你的弹指一挥间！VR眼镜虚拟体验，万千世界，就在眼前。";
        shareModel.url = "https://mp.app.example/web/html/about/fenxiang.html";
        // The string argument selects how ShareDialog treats the model.
        new ShareDialog(this, shareModel, "url").initDialog().show();
        isShare = true;
    }

    @OnClick(R.id.tv3)
    public void joinVipClick(){
        startActivity(new Intent(this, JoinVipActivity.class));
    }


    private void initData() {

    }

    private void initView() {

    }


    @Override
    public void getStart() {
        showProgress();
    }

    @Override
    public void getShareSuccess() {
        // Success here only starts UserInfoService; no view on this screen is updated directly.
        startService(new Intent(this, UserInfoService.class));
    }

    @Override
    public void getDataFail(int code, String msg) {
        // Failures, including server replies with a non-zero code, are passed to the base class's
        // handleStatus.
        handleStatus(code ,msg);
    }

    @Override
    public void getComplete() {
        dismissProgress();
    }

    @Override
    protected void onDestroy() {
        // Null check covers a failed injection; detachView ends subscriptions and drops the
        // presenter's view reference before the activity goes away.
        if (mPresenter != null){
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
