/*
 * Membership purchase screen. It shows the logged-in user's profile and VIP state, lists plans
 * from the presenter in a grid, and when the join button is tapped opens a pay dialog whose choice
 * calls loadPay with a pay type. Plans arrive in getList, a WeChat order arrives in getWeChatPay
 * and an Alipay order string arrives in getAliPay. A payment or share success makes the presenter
 * reload the user, and getInfo redraws the user from UserManager. type is read from the intent
 * before the title and views are set, because both change their texts in send mode. onDestroy
 * disposes any running Alipay call and detaches the presenter.
 */
package com.david.quanjingke.ui.main.home.vip.join;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.request.RequestOptions;
import com.david.quanjingke.R;
import com.david.quanjingke.adapter.JoinVipAdapter;
import com.david.quanjingke.base.BaseActivity;
import com.david.quanjingke.dialog.PayDialog;
import com.david.quanjingke.global.AppApplication;
import com.david.quanjingke.global.GlideApp;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.JoinVipModel;
import com.david.quanjingke.model.PayVipModel;
import com.david.quanjingke.model.UserModel;
import com.david.quanjingke.ui.account.LoginActivity;
import com.david.quanjingke.utils.DateUtils;
import com.david.quanjingke.utils.NoDoubleClickListener;
import com.david.quanjingke.utils.StringUtils;
import com.david.quanjingke.utils.TitleBarManager;
import com.david.quanjingke.utils.ToastUtils;
import com.david.quanjingke.view.AppTextView;
import com.david.widget.StatusBarUtil;
import com.david.widget.notchlib.INotchScreen;
import com.david.widget.notchlib.NotchScreenManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 开通钻石会员：显示当前用户与会员套餐，选中套餐后通过支付弹框支付。
 * With the extra "type" = "send" the plan is bought for another mobile.
 */
public class JoinVipActivity extends BaseActivity implements JoinVipContract.View {

    @Inject
    JoinVipPresenter mPresenter;
    @BindView(R.id.avatar_iv)
    AppCompatImageView avatarIv;
    @BindView(R.id.nickname_tv)
    AppTextView nicknameTv;
    @BindView(R.id.vip_time_tv)
    AppTextView vipTimeTv;
    @BindView(R.id.user_integral_tv)
    AppTextView integralTv;
    @BindView(R.id.send_tip_tv)
    AppTextView sendTipTv;
    @BindView(R.id.grid_view)
    GridView gridView;
    @BindView(R.id.join_tv)
    AppTextView joinTv;

    private List<JoinVipModel> list;
    private JoinVipAdapter adapter;
    /**
     * The chosen plan's position, -1 while none is chosen; kept in step with the adapter's marker.
     */
    private int selectIndex = -1;
    private String type;
    /**
     * The running Alipay call, kept so that a new payment or onDestroy can dispose it; it is null
     * until the first Alipay order.
     */
    private Disposable aliPayDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_join_vip);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        initComponent();
        initTitle();
        initView();
        initData();
    }

    private void initComponent() {
        DaggerJoinVipComponent.builder()
                .appComponent(AppApplication.getAppComponent())
                .joinVipModule(new JoinVipModule(this))
                .build()
                .inject(this);
    }

    private void initTitle() {
        final TitleBarManager titleBarManager = new TitleBarManager(this)
                .setTopbarTitle(isSend() ? "赠送会员" : "开通会员")
                .setTitleColor(ContextCompat.getColor(this, R.color.text_black))
                .setTopbarLeftIcon(R.drawable.arrow_left_black, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        finish();
                    }
                });
        // The bottom edge of the last notch rectangle becomes the title bar height; for example, a
        // rect spanning 0 to 90 gives 90.
        NotchScreenManager notchScreenManager = NotchScreenManager.getInstance();
        notchScreenManager.setDisplayInNotch(this);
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

    private void initView() {
        // Send mode shows the gift tip and changes the button text. The plan grid is the same in
        // both modes.
        sendTipTv.setVisibility(isSend() ? View.VISIBLE : View.GONE);
        joinTv.setText(isSend() ? "立即赠送" : "立即开通");
        list = new ArrayList<>();
        adapter = new JoinVipAdapter(this, list);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap records the position in two places: here, for joinClick, and in the
                // adapter, which draws the marker.
                selectIndex = position;
                adapter.setIndex(position);
            }
        });
    }

    /**
     * The stored user is drawn at once from UserManager and plans are loaded for everyone. The
     * user reload from the server is skipped when nobody is logged in.
     */
    private void initData() {
        showUser();
        mPresenter.loadData();
        if (UserManager.getInstance().isLogin()) {
            mPresenter.loadUser();
        }
    }

    /**
     * Coming back from the login screen shows the user who has just signed in.
     */
    @Override
    public void onResume() {
        super.onResume();
        showUser();
    }

    private boolean isSend() {
        // Only the exact text "send" switches to gift mode. A null or any other type means buying
        // for oneself.
        return "send".equals(type);
    }

    /**
     * Renders the stored user: avatar, nickname, VIP state and integral. Level "-1" is no
     * membership; a vip_time in the past (seconds or milliseconds, as the home list reads it) is
     * expired; an empty vip_time never expires.
     */
    private void showUser() {
        UserManager userManager = UserManager.getInstance();
        if (!userManager.isLogin()) {
            nicknameTv.setText("未登录");
            vipTimeTv.setText("登录后开通钻石会员");
            integralTv.setText("积分：0");
            return;
        }
        UserModel user = userManager.getUser();
        if (StringUtils.isNotEmpty(user.avatar_url)) {
            GlideApp.with(this).load(user.avatar_url)
                    .apply(RequestOptions.circleCropTransform())
                    .into(avatarIv);
        }
        nicknameTv.setText(StringUtils.isNotEmpty(user.nickname) ? user.nickname : "未设置昵称");
        if ("-1".equals(user.level)) {
            vipTimeTv.setText("您还不是钻石会员");
        } else if (StringUtils.isEmpty(user.vip_time)) {
            vipTimeTv.setText("钻石会员");
        } else {
            String vipTime = user.vip_time;
            // A value under 13 digits is taken as seconds and gets three zeros, so "1700000000"
            // becomes 1700000000000 ms; a 13-digit value is used as milliseconds. A value
            // containing non-digits makes Long.parseLong throw NumberFormatException.
            long time = vipTime.length() < 13 ? Long.parseLong(vipTime + "000") : Long.parseLong(vipTime);
            String date = DateUtils.getTime(time, DateUtils.DATE_FORMAT_DATE);
            if (time < System.currentTimeMillis()) {
                vipTimeTv.setText("会员已过期（" + date + "）");
            } else {
                vipTimeTv.setText("钻石会员 " + date + " 到期");
            }
        }
        // A missing integral reads as 0, matching the logged-out text.
        integralTv.setText("积分：" + (StringUtils.isEmpty(user.integral) ? "0" : user.integral));
    }

    /**
     * 立即开通 / 立即赠送: opens the pay dialog for the chosen plan, in send mode when asked.
     */
    @OnClick(R.id.join_tv)
    public void joinClick() {
        // A guest is sent to login, and onResume redraws the user on return. The plan choice
        // stays, because selectIndex is left as it was.
        if (!UserManager.getInstance().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // selectIndex is -1 until a tap and after each getList, so this check is what stops a
        // purchase before a plan is chosen.
        if (selectIndex < 0 || selectIndex >= list.size()) {
            ToastUtils.showShort("请选择会员套餐");
            return;
        }
        final JoinVipModel model = list.get(selectIndex);
        // type is passed on so the dialog can ask for a mobile number in send mode. The phone it
        // returns goes to loadPay as the third argument.
        new PayDialog(this, model.name, model.money, model.integral, type, new PayDialog.OnClickListener() {
            @Override
            public void onWeChatClick(String phone) {
                // Pay type codes: "1" is WeChat, "2" is Alipay and "3" is integral, as the three
                // dialog callbacks map them.
                mPresenter.loadPay(model.id, "1", phone);
            }

            @Override
            public void onAliClick(String phone) {
                mPresenter.loadPay(model.id, "2", phone);
            }

            @Override
            public void onIntegralClick(String phone) {
                mPresenter.loadPay(model.id, "3", phone);
            }

            @Override
            public void onSendClick() {
                // The dialog switches to its mobile field by itself and does not call this.
            }
        }).initDialog().show();
    }

    @Override
    public void getStart() {
        showProgress();
    }

    @Override
    public void getInfo() {
        showUser();
    }

    /**
     * Positions refer to the new list, so the old choice is cleared both here and in the adapter's
     * marker. The adapter sees the new items through the shared list object.
     */
    @Override
    public void getList(List<JoinVipModel> list) {
        this.list.clear();
        this.list.addAll(list);
        selectIndex = -1;
        adapter.setIndex(-1);
    }

    /**
     * Sends the order to WeChat; without a WeChat client nothing is sent and nothing is paid.
     */
    @Override
    public void getWeChatPay(PayVipModel model) {
        IWXAPI api = AppApplication.getIWXAPI();
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("您的设备未安装微信客户端");
            return;
        }
        // Every PayReq field is copied straight from the server's order, with packageX filling
        // packageValue.
        PayReq req = new PayReq();
        req.appId = model.appid;
        req.partnerId = model.partnerid;
        req.prepayId = model.prepayid;
        req.packageValue = model.packageX;
        req.nonceStr = model.noncestr;
        req.timeStamp = model.timestamp;
        req.sign = model.sign;
        api.sendReq(req);
    }

    /**
     * Alipay's PayTask blocks, so it runs on the IO scheduler; resultStatus "9000" is paid.
     */
    @Override
    public void getAliPay(final String orderInfo) {
        // A previous Alipay call that is still running is disposed, so only the newest order
        // reports back.
        if (aliPayDisposable != null) {
            aliPayDisposable.dispose();
        }
        aliPayDisposable = Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() {
                return new PayTask(JoinVipActivity.this).payV2(orderInfo, true);
            }
        }).subscribeOn(AppApplication.getAppComponent().getIOScheduler())
                .observeOn(AppApplication.getAppComponent().getUIScheduler())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> result) {
                        // A status other than "9000", or any error from PayTask, ends in the same
                        // not-completed toast. Only "9000" reaches getPaySuccess.
                        if ("9000".equals(result.get("resultStatus"))) {
                            getPaySuccess();
                        } else {
                            ToastUtils.showShort("支付未完成");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ToastUtils.showShort("支付未完成");
                    }
                });
    }

    /**
     * The user is reloaded so the new VIP time and integral are shown.
     */
    @Override
    public void getPaySuccess() {
        ToastUtils.showShort("支付成功");
        mPresenter.loadUser();
    }

    @Override
    public void getNotRegister() {
        ToastUtils.showShort("该手机号未注册");
    }

    @Override
    public void getShareSuccess() {
        // A finished share or gift also reloads the user, as after a payment.
        mPresenter.loadUser();
    }

    @Override
    public void getDataFail(int code, String msg) {
        // Errors go to BaseActivity.handleStatus with the code and message unchanged.
        handleStatus(code, msg);
    }

    @Override
    public void getComplete() {
        // Closes the progress dialog that getStart opened.
        dismissProgress();
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops an Alipay result from reaching the toasts or loadUser after the
        // screen is gone; the presenter is detached afterwards.
        if (aliPayDisposable != null) {
            aliPayDisposable.dispose();
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
