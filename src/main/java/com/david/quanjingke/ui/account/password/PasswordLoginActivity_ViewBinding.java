/*
 * Attaches PasswordLoginActivity's widget fields and click handlers to views found under a source
 * view, and later clears them. The one-argument constructor uses the window's decor view as the
 * source, so the activity's content view must already be set. Each clickable view is also kept in
 * a field of this class so that unbind can remove its listener.
 */
package com.david.quanjingke.ui.account.password;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.david.quanjingke.view.AppEditTextView;
import com.david.quanjingke.view.AppTextView;

public class PasswordLoginActivity_ViewBinding implements Unbinder {
  private PasswordLoginActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the same holds for the other View fields
   * below.
   */
  private View showIvView;

  private View loginTvView;

  private View wechatIvView;

  private View goLoginTvView;

  private View forgetTvView;

  public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PasswordLoginActivity_ViewBinding(final PasswordLoginActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail if an id is absent from the inflated layout, so every id bound
    // here must exist in whatever layout the activity uses.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", AppEditTextView.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", AppEditTextView.class);
    view = Utils.findRequiredView(source, R.id.show_iv, "field 'showIv' and method 'showClick'");
    target.showIv = Utils.castView(view, R.id.show_iv, "field 'showIv'", AppCompatImageView.class);
    showIvView = view;
    // The debouncing listener drops further clicks until its reset is posted on the main thread,
    // so a quick double tap on this icon runs showClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'loginClick'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", AppTextView.class);
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_iv, "field 'wechatIv' and method 'wechatClick'");
    target.wechatIv = Utils.castView(view, R.id.wechat_iv, "field 'wechatIv'", AppCompatImageView.class);
    wechatIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wechatClick();
      }
    });
    target.agreementTv = Utils.findRequiredViewAsType(source, R.id.agreement_tv, "field 'agreementTv'", AppTextView.class);
    // go_login_tv and forget_tv are bound only for clicks; the activity has no field for either
    // view.
    view = Utils.findRequiredView(source, R.id.go_login_tv, "method 'goLoginClick'");
    goLoginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_tv, "method 'forgetClick'");
    forgetTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetClick();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordLoginActivity target = this.target;
    // target is cleared before anything else, so a second unbind call stops here with an exception
    // instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEt = null;
    target.passwordEt = null;
    target.showIv = null;
    target.loginTv = null;
    target.wechatIv = null;
    target.agreementTv = null;

    // Removing each listener drops the anonymous handler, which holds a reference to the activity
    // through target.
    showIvView.setOnClickListener(null);
    showIvView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    wechatIvView.setOnClickListener(null);
    wechatIvView = null;
    goLoginTvView.setOnClickListener(null);
    goLoginTvView = null;
    forgetTvView.setOnClickListener(null);
    forgetTvView = null;
  }
}
