/*
 * Builds a modal dialog that shows agreement text with two tappable links plus cancel and confirm
 * buttons. initDialog inflates the layout, binds the views and click handlers, wires a scroll
 * listener and the link text, and creates the dialog. The click handlers use that dialog, so
 * initDialog must run first. Each link opens BrowserActivity with a title, a URL constant and type
 * "h5". Either button dismisses the dialog and then reports the choice to the optional listener.
 */
package com.david.quanjingke.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.david.quanjingke.R;
import com.david.quanjingke.global.Const;
import com.david.quanjingke.ui.main.browser.BrowserActivity;
import com.david.quanjingke.utils.LogUtil;
import com.david.quanjingke.view.AppTextView;
import com.david.quanjingke.view.ObservableScrollView;

/**
 * Description：协议弹框
 */
public class AgreementDialog {
    private Context context;
    @BindView(R.id.scroll_view)
    ObservableScrollView scrollView;
    @BindView(R.id.agreement_tv)
    AppTextView agreementTv;
    @BindView(R.id.cancel_tv)
    AppTextView cancelTv;
    @BindView(R.id.confirm_tv)
    AppTextView confirmTv;

    /**
     * Scroll position flags kept by the listener below. At most one is true at a time, and both
     * start as if the view is at the top.
     */
    private boolean isScrolledToTop = true;
    private boolean isScrolledToBottom = false;

    private Dialog dialog;
    private OnClickListener onClickL;

    public AgreementDialog(Context context, OnClickListener onClickL) {
        this.context = context;
        this.onClickL = onClickL;
    }

    public Dialog initDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_agreement, null);
        // Must come before the listener setup, since it fills scrollView, agreementTv and the
        // click bindings.
        ButterKnife.bind(this, view);
        scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The view is at the bottom when scrollY plus the inner height (height minus top
                // and bottom padding) equals the first child's height. For example, height 500
                // with no padding and a child of 1200 reaches the bottom at scrollY 700. Content
                // shorter than the view counts as top, since scrollY stays 0.
                if (scrollView.getScrollY() == 0) {
                    //滑动到了顶部
                    isScrolledToTop = true;
                    isScrolledToBottom = false;
                    LogUtil.d("robin", "onScrollChanged isScrolledToTop:" + isScrolledToTop);
                } else if ((scrollView.getScrollY() + scrollView.getHeight() - scrollView.getPaddingTop() - scrollView.getPaddingBottom() == scrollView.getChildAt(0).getHeight())) {
                    //滑动到了底部
                    isScrolledToBottom = true;
                    isScrolledToTop = false;
                    LogUtil.d("robin", "onScrollChanged isScrolledToBottom:" + isScrolledToBottom);
                } else {
                    isScrolledToTop = false;
                    isScrolledToBottom = false;
                }
            }
        });
        // setText starts fresh, then the spans and plain text are appended in order to form one
        // sentence.
        agreementTv.setText("您可通过阅读完整的");
        SpannableString userAgreementSpan = new SpannableString("《用户服务协议》");
        // The span covers the whole bracketed title. EXCLUSIVE_EXCLUSIVE keeps text appended next
        // to it from joining the link.
        userAgreementSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, BrowserActivity.class);
                intent.putExtra("title", "用户服务协议");
                intent.putExtra("url", Const.USER_AGREEMENT_URL);
                intent.putExtra("type", "h5");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context, R.color.text_orange));
                ds.setUnderlineText(false);
            }
        }, 0, userAgreementSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementTv.append(userAgreementSpan);
        agreementTv.append("及");
        SpannableString privacySpan = new SpannableString("《隐私政策》");
        privacySpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, BrowserActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", Const.PRIVACY_AGREEMENT_URL);
                intent.putExtra("type", "h5");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context, R.color.text_orange));
                ds.setUnderlineText(false);
            }
        }, 0, privacySpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementTv.append(privacySpan);
        agreementTv.append("来了解详细信息");
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        agreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        dialog = DialogFactory.perfectDialog(context, view);
        // Back press and outside taps are both blocked, so the dialog closes only through cancel
        // or confirm.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @OnClick(R.id.cancel_tv)
    public void cancelClick() {
        dialog.dismiss();
        // The listener may be null; the dialog is dismissed either way.
        if (onClickL != null) {
            onClickL.onCancelClick();
        }
    }

    @OnClick(R.id.confirm_tv)
    public void confirmClick() {
        dialog.dismiss();
        if (onClickL != null) {
            onClickL.onConfirmClick();
        }
    }

    public interface OnClickListener {
        void onCancelClick();

        void onConfirmClick();
    }
}
