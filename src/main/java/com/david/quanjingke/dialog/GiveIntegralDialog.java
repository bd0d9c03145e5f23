/*
 * Shows a bottom-anchored form asking for a phone number and an amount, and passes both trimmed
 * strings to OnClickListener once neither is empty. initDialog must run before the dialog is
 * shown. It inflates and binds the layout, then wraps it in a transparent dialog with the
 * full-screen flag, bottom gravity and a slide animation style. Cancel and the empty area dismiss
 * without calling back.
 */
package com.david.quanjingke.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.david.quanjingke.R;
import com.david.quanjingke.utils.StringUtils;
import com.david.quanjingke.utils.ToastUtils;
import com.david.quanjingke.view.AppEditTextView;

public class GiveIntegralDialog {

    private Context context;

    private Dialog dialog;

    @BindView(R.id.phone_et)
    AppEditTextView phoneEt;
    @BindView(R.id.sum_et)
    AppEditTextView sumEt;

    private OnClickListener onClickL;

    public GiveIntegralDialog(Context context, OnClickListener onClickL) {
        this.context = context;
        this.onClickL = onClickL;
    }

    public Dialog initDialog() {

        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_give_integral, null);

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

    }

    /**
     * 取消
     */
    @OnClick({R.id.cancel_tv, R.id.empty_view})
    public void cancelClick() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 确定
     */
    @OnClick(R.id.confirm_tv)
    public void confirmClick() {
        // Input is trimmed first, so a phone made only of spaces counts as empty and shows a toast
        // instead of reaching the callback.
        String phone = phoneEt.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort("请填写赠送积分的手机号");
            return;
        }
        String sum = sumEt.getText().toString().trim();
        if (StringUtils.isEmpty(sum)) {
            ToastUtils.showShort("请填写赠送积数量");
            return;
        }
        // Only emptiness is checked here; the sum reaches the listener as the typed string, and
        // the dialog closes after the callback returns.
        onClickL.onClick(phone, sum);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface OnClickListener {
        void onClick(String phone, String sum);
    }
}
