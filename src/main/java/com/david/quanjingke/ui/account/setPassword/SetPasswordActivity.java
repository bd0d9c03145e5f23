/*
 * Set-password screen: the user enters a phone number, requests an SMS code, then submits phone,
 * code and new password. onCreate inflates and binds the views, then wires the presenter through
 * DaggerSetPasswordComponent. Clicks validate input and call the presenter, which reports back
 * through the View callbacks, with getStart and getComplete wrapping each request in the progress
 * dialog. onDestroy detaches the presenter and cancels the code countdown.
 */
package com.david.quanjingke.ui.account.setPassword;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.david.quanjingke.R;
import com.david.quanjingke.base.BaseActivity;
import com.david.quanjingke.global.AppApplication;
import com.david.quanjingke.utils.NoDoubleClickListener;
import com.david.quanjingke.utils.NoDoubleClickUtils;
import com.david.quanjingke.utils.StringUtils;
import com.david.quanjingke.utils.TimeCountUtils;
import com.david.quanjingke.utils.TitleBarManager;
import com.david.quanjingke.utils.ToastUtils;
import com.david.quanjingke.view.AppEditTextView;
import com.david.quanjingke.view.AppTextView;
import com.david.widget.StatusBarUtil;
import com.david.widget.notchlib.INotchScreen;
import com.david.widget.notchlib.NotchScreenManager;

import javax.inject.Inject;

/**
 * 设置密码：手机号收验证码后设置新密码
 */
public class SetPasswordActivity extends BaseActivity implements SetPasswordContract.View {
    /**
     * Countdown on the send button; null until the first code is sent successfully, then reused
     * for later sends.
     */
    private TimeCountUtils time;
    @BindView(R.id.phone_et)
    AppEditTextView phoneEt;
    @BindView(R.id.code_et)
    AppEditTextView codeEt;
    @BindView(R.id.send_code)
    AppTextView sendCode;
    @BindView(R.id.password_et)
    AppEditTextView passwordEt;
    @BindView(R.id.confirm_tv)
    AppTextView confirmTv;

    /**
     * Null until initComponent runs; both click handlers call it without a check.
     */
    @Inject
    SetPasswordPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        // The layout has to be set before ButterKnife.bind, which looks up the bound views in it
        // and throws if one is missing.
        setContentView(R.layout.activity_set_password);
        ButterKnife.bind(this);
        // Injection happens in onCreate, before any click can reach sendClick or confirmClick.
        initComponent();
        initTitle();
    }

    private void initComponent() {
        DaggerSetPasswordComponent.builder()
                .appComponent(AppApplication.getAppComponent())
                .setPasswordModule(new SetPasswordModule(this))
                .build()
                .inject(this);
    }

    private void initTitle() {
        TitleBarManager titleBarManager = new TitleBarManager(this).setTopbarTitle("设置密码")
                .setTitleColor(ContextCompat.getColor(this, R.color.text_black))
                .setTopbarLeftIcon(R.drawable.arrow_left_black, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        finish();
                    }
                });
        NotchScreenManager notchScreenManager = NotchScreenManager.getInstance();
        notchScreenManager.setDisplayInNotch(this);
        // titleBarManager is captured from the enclosing method. With several notch rectangles
        // each one overwrites the height, so the last rectangle's bottom edge wins; with no notch
        // the default height stays.
        notchScreenManager.getNotchInfo(this, new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                if (notchScreenInfo.hasNotch) {
                    for (Rect rect : notchScreenInfo.notchRects) {
                        titleBarManager.setTopBarHeight(rect.bottom);
                    }
                }
            }
        });
    }

    @OnClick(R.id.send_code)
    public void sendClick() {
        // Only emptiness is checked, after trimming; the number's format is left to the server.
        String phone = phoneEt.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        mPresenter.loadSend(phone);
    }

    @OnClick(R.id.confirm_tv)
    public void confirmClick() {
        // Returns at once when NoDoubleClickUtils reports a double click, so no toast or request
        // follows.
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
        // The same 6-24 rule as the password login, so the new password can be used there.
        String password = passwordEt.getText().toString().trim();
        // Length is measured after trim, so " 12345 " (5 characters) is rejected while "123456"
        // passes; 24 characters is the longest accepted.
        if (StringUtils.isEmpty(password) || password.length() < 6 || password.length() > 24) {
            ToastUtils.showShort("请输入密码(6-24位)");
            return;
        }
        mPresenter.loadSetPassword(phone, code, password);
    }

    @Override
    public void getStart() {
        showProgress();
    }

    @Override
    public void getSendSuccess() {
        // Created once on the first successful send and kept, so a later send restarts the same
        // countdown on sendCode.
        if (time == null) {
            time = new TimeCountUtils(this, sendCode);
        }
        time.start();
    }

    @Override
    public void getSuccess() {
        ToastUtils.showShort("密码设置成功");
        finish();
    }

    @Override
    public void getDataFail(int status, String msg) {
        // Status and message go to BaseActivity's shared handling, which decides how they are
        // shown.
        handleStatus(status, msg);
    }

    @Override
    public void getComplete() {
        dismissProgress();
    }

    @Override
    protected void onDestroy() {
        // Detaching first releases the presenter's hold on this activity; the null check covers a
        // destroy before injection completed.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (time != null) {
            // Cancels the countdown so it no longer updates sendCode once the screen is gone.
            time.cancel();
        }
        super.onDestroy();
    }
}
