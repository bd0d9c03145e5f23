/*
 * Connects the layout's three text views to the activity's fields and routes their clicks to the
 * sign, share and VIP methods. Construction finds each view by id, stores it in the activity and
 * keeps it locally. It then installs a debouncing click listener. unbind reverses this by clearing
 * the fields and listeners, and it may run only once.
 */
package com.david.quanjingke.ui.main.mine.integral.obtain;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.david.quanjingke.view.AppTextView;

public class ObtainIntegralActivity_ViewBinding implements Unbinder {
  private ObtainIntegralActivity target;

  private View tv1ClickView;

  private View tv2ClickView;

  private View tv3ClickView;

  public ObtainIntegralActivity_ViewBinding(ObtainIntegralActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ObtainIntegralActivity_ViewBinding(final ObtainIntegralActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method when the id is
    // absent, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'signClick'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", AppTextView.class);
    tv1ClickView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until its re-enable is
    // posted on the main thread, so rapid taps produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'shareClick'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", AppTextView.class);
    tv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'joinVipClick'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", AppTextView.class);
    tv3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinVipClick();
      }
    });
  }

  @Override
  public void unbind() {
    ObtainIntegralActivity target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;

    // Listeners are removed because they hold the activity, and the views could otherwise keep it
    // reachable.
    tv1ClickView.setOnClickListener(null);
    tv1ClickView = null;
    tv2ClickView.setOnClickListener(null);
    tv2ClickView = null;
    tv3ClickView.setOnClickListener(null);
    tv3ClickView = null;
  }
}
