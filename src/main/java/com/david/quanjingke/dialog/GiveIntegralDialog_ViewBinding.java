/*
 * Connects GiveIntegralDialog's two input fields and three clickable views through Butter Knife.
 * Debounced click listeners route cancel and empty-area taps to cancelClick and the confirm tap to
 * confirmClick. unbind detaches every listener and nulls the bound fields so the dialog object no
 * longer holds the views.
 */
package com.david.quanjingke.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.david.quanjingke.view.AppEditTextView;

public class GiveIntegralDialog_ViewBinding implements Unbinder {
  private GiveIntegralDialog target;

  private View view2131296380;

  private View view2131296444;

  private View view2131296412;

  public GiveIntegralDialog_ViewBinding(final GiveIntegralDialog target, View source) {
    this.target = target;

    View view;
    // Both edit fields are required lookups cast to AppEditTextView; a missing id or a different
    // view type makes Butter Knife throw with the quoted description.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", AppEditTextView.class);
    target.sumEt = Utils.findRequiredViewAsType(source, R.id.sum_et, "field 'sumEt'", AppEditTextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'cancelClick'");
    view2131296380 = view;
    // DebouncingOnClickListener ignores clicks arriving right after one is handled, so a double
    // tap triggers cancelClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.empty_view, "method 'cancelClick'");
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'confirmClick'");
    view2131296412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    GiveIntegralDialog target = this.target;
    // Guards against a second unbind: target is nulled just below, so repeating the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEt = null;
    target.sumEt = null;

    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
  }
}
