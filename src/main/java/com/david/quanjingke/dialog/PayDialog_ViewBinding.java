/*
 * Connects PayDialog's fields to views found under source, and routes clicks to its handlers from
 * four payment rows, the empty area and the pay button. The constructor does every lookup at once
 * and stops at the first missing or mistyped id. unbind works once: it clears the dialog's fields,
 * detaches each listener and lets go of the views it held.
 */
package com.david.quanjingke.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.david.quanjingke.view.AppEditTextView;
import com.david.quanjingke.view.AppTextView;

/**
 * Binds the pay dialog's views and its five clicks; the pay button is R.id.pay_tv.
 */
public class PayDialog_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null marks the bindings as cleared, so a second unbind
   * throws.
   */
  private PayDialog target;

  /**
   * Each ...View field keeps a view that was given a listener, so unbind can still detach it after
   * the dialog's own field for that view has been nulled.
   */
  private View wechatPayLayoutView;

  private View aliPayLayoutView;

  private View integralPayLayoutView;

  private View sendPayLayoutView;

  private View emptyViewView;

  private View payTvView;

  public PayDialog_ViewBinding(final PayDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view is not of the given class, and any fields after it are then left unset.
    target.integralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'integralTv'", AppTextView.class);
    target.wechatCheckIv = Utils.findRequiredViewAsType(source, R.id.wechat_check_iv, "field 'wechatCheckIv'", AppCompatImageView.class);
    // A view that is both a field and a click target is found once, cast for the field and reused
    // for the listener; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.wechat_pay_layout, "field 'wechatPayLayout' and method 'wechatPayClick'");
    target.wechatPayLayout = Utils.castView(view, R.id.wechat_pay_layout, "field 'wechatPayLayout'", RelativeLayout.class);
    wechatPayLayoutView = view;
    // The debouncing listener lets a rapid double tap reach wechatPayClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wechatPayClick();
      }
    });
    target.aliCheckIv = Utils.findRequiredViewAsType(source, R.id.ali_check_iv, "field 'aliCheckIv'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ali_pay_layout, "field 'aliPayLayout' and method 'aliPayClick'");
    target.aliPayLayout = Utils.castView(view, R.id.ali_pay_layout, "field 'aliPayLayout'", RelativeLayout.class);
    aliPayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aliPayClick();
      }
    });
    target.integralCheckIv = Utils.findRequiredViewAsType(source, R.id.integral_check_iv, "field 'integralCheckIv'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.integral_pay_layout, "field 'integralPayLayout' and method 'integralPayClick'");
    target.integralPayLayout = Utils.castView(view, R.id.integral_pay_layout, "field 'integralPayLayout'", RelativeLayout.class);
    integralPayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.integralPayClick();
      }
    });
    target.sendPayIv = Utils.findRequiredViewAsType(source, R.id.send_pay_iv, "field 'sendPayIv'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.send_pay_layout, "field 'sendPayLayout' and method 'sendPayClick'");
    target.sendPayLayout = Utils.castView(view, R.id.send_pay_layout, "field 'sendPayLayout'", RelativeLayout.class);
    sendPayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendPayClick();
      }
    });
    target.setMealTv = Utils.findRequiredViewAsType(source, R.id.set_meal_tv, "field 'setMealTv'", AppTextView.class);
    target.sumMoneyTv = Utils.findRequiredViewAsType(source, R.id.sum_money_tv, "field 'sumMoneyTv'", AppTextView.class);
    target.sumIntegralTv = Utils.findRequiredViewAsType(source, R.id.sum_integral_tv, "field 'sumIntegralTv'", AppTextView.class);
    target.integralLayout = Utils.findRequiredViewAsType(source, R.id.integral_layout, "field 'integralLayout'", RelativeLayout.class);
    target.mobileLayout = Utils.findRequiredViewAsType(source, R.id.mobile_layout, "field 'mobileLayout'", LinearLayoutCompat.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", AppEditTextView.class);
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.pay_layout, "field 'payLayout'", LinearLayoutCompat.class);
    // The empty area and the pay button have handlers but no field on the dialog, so they are kept
    // only in this binding.
    view = Utils.findRequiredView(source, R.id.empty_view, "method 'cancelClick'");
    emptyViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_tv, "method 'payClick'");
    payTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payClick();
      }
    });
  }

  @Override
  public void unbind() {
    PayDialog target = this.target;
    // The cleared state is checked before anything is touched, so a repeated unbind throws without
    // changing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first; the local copy is what the nulling below writes to.
    this.target = null;

    // Once these fields are null, any dialog code that still reads them gets null.
    target.integralTv = null;
    target.wechatCheckIv = null;
    target.wechatPayLayout = null;
    target.aliCheckIv = null;
    target.aliPayLayout = null;
    target.integralCheckIv = null;
    target.integralPayLayout = null;
    target.sendPayIv = null;
    target.sendPayLayout = null;
    target.setMealTv = null;
    target.sumMoneyTv = null;
    target.sumIntegralTv = null;
    target.integralLayout = null;
    target.mobileLayout = null;
    target.phoneEt = null;
    target.payLayout = null;

    // Listeners are removed from the views themselves, because each anonymous listener captures
    // the dialog and would keep it reachable through its view.
    wechatPayLayoutView.setOnClickListener(null);
    wechatPayLayoutView = null;
    aliPayLayoutView.setOnClickListener(null);
    aliPayLayoutView = null;
    integralPayLayoutView.setOnClickListener(null);
    integralPayLayoutView = null;
    sendPayLayoutView.setOnClickListener(null);
    sendPayLayoutView = null;
    emptyViewView.setOnClickListener(null);
    emptyViewView = null;
    payTvView.setOnClickListener(null);
    payTvView = null;
  }
}
