/*
 * Shows a bottom-anchored dialog with the fullscreen flag, offering camera or gallery for an
 * avatar. Choosing one calls the listener and then dismisses the dialog; tapping the empty area
 * only dismisses it. initDialog must run before any click, since it binds the views and creates
 * the dialog.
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
import com.david.quanjingke.view.AppTextView;

/**
 * Description：设置头像
 */
public class AvatarDialog {
    private Context context;
    @BindView(R.id.picture_tv)
    AppTextView pictureTv;
    @BindView(R.id.choose_tv)
    AppTextView chooseTv;
    @BindView(R.id.empty_view)
    View emptyView;

    private Dialog dialog;
    private AvatarDialog.OnClickListener onClickL;

    public AvatarDialog(Context context, AvatarDialog.OnClickListener onClickL) {
        this.context = context;
        this.onClickL = onClickL;
    }

    public Dialog initDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_avatar, null);
        ButterKnife.bind(this, view);
        dialog = DialogFactory.transparentBgDialog(context, view);
        // The fullscreen flag, bottom gravity and a custom window animation place the dialog at
        // the bottom of the screen.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.select_down_dialog_style);
        return dialog;
    }

    @OnClick(R.id.picture_tv)
    public void pictureClick() {
        // The listener is called before dismissal without a null check, so a non-null listener is
        // required.
        onClickL.onCamera();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @OnClick(R.id.choose_tv)
    public void chooseClick() {
        onClickL.onGallery();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Taps on the empty area close the dialog without notifying the listener.
     */
    @OnClick(R.id.empty_view)
    public void cancelClick() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface OnClickListener {
        void onCamera();

        void onGallery();
    }
}
