/*
 * Wires SignActivity's bound views and its sign-button click. The constructor looks up each view
 * by id in the source view and assigns it to the activity's field. unbind clears those fields and
 * the click listener again, and it can be called only once.
 */
package com.david.quanjingke.ui.main.mine.sign;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.david.quanjingke.view.AppTextView;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  private View signTvView;

  /**
   * Uses the window's decor view as the root, so the lookups find views from setContentView.
   */
  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    target.continuousTv = Utils.findRequiredViewAsType(source, R.id.continuous_tv, "field 'continuousTv'", AppTextView.class);
    target.todayTv = Utils.findRequiredViewAsType(source, R.id.today_tv, "field 'todayTv'", AppTextView.class);
    // The description string appears only in the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.sign_tv, "field 'signTv' and method 'signClick'");
    target.signTv = Utils.castView(view, R.id.sign_tv, "field 'signTv'", AppTextView.class);
    // Kept so that unbind can remove the listener after the field has been cleared.
    signTvView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the previous click's
    // re-enable step has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signClick();
      }
    });
    target.monthTv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'monthTv'", AppTextView.class);
    target.dayLayout = Utils.findRequiredViewAsType(source, R.id.day_layout, "field 'dayLayout'", LinearLayoutCompat.class);
    target.rewardTv = Utils.findRequiredViewAsType(source, R.id.reward_tv, "field 'rewardTv'", AppTextView.class);
    target.ruleTv = Utils.findRequiredViewAsType(source, R.id.rule_tv, "field 'ruleTv'", AppTextView.class);
  }

  @Override
  public void unbind() {
    SignActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continuousTv = null;
    target.todayTv = null;
    target.signTv = null;
    target.monthTv = null;
    target.dayLayout = null;
    target.rewardTv = null;
    target.ruleTv = null;

    signTvView.setOnClickListener(null);
    signTvView = null;
  }
}
