/*
 * Binds FootprintActivity's views by id and wires the delete text to deleteClick, then undoes both
 * on unbind. The constructor looks up each required view in the source tree, checking its type. It
 * keeps the delete view so that unbind can detach its click listener. unbind may run only once: a
 * second call finds target already null and throws.
 */
package com.david.quanjingke.ui.main.home.footprint;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.david.quanjingke.view.AppTextView;
import com.flyco.tablayout.CommonTabLayout;

public class FootprintActivity_ViewBinding implements Unbinder {
  private FootprintActivity target;

  private View deleteTvView;

  @UiThread
  public FootprintActivity_ViewBinding(FootprintActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootprintActivity_ViewBinding(final FootprintActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.deleteLayout = Utils.findRequiredViewAsType(source, R.id.delete_layout, "field 'deleteLayout'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.delete_tv, "field 'deleteTv' and method 'deleteClick'");
    target.deleteTv = Utils.castView(view, R.id.delete_tv, "field 'deleteTv'", AppTextView.class);
    deleteTvView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap reaches deleteClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FootprintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.deleteLayout = null;
    target.deleteTv = null;

    // The listener is removed so the view no longer holds a reference back to the activity through
    // it.
    deleteTvView.setOnClickListener(null);
    deleteTvView = null;
  }
}
