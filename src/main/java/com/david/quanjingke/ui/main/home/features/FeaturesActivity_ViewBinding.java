/*
 * Looks up the four views that the activity marks with BindView inside a root view and assigns
 * them to its fields. unbind sets those fields back to null.
 */
package com.david.quanjingke.ui.main.home.features;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.david.quanjingke.view.AppEditTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FeaturesActivity_ViewBinding implements Unbinder {
  private FeaturesActivity target;

  @UiThread
  public FeaturesActivity_ViewBinding(FeaturesActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeaturesActivity_ViewBinding(FeaturesActivity target, View source) {
    this.target = target;

    // Throws if no view has this id or if the view has another type, so the layout and the field
    // type must match.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", AppEditTextView.class);
    target.searchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturesActivity target = this.target;
    // A second unbind throws, because clearing target marks the binding as already used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.gridView = null;
    target.searchEt = null;
    target.searchIv = null;
  }
}
