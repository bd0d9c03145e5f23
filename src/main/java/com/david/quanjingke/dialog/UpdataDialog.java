package com.david.quanjingke.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.david.quanjingke.R;
import com.david.quanjingke.view.AppTextView;

/**
 * Description：版本更新弹框
 */
public class UpdataDialog {
    private Context context;
    @BindView(R.id.content_tv)
    AppTextView contentTv;
    @BindView(R.id.progress_layout)
    LinearLayout progressLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.progress_tv)
    AppTextView progressTv;
    @BindView(R.id.update_tv)
    AppTextView updateTv;
    @BindView(R.id.install_tv)
    AppTextView installTv;
    @BindView(R.id.cancel_tv)
    AppTextView cancelTv;

    private Dialog dialog;
    private String content;
    private OnClickListener onClickL;

    public UpdataDialog(Context context, String content, OnClickListener onClickL) {
        this.context = context;
        this.content = content;
        this.onClickL = onClickL;
    }

    public Dialog initDialog() {
        // The view is inflated without a parent, so the dialog window gives it its size.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_updata, null);
        ButterKnife.bind(this, view);
        contentTv.setText(content);
        // The dialog starts with only the update button. The progress bar and install button
        // appear as the download goes on.
        progressLayout.setVisibility(View.GONE);
        installTv.setVisibility(View.GONE);
        dialog = DialogFactory.translucentDialogDialog(context, view);
        // Until setType says otherwise, back does not close it.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * A forced update hides the cancel button and ignores back; otherwise both close the dialog.
     */
    public void setType(boolean mustUpdate) {
        // This must run after initDialog, which sets cancelTv and dialog; called earlier, it
        // throws a NullPointerException.
        cancelTv.setVisibility(mustUpdate ? View.GONE : View.VISIBLE);
        dialog.setCancelable(!mustUpdate);
    }

    /**
     * Called as the download runs (0 when it starts); the update button gives way to the bar, so
     * while the permission is still refused the button stays for another try.
     */
    public void setProgress(int progress) {
        // Like downFinish and downFail, this needs initDialog first, because the views are bound
        // there.
        updateTv.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
        progressBar.setProgress(progress);
        // For example, 42 shows "42%".
        progressTv.setText(progress + "%");
    }

    /**
     * The download is complete: the bar is full and the install button appears, so the install
     * can be started again if the first one was left.
     */
    public void downFinish() {
        progressBar.setProgress(100);
        progressTv.setText("100%");
        updateTv.setVisibility(View.GONE);
        installTv.setVisibility(View.VISIBLE);
    }

    /**
     * The download failed: the bar gives way to the update button for another try.
     */
    public void downFail() {
        // The bar keeps its last value; the next setProgress overwrites it.
        progressLayout.setVisibility(View.GONE);
        updateTv.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.update_tv)
    public void updateClick() {
        // The listener decides what update and install do, and neither click closes the dialog.
        // onClickL must be non-null by the time a button is pressed.
        onClickL.onClick();
    }

    @OnClick(R.id.install_tv)
    public void installClick() {
        onClickL.onInstall();
    }

    @OnClick(R.id.cancel_tv)
    public void cancelClick() {
        // The dialog only closes here; the listener is not told.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface OnClickListener {
        void onClick();

        void onInstall();
    }
}
