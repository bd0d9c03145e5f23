/*
 * Login screen offering SMS-code login, password login and WeChat login, with tappable links to
 * the user agreement and privacy policy. onCreate binds the views, injects a LoginPresenter
 * through DaggerLoginComponent, then sets up the title bar and the agreement text. The click
 * handlers check the input and call the presenter, which reports back through the
 * LoginContract.View callbacks: getStart, the success methods, getDataFail and getComplete. A
 * WeChat authorisation code arriving as an event is also passed to the presenter. onDestroy
 * detaches the presenter and cancels the resend countdown.
 */
package com.david.quanjingke.ui.account;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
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
import com.david.quanjingke.ui.account.bind.BindPhoneActivity;
import com.david.quanjingke.ui.account.password.PasswordLoginActivity;
import com.david.quanjingke.ui.guide.GuideActivity;
import com.david.quanjingke.ui.main.MainActivity;
import com.david.quanjingke.ui.main.browser.BrowserActivity;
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
import com.david.widget.notchlib.INotchScreen;
import com.david.widget.notchlib.NotchScreenManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements LoginContract.View {

    @BindView(R.id.phone_et)
    AppEditTextView phoneEt;
    @BindView(R.id.code_et)
    AppEditTextView codeEt;
    @BindView(R.id.send_code)
    AppTextView sendCode;
    @BindView(R.id.login_tv)
    AppTextView loginTv;
    @BindView(R.id.login_password_tv)
    AppTextView loginPasswordTv;
    @BindView(R.id.wechat_iv)
    AppCompatImageView wechatIv;
    @BindView(R.id.agreement_tv)
    AppTextView agreementTv;
    @Inject
    LoginPresenter mPresenter;
    /**
     * Countdown shown on the send-code button. It is created on the first successful send and
     * reused after that.
     */
    private TimeCountUtils time;

    /**
     * Receives the WeChat authorisation code on the main thread; an empty code is ignored, and so
     * is one while the password screen is open over this one, as that screen takes it on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WeChatAccreditEvent loginEvent) {
        if (StringUtils.isNotEmpty(loginEvent.code)
                && !ActivityManagerUtils.getInstance().activityInStack(PasswordLoginActivity.class)) {
            mPresenter.loadWeChat(loginEvent.code);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_login);
        // Views are bound after setContentView, because binding looks them up in that layout. The
        // component is injected before the title and view setup, so mPresenter is ready before any
        // handler can use it.
        ButterKnife.bind(this);
        initComponent();
        initTitle();
        initView();
        initData();
    }

    private void initComponent() {
        // LoginModule(this) gives the presenter this activity as its view, and the app component
        // supplies the API services and schedulers. build throws if either one is missing.
        DaggerLoginComponent.builder()
                .appComponent(AppApplication.getAppComponent())
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    private void initTitle() {
        TitleBarManager manager = new TitleBarManager(this)
                .setTopbarLeftIcon(R.drawable.arrow_left_black, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        finish();
                    }
                });
        NotchScreenManager notchScreenManager = NotchScreenManager.getInstance();
        notchScreenManager.setDisplayInNotch(this);
        // For each notch rectangle, the top bar height is set to that rectangle's bottom, so the
        // last one wins. For example, bottoms of 80 then 60 leave a height of 60. With no notch,
        // the height is left unchanged.
        notchScreenManager.getNotchInfo(this, new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                if (notchScreenInfo.hasNotch) {
                    for (Rect rect : notchScreenInfo.notchRects) {
                        manager.setTopBarHeight(rect.bottom);
                    }
                }
            }
        });
    }

    private void initView() {
        // Builds the text "《用户服务协议》及《隐私政策》". Each title is its own SpannableString whose
        // ClickableSpan covers its full length and opens BrowserActivity with a title, a Const URL
        // and type "h5".
        SpannableString agreement = new SpannableString("《用户服务协议》");
        agreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, BrowserActivity.class);
                intent.putExtra("title", "用户服务协议");
                intent.putExtra("url", Const.USER_AGREEMENT_URL);
                intent.putExtra("type", "h5");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in the text_orange colour with no underline.
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoginActivity.this,
                        R.color.text_orange));
                ds.setUnderlineText(false);
            }
        }, 0, agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementTv.append(agreement);
        agreementTv.append("及");
        // Reassigning the local variable leaves the first span as it is, because that span is
        // already appended to the text.
        agreement = new SpannableString("《隐私政策》");
        agreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, BrowserActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", Const.PRIVACY_AGREEMENT_URL);
                intent.putExtra("type", "h5");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoginActivity.this,
                        R.color.text_orange));
                ds.setUnderlineText(false);
            }
        }, 0, agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementTv.append(agreement);
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        agreementTv.setMovementMethod(LinkMovementMethod.getInstance());
    }


    private void initData() {

    }

    @OnClick(R.id.send_code)
    public void sendClick() {
        // The number is trimmed first. If StringUtils.isEmpty reports it empty, a toast asks for
        // it and no code is requested.
        String phone = phoneEt.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        mPresenter.loadSend(phone);
    }

    @OnClick(R.id.login_tv)
    public void loginClick() {
        // A tap that NoDoubleClickUtils flags as a repeat is dropped before any input check.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        String phone = phoneEt.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // The phone number is checked before the code, so if both are empty only the phone prompt
        // is shown.
        String code = codeEt.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        mPresenter.loadLogin(phone, code);
    }

    @OnClick(R.id.login_password_tv)
    public void loginPasswordClick() {
        startActivity(new Intent(LoginActivity.this, PasswordLoginActivity.class));
    }

    /**
     * 授权获取code
     */
    @OnClick(R.id.wechat_iv)
    public void wechatClick() {
        // If WeChat is not installed, a toast is shown. Otherwise a SendAuth request with scope
        // snsapi_userinfo goes out through the shared IWXAPI.
        if (!AppApplication.getIWXAPI().isWXAppInstalled()) {
            ToastUtils.showShort("您的设备未安装微信客户端");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            AppApplication.getIWXAPI().sendReq(req);
        }
    }

    @Override
    public void getStart() {
        showProgress();
    }

    @Override
    public void getSendSuccess() {
        // One countdown is created and reused, and start() is called again on each successful
        // send.
        if (time == null) {
            time = new TimeCountUtils(this, sendCode);
        }
        time.start();
    }

    @Override
    public void getLoginSuccess() {
        ActivityManagerUtils utils = ActivityManagerUtils.getInstance();
        // MainActivity is started only if it is not already in the stack, which avoids a second
        // copy. GuideActivity is then closed, and this screen finishes.
        if (!utils.activityInStack(MainActivity.class)) {
            startActivity(new Intent(this, MainActivity.class));
        }
        utils.finishActivity(GuideActivity.class);
        finish();
    }

    @Override
    public void getBindPhone(String unionId) {
        Intent intent = new Intent(this, BindPhoneActivity.class);
        // The unionid is passed under the extra key "code".
        intent.putExtra("code", unionId);
        startActivity(intent);
    }

    @Override
    public void getDataFail(int code, String msg) {
        // The code and message are passed to handleStatus.
        handleStatus(code, msg);
    }

    @Override
    public void getComplete() {
        dismissProgress();
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where injection never ran. The presenter is detached and
        // the countdown cancelled before super.onDestroy, so neither keeps using this activity's
        // views.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }
}
