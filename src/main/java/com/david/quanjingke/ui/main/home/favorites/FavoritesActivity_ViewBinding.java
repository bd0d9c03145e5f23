/*
 * Connects FavoritesActivity's four bound fields to views in a layout and sends taps on the delete
 * text to deleteClick. The one-argument constructor searches the window's decor view, and each
 * lookup throws if the id is missing or the view has the wrong type. unbind clears the fields and
 * the click listener and may run only once.
 */
package com.david.quanjingke.ui.main.home.favorites;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.david.quanjingke.view.AppTextView;
import com.flyco.tablayout.CommonTabLayout;

public class FavoritesActivity_ViewBinding implements Unbinder {
  private FavoritesActivity target;

  private View deleteTvView;

  public FavoritesActivity_ViewBinding(FavoritesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FavoritesActivity_ViewBinding(final FavoritesActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.deleteLayout = Utils.findRequiredViewAsType(source, R.id.delete_layout, "field 'deleteLayout'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.delete_tv, "field 'deleteTv' and method 'deleteClick'");
    target.deleteTv = Utils.castView(view, R.id.delete_tv, "field 'deleteTv'", AppTextView.class);
    deleteTvView = view;
    // ButterKnife's debouncing listener drops a click that arrives too soon after the previous
    // one, so a quick double tap calls deleteClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.deleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    FavoritesActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.deleteLayout = null;
    target.deleteTv = null;

    // The click listener is removed so the view no longer holds a reference back to the activity
    // through the anonymous listener.
    deleteTvView.setOnClickListener(null);
    deleteTvView = null;
  }
}
