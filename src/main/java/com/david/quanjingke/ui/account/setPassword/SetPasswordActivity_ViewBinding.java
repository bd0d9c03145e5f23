/*
 * ButterKnife binding for SetPasswordActivity: the constructor finds each bound view by id, stores
 * it in the activity's fields and routes clicks on the send and confirm views to sendClick and
 * confirmClick. unbind reverses all of it.
 */
package com.david.quanjingke.ui.account.setPassword;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.david.quanjingke.view.AppEditTextView;
import com.david.quanjingke.view.AppTextView;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  private View sendCodeView;

  private View confirmTvView;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // The window's decor view is the search root, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", AppEditTextView.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", AppEditTextView.class);
    view = Utils.findRequiredView(source, R.id.send_code, "field 'sendCode' and method 'sendClick'");
    target.sendCode = Utils.castView(view, R.id.send_code, "field 'sendCode'", AppTextView.class);
    sendCodeView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables on the next main-thread
    // pass, so a fast double tap calls sendClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendClick();
      }
    });
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", AppEditTextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'confirmClick'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", AppTextView.class);
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEt = null;
    target.codeEt = null;
    target.sendCode = null;
    target.passwordEt = null;
    target.confirmTv = null;

    // Removing the listeners stops the views from holding the anonymous listeners that reference
    // the activity.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
  }
}
