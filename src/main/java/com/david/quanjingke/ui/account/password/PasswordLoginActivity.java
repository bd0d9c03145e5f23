/*
 * Login screen for phone number and password, with WeChat authorization as a second way in.
 * onCreate binds the views, injects the presenter through DaggerPasswordLoginComponent, sizes the
 * title bar for a notch and builds the clickable agreement links. Button clicks validate input and
 * call the presenter. The presenter answers through the View callbacks: getStart and getComplete
 * show and hide progress, getSuccess clears the login flow and opens the main screen, getBindPhone
 * opens phone binding, and getDataFail hands errors to the base class. A WeChatAccreditEvent
 * carrying an auth code starts the WeChat login.
 */
package com.david.quanjingke.ui.account.password;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.david.quanjingke.R;
import com.david.quanjingke.base.BaseActivity;
import com.david.quanjingke.event.WeChatAccreditEvent;
import com.david.quanjingke.global.AppApplication;
import com.david.quanjingke.global.Const;
import com.david.quanjingke.ui.account.LoginActivity;
import com.david.quanjingke.ui.account.bind.BindPhoneActivity;
import com.david.quanjingke.ui.account.setPassword.SetPasswordActivity;
import com.david.quanjingke.ui.guide.GuideActivity;
import com.david.quanjingke.ui.main.MainActivity;
import com.david.quanjingke.ui.main.browser.BrowserActivity;
import com.david.quanjingke.utils.ActivityManagerUtils;
import com.david.quanjingke.utils.NoDoubleClickListener;
import com.david.quanjingke.utils.NoDoubleClickUtils;
import com.david.quanjingke.utils.StringUtils;
import com.david.quanjingke.utils.TitleBarManager;
import com.david.quanjingke.utils.ToastUtils;
import com.david.quanjingke.view.AppEditTextView;
import com.david.quanjingke.view.AppTextView;
import com.david.widget.StatusBarUtil;
import com.david.widget.notchlib.INotchScreen;
import com.david.widget.notchlib.NotchScreenManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PasswordLoginActivity extends BaseActivity implements PasswordLoginContract.View {

    @BindView(R.id.phone_et)
    AppEditTextView phoneEt;
    @BindView(R.id.password_et)
    AppEditTextView passwordEt;
    @BindView(R.id.show_iv)
    AppCompatImageView showIv;
    @BindView(R.id.login_tv)
    AppTextView loginTv;
    @BindView(R.id.wechat_iv)
    AppCompatImageView wechatIv;
    @BindView(R.id.agreement_tv)
    AppTextView agreementTv;

    /**
     * Stays null until initComponent runs in onCreate, which is why onDestroy checks it.
     */
    @Inject
    PasswordLoginPresenter mPresenter;

    /**
     * Delivered on the main thread. An empty auth code is dropped, so only a real code reaches
     * loadWeChat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WeChatAccreditEvent event) {
        if (StringUtils.isNotEmpty(event.code)) {
            mPresenter.loadWeChat(event.code);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_password_login);
        ButterKnife.bind(this);

        // ButterKnife.bind runs first so the bound views exist for initView. initComponent runs
        // before any click or event can reach mPresenter.
        initComponent();
        initTitle();
        initView();
        initData();
    }

    private void initComponent() {
        // The module is built with this activity as its view, so the presenter's callbacks come
        // back here.
        DaggerPasswordLoginComponent.builder()
            .appComponent(AppApplication.getAppComponent())
            .passwordLoginModule(new PasswordLoginModule(this))
            .build()
            .inject(this);
    }

    private void initTitle() {
        TitleBarManager titleBarManager = new TitleBarManager(this)
            .setTopbarLeftIcon(R.drawable.arrow_left_black, new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        final NotchScreenManager notchInScreen = NotchScreenManager.getInstance();
        notchInScreen.setDisplayInNotch(this);
        // For each notch rectangle the title bar height is set to that rectangle's bottom, so the
        // last one wins: rects with bottoms 80 then 60 leave a height of 60.
        notchInScreen.getNotchInfo(this, new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo info) {
                if (info.hasNotch) {
                    for (Rect rect : info.notchRects) {
                        titleBarManager.setTopBarHeight(rect.bottom);
                    }
                }
            }
        });
    }

    private void initView() {
        SpannableString userString = new SpannableString("《用户服务协议》");
        // The span covers the whole string, from 0 to its length, so the brackets are clickable
        // too. Being exclusive at both ends, text appended later does not extend it.
        userString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PasswordLoginActivity.this, BrowserActivity.class);
                intent.putExtra("title", "用户服务协议");
                intent.putExtra("url", Const.USER_AGREEMENT_URL);
                intent.putExtra("type", "h5");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(PasswordLoginActivity.this, R.color.text_orange));
                //去掉下划线
                ds.setUnderlineText(false);
            }
        }, 0, userString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementTv.append(userString);
        agreementTv.append("及");
        SpannableString priString = new SpannableString("《隐私政策》");
        priString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PasswordLoginActivity.this, BrowserActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", Const.PRIVACY_AGREEMENT_URL);
                intent.putExtra("type", "h5");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(PasswordLoginActivity.this, R.color.text_orange));
                //去掉下划线
                ds.setUnderlineText(false);
            }
        }, 0, priString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementTv.append(priString);
        // Without LinkMovementMethod the TextView does not deliver touches to the ClickableSpans,
        // and the links would draw but not respond.
        agreementTv.setMovementMethod(LinkMovementMethod.getInstance());

        // In showClick's mapping, unselected means the password is masked.
        showIv.setSelected(false);
    }

    private void initData() {

    }

    @OnClick(R.id.show_iv)
    public void showClick() {
        // Selected uses HideReturnsTransformationMethod, which shows the plain text; unselected
        // restores PasswordTransformationMethod masking.
        showIv.setSelected(!showIv.isSelected());
        if (showIv.isSelected()) {
            passwordEt.setTransformationMethod(HideReturnsTransformationMethod
                .getInstance());
        } else {
            passwordEt.setTransformationMethod(PasswordTransformationMethod
                .getInstance());
        }
        // Moves the cursor to the end of the text after the transformation changes.
        passwordEt.setSelection(passwordEt.length());
    }

    @OnClick(R.id.login_tv)
    public void loginClick() {
        // Rapid repeated taps are ignored, so only one login request is sent per burst.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }

        String phoneNo = phoneEt.getText().toString().trim();
        if (StringUtils.isEmpty(phoneNo)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // Trimming happens before the length check, so a password of "  abc123  " counts as 6
        // characters and passes.
        String password = passwordEt.getText().toString().trim();
        // Lengths from 6 to 24 inclusive pass. Example: 5 characters or 25 characters both show
        // the toast and send nothing.
        if (StringUtils.isEmpty(password) || password.length() < 6 || password.length() > 24) {
            ToastUtils.showShort("请输入密码(6-24位)");
            return;
        }

        mPresenter.loadLogin(phoneNo, password);
    }

    @OnClick(R.id.go_login_tv)
    public void goLoginClick() {
        finish();
    }

    @OnClick(R.id.forget_tv)
    public void forgetClick() {
        Intent intent = new Intent(this, SetPasswordActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.wechat_iv)
    public void wechatClick() {
        final IWXAPI api = AppApplication.getIWXAPI();
        // Without the WeChat client installed no request is sent, only a toast. Otherwise the
        // result comes back as the WeChatAccreditEvent handled above.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("您的设备未安装微信客户端");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        }
    }

    @Override
    public void getStart() {
        showProgress();
    }

    @Override
    public void getSuccess() {
        // MainActivity is started only if it is not already in the managed stack, to avoid a
        // duplicate. The guide and login screens are then closed, and finally this screen.
        ActivityManagerUtils activityManagerUtils = ActivityManagerUtils.getInstance();
        if (!activityManagerUtils.activityInStack(MainActivity.class)) {
            startActivity(new Intent(this, MainActivity.class));
        }
        activityManagerUtils.finishActivity(GuideActivity.class);
        activityManagerUtils.finishActivity(LoginActivity.class);
        finish();
    }

    /**
     * The WeChat unionid is passed on so the bind screen can finish the login after the phone
     * number is verified.
     */
    @Override
    public void getBindPhone(String unionId) {
        Intent intent = new Intent(this, BindPhoneActivity.class);
        // The extra key is "code" even though the value passed is the unionid.
        intent.putExtra("code", unionId);
        startActivity(intent);
    }

    @Override
    public void getDataFail(int code, String msg) {
        // The code and message are handed to the base class's handleStatus.
        handleStatus(code, msg);
    }

    @Override
    public void getComplete() {
        // Dismisses the progress that getStart showed.
        dismissProgress();
    }

    @Override
    protected void onDestroy() {
        // mPresenter is null if onCreate ended before initComponent, so detachView is called only
        // when injection happened.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

}
