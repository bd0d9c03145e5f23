/*
 * Screen where a phone number and SMS code are entered to bind them to the union id passed in the
 * launching intent. onCreate sets the layout and ButterKnife bindings, injects the presenter
 * through DaggerBindPhoneComponent, sets up the title bar and reads the union id. Clicks forward
 * the input to the presenter, whose callbacks drive the progress dialog, the resend countdown and,
 * on success, the jump to the main screen. onDestroy detaches the presenter and cancels the
 * countdown.
 */
package com.david.quanjingke.ui.account.bind;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.david.quanjingke.R;
import com.david.quanjingke.base.BaseActivity;
import com.david.quanjingke.global.AppApplication;
import com.david.quanjingke.ui.account.LoginActivity;
import com.david.quanjingke.ui.account.password.PasswordLoginActivity;
import com.david.quanjingke.ui.guide.GuideActivity;
import com.david.quanjingke.ui.main.MainActivity;
import com.david.quanjingke.utils.ActivityManagerUtils;
import com.david.quanjingke.utils.NoDoubleClickListener;
import com.david.quanjingke.utils.NoDoubleClickUtils;
import com.david.quanjingke.utils.StringUtils;
import com.david.quanjingke.utils.TimeCountUtils;
import com.david.quanjingke.utils.TitleBarManager;
import com.david.quanjingke.utils.ToastUtils;
import com.david.quanjingke.view.AppEditTextView;
import com.david.quanjingke.view.AppTextView;
import com.david.widget.StatusBarUtil;
import com.david.widget.notchlib.NotchScreenManager;

import java.util.List;

import javax.inject.Inject;

public class BindPhoneActivity extends BaseActivity implements BindPhoneContract.View {
    /**
     * Countdown on the send-code button, created on the first successful send and reused
     * afterwards.
     */
    private TimeCountUtils time;
    @BindView(R.id.phone_et)
    AppEditTextView phoneEt;
    @BindView(R.id.code_et)
    AppEditTextView codeEt;
    @BindView(R.id.send_code)
    AppTextView sendCode;
    @BindView(R.id.login_tv)
    AppTextView loginTv;
    /**
     * Intent extra key whose value initData stores in unionId.
     */
    public static final String CODE = "code";
    private String unionId;

    @Inject
    BindPhonePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        // Injection runs here, before any click can reach mPresenter.
        initComponent();
        initTitle();
        initView();
        initData();
    }

    private void initComponent() {
        DaggerBindPhoneComponent.builder()
                .appComponent(AppApplication.getAppComponent())
                .bindPhoneModule(new BindPhoneModule(this))
                .build().inject(this);
    }

    private void initTitle() {
        TitleBarManager titleBarManager = new TitleBarManager(this)
                .setTopbarLeftIcon(R.drawable.arrow_left_black, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        finish();
                    }
                });
        NotchScreenManager manager = NotchScreenManager.getInstance();
        manager.setDisplayInNotch(this);
        // When the device reports notches, the top bar height is set from each notch rect's bottom
        // in turn, so with several rects the last one listed is the height that stays.
        manager.getNotchInfo(this, notchScreenInfo -> {
            boolean hasNotch = notchScreenInfo.hasNotch;

            if (hasNotch) {
                List<Rect> notchScreenInfoRects = notchScreenInfo.notchRects;
                for (Rect rect : notchScreenInfoRects) {
                    titleBarManager.setTopBarHeight(rect.bottom);
                }
            }
        });
    }

    private void initView() {
    }

    private void initData() {
        Intent intent = getIntent();
        // With no intent, unionId stays null and is still passed to loadLogin.
        if (null == intent) return;
        unionId = intent.getStringExtra(CODE);
    }

    @OnClick(R.id.send_code)
    public void sendClick() {
        String phone = phoneEt.getText().toString().trim();
        // Only an empty phone after trimming is rejected; no format check is made before loadSend.
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        mPresenter.loadSend(phone);
    }

    @OnClick(R.id.login_tv)
    public void loginClick() {
        // Drops a click that NoDoubleClickUtils treats as a repeat, in addition to the debouncing
        // listener set up by the view binding.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        String phone = phoneEt.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        String code = codeEt.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        // The union id from the intent travels with the phone and code in the bind request.
        mPresenter.loadLogin(phone, code, unionId);
    }

    @Override
    public void getStart() {
        showProgress();
    }

    @Override
    public void getSendSuccess() {
        // Created lazily, so later sends restart the same countdown instead of creating another.
        if (time == null) {
            time = new TimeCountUtils(this, sendCode);
        }
        time.start();
    }

    @Override
    public void getLoginSuccess() {
        ActivityManagerUtils instance = ActivityManagerUtils.getInstance();
        // Opens MainActivity only if it is not already on the stack, then closes the password,
        // login and guide screens and this one so back does not return to them.
        if (!instance.activityInStack(MainActivity.class)) {
            startActivity(new Intent(this, MainActivity.class));
        }
        instance.finishActivity(PasswordLoginActivity.class);
        instance.finishActivity(LoginActivity.class);
        instance.finishActivity(GuideActivity.class);
        finish();
    }

    @Override
    public void getDataFail(int status, String msg) {
        handleStatus(status, msg);
    }

    @Override
    public void getComplete() {
        dismissProgress();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a presenter that was never injected; the countdown is cancelled so
        // it stops updating sendCode after the screen is gone.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }
}
