/*
 * Presents a bottom-anchored payment sheet for a named package that costs either money or points.
 * The user picks WeChat, Alipay, points or gift payment, and the choice is reported through
 * OnClickListener. selectIndex records the chosen method, and the four selector methods keep the
 * check icons, the total line and the points rows consistent with it. Constructing with type
 * "send" starts in gift mode, which hides the payment-method area, shows the phone field and
 * requires a phone number. payClick calls the matching listener method and dismisses, except that
 * the gift option switches the sheet into gift mode.
 */
package com.david.quanjingke.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.david.quanjingke.R;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.UserModel;
import com.david.quanjingke.utils.StringUtils;
import com.david.quanjingke.utils.ToastUtils;
import com.david.quanjingke.view.AppEditTextView;
import com.david.quanjingke.view.AppTextView;

/**
 * 支付弹框
 */

public class PayDialog {

    private Context context;

    private Dialog dialog;
    @BindView(R.id.integral_tv)
    AppTextView integralTv;
    @BindView(R.id.wechat_check_iv)
    AppCompatImageView wechatCheckIv;
    @BindView(R.id.wechat_pay_layout)
    RelativeLayout wechatPayLayout;
    @BindView(R.id.ali_check_iv)
    AppCompatImageView aliCheckIv;
    @BindView(R.id.ali_pay_layout)
    RelativeLayout aliPayLayout;
    @BindView(R.id.integral_check_iv)
    AppCompatImageView integralCheckIv;
    @BindView(R.id.integral_pay_layout)
    RelativeLayout integralPayLayout;
    @BindView(R.id.send_pay_iv)
    AppCompatImageView sendPayIv;
    @BindView(R.id.send_pay_layout)
    RelativeLayout sendPayLayout;
    @BindView(R.id.set_meal_tv)
    AppTextView setMealTv;
    @BindView(R.id.sum_money_tv)
    AppTextView sumMoneyTv;
    @BindView(R.id.sum_integral_tv)
    AppTextView sumIntegralTv;
    @BindView(R.id.integral_layout)
    RelativeLayout integralLayout;
    @BindView(R.id.mobile_layout)
    LinearLayoutCompat mobileLayout;
    @BindView(R.id.phone_et)
    AppEditTextView phoneEt;
    @BindView(R.id.pay_layout)
    LinearLayoutCompat payLayout;

    /**
     * Only the value "send" changes behaviour; the five-argument constructor leaves it null, which
     * gives normal mode.
     */
    private String type;
    private String name;
    private String money;
    private String integral;

    /**
     * 0 means none chosen; 1 is WeChat, 2 Alipay, 3 points and 4 gift, as set by the selector
     * methods.
     */
    private int selectIndex;//支付方式
    /**
     * Once true it stays true for this instance, and payClick then demands a phone number.
     */
    private boolean isSend;//是否为送人充值

    private OnClickListener onClickL;

    public PayDialog(Context context, String name, String money, String integral,
                     OnClickListener onClickL) {
        this.context = context;
        this.name = name;
        this.money = money;
        this.integral = integral;
        this.onClickL = onClickL;
    }

    public PayDialog(Context context, String name, String money, String integral, String type,
                     OnClickListener onClickL) {
        this.context = context;
        this.name = name;
        this.money = money;
        this.integral = integral;
        this.type = type;
        this.onClickL = onClickL;
    }

    public Dialog initDialog() {

        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_pay, null);

        ButterKnife.bind(this, inflate);

        initView();

        dialog = DialogFactory.transparentBgDialog(context, inflate);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.select_down_dialog_style);
        return dialog;
    }

    private void initView() {
        UserModel user = UserManager.getInstance().getUser();
        // Shows the user's point balance, or "0" when the balance is empty.
        integralTv.setText((StringUtils.isEmpty(user.integral) ? "0" : user.integral) + "积分");
        setMealTv.setText(name);
        sumMoneyTv.setText(money + "元");
        sumIntegralTv.setText(integral + "积分");
        // Gift mode mirrors the selectIndex 4 branch of payClick: it hides the method layout and
        // the gift option, shows the phone field, then defaults to WeChat.
        if ("send".equals(type)) {
            payLayout.setVisibility(View.GONE);
            mobileLayout.setVisibility(View.VISIBLE);
            sendPayLayout.setVisibility(View.GONE);
            isSend = true;
            // The reset to 0 is immediately overwritten by wechatPayClick, which sets 1.
            selectIndex = 0;
            wechatPayClick();
        } else {
            // Both paths end with WeChat selected, so selectIndex is 1 before the user taps
            // anything.
            wechatPayClick();
        }
    }

    /**
     * 取消
     */
    @OnClick(R.id.empty_view)
    public void cancelClick() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 微信支付
     */
    @OnClick(R.id.wechat_pay_layout)
    public void wechatPayClick() {
        wechatCheckIv.setSelected(true);
        aliCheckIv.setSelected(false);
        integralCheckIv.setSelected(false);
        sendPayIv.setSelected(false);
        selectIndex = 1;
        // Restores the money total, since integralPayClick replaces it with the points price.
        sumMoneyTv.setText(money + "元");
        sumIntegralTv.setVisibility(View.GONE);
        integralLayout.setVisibility(View.GONE);
    }

    /**
     * 支付宝支付
     */
    @OnClick(R.id.ali_pay_layout)
    public void aliPayClick() {
        wechatCheckIv.setSelected(false);
        aliCheckIv.setSelected(true);
        integralCheckIv.setSelected(false);
        sendPayIv.setSelected(false);
        selectIndex = 2;
        sumMoneyTv.setText(money + "元");
        sumIntegralTv.setVisibility(View.GONE);
        integralLayout.setVisibility(View.GONE);
    }

    /**
     * 积分支付
     */
    @OnClick(R.id.integral_pay_layout)
    public void integralPayClick() {
        wechatCheckIv.setSelected(false);
        aliCheckIv.setSelected(false);
        integralCheckIv.setSelected(true);
        sendPayIv.setSelected(false);
        selectIndex = 3;
        // The total line switches to the points price, e.g. integral "500" shows 500 followed by
        // the points label.
        sumMoneyTv.setText(integral + "积分");
        sumIntegralTv.setVisibility(View.GONE);
        integralLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 送人充值
     */
    @OnClick(R.id.send_pay_layout)
    public void sendPayClick() {
        wechatCheckIv.setSelected(false);
        aliCheckIv.setSelected(false);
        integralCheckIv.setSelected(false);
        sendPayIv.setSelected(true);
        // Unlike the other methods, 4 does not pay: payClick treats it as a request to enter gift
        // mode.
        selectIndex = 4;
        sumMoneyTv.setText(money + "元");
        sumIntegralTv.setVisibility(View.VISIBLE);
        integralLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 立即支付
     */
    @OnClick(R.id.pay_tv)
    public void payClick() {
        // Read in every mode; outside gift mode it is not checked and may be an empty string
        // passed to the callbacks.
        String phone = phoneEt.getText().toString().trim();
        if (isSend) {
            if (StringUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
        }
        if (selectIndex <= 0) {
            ToastUtils.showShort("请选择支付方式");
            return;
        }
        // Each paying branch calls the listener before dismissing, so the dialog is still open
        // while the callback runs.
        switch (selectIndex) {
            case 1://微信
                onClickL.onWeChatClick(phone);
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case 2://支付宝
                onClickL.onAliClick(phone);
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case 3://积分支付
                onClickL.onIntegralClick(phone);
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            // No callback here, and the dialog stays open. The user enters a phone number, then
            // taps pay again with WeChat preselected, and that tap requires the phone.
            case 4://送人充值：切换到填写手机号
                payLayout.setVisibility(View.GONE);
                mobileLayout.setVisibility(View.VISIBLE);
                sendPayLayout.setVisibility(View.GONE);
                isSend = true;
                selectIndex = 0;
                wechatPayClick();
                break;
            default:
                break;
        }
    }

    /**
     * Each paying method receives the trimmed phone text, which is empty when the phone field was
     * not required.
     */
    public interface OnClickListener {
        void onWeChatClick(String phone);

        void onAliClick(String phone);

        void onIntegralClick(String phone);

        void onSendClick();
    }
}
