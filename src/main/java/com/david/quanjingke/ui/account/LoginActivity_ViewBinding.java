/*
 * ButterKnife binding for LoginActivity. The constructor looks up seven views in the layout,
 * writes them into the activity's fields, and attaches a debounced click listener to each of the
 * four clickable ones, each calling the matching handler. unbind undoes this: it clears the fields
 * and removes the listeners, and it may run only once.
 */
package com.david.quanjingke.ui.account;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.david.quanjingke.view.AppEditTextView;
import com.david.quanjingke.view.AppTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These fields keep the four clickable views so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View view7f0901b7;

  private View view7f090123;

  private View view7f090122;

  private View view7f090260;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // For an activity, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, so a layout change without a matching
    // update fails at bind time.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", AppEditTextView.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", AppEditTextView.class);
    view = Utils.findRequiredView(source, R.id.send_code, "field 'sendCode' and method 'sendClick'");
    target.sendCode = Utils.castView(view, R.id.send_code, "field 'sendCode'", AppTextView.class);
    view7f0901b7 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been reset,
    // so a fast double tap runs sendClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'loginClick'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", AppTextView.class);
    view7f090123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_password_tv, "field 'loginPasswordTv' and method 'loginPasswordClick'");
    target.loginPasswordTv = Utils.castView(view, R.id.login_password_tv, "field 'loginPasswordTv'", AppTextView.class);
    view7f090122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_iv, "field 'wechatIv' and method 'wechatClick'");
    target.wechatIv = Utils.castView(view, R.id.wechat_iv, "field 'wechatIv'", AppCompatImageView.class);
    view7f090260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wechatClick();
      }
    });
    target.agreementTv = Utils.findRequiredViewAsType(source, R.id.agreement_tv, "field 'agreementTv'", AppTextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEt = null;
    target.codeEt = null;
    target.sendCode = null;
    target.loginTv = null;
    target.loginPasswordTv = null;
    target.wechatIv = null;
    target.agreementTv = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes.
    view7f0901b7.setOnClickListener(null);
    view7f0901b7 = null;
    view7f090123.setOnClickListener(null);
    view7f090123 = null;
    view7f090122.setOnClickListener(null);
    view7f090122 = null;
    view7f090260.setOnClickListener(null);
    view7f090260 = null;
  }
}
