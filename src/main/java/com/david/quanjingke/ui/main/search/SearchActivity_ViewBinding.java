/*
 * Connects SearchActivity's annotated fields and click methods to the views in its layout, and
 * undoes that in unbind. The constructor looks up each view by id and casts it to the field's
 * type. For the search and clear icons it also installs click listeners that call searchClick and
 * clearClick. References to those two views are kept so that unbind can remove their listeners.
 */
package com.david.quanjingke.ui.main.search;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.david.quanjingke.view.AppEditTextView;
import com.flyco.tablayout.CommonTabLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view7f090090;

  private View view7f0901ae;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has a different type, so a layout
    // mismatch shows up at binding time.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", AppEditTextView.class);
    view = Utils.findRequiredView(source, R.id.search_iv, "field 'searchIv' and method 'searchClick'");
    target.searchIv = Utils.castView(view, R.id.search_iv, "field 'searchIv'", AppCompatImageView.class);
    view7f0901ae = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a rapid double
    // tap runs searchClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClick();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.clear_iv, "method 'clearClick'");
    view7f090090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.searchIv = null;
    target.tabLayout = null;
    target.viewPager = null;

    view7f0901ae.setOnClickListener(null);
    view7f0901ae = null;
    view7f090090.setOnClickListener(null);
    view7f090090 = null;
  }
}
