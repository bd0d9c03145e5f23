/*
 * ButterKnife binding that finds the four views by id, in the activity's decor view or in a given
 * root, and writes them into the activity's fields; unbind clears them again.
 */
package com.david.quanjingke.ui.main.home.features.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.david.quanjingke.view.AppEditTextView;
import com.david.widget.HeaderGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FeaturesListActivity_ViewBinding implements Unbinder {
  private FeaturesListActivity target;

  public FeaturesListActivity_ViewBinding(FeaturesListActivity target) {
    // The one-argument form searches the whole window, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public FeaturesListActivity_ViewBinding(FeaturesListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or if the view has
    // another type, so the layout must hold all four ids with these view classes.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", HeaderGridView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", AppEditTextView.class);
    target.searchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    FeaturesListActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.gridView = null;
    target.searchEt = null;
    target.searchIv = null;
  }
}
