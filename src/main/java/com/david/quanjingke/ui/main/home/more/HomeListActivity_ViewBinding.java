/*
 * Looks up HomeListActivity's four bound views by id and stores them in its fields, then clears
 * those fields again on unbind. The one-argument constructor searches from the window's decor
 * view, so setContentView must already have run.
 */
package com.david.quanjingke.ui.main.home.more;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.david.quanjingke.view.AppEditTextView;
import com.david.widget.HeaderGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeListActivity_ViewBinding implements Unbinder {
  private HomeListActivity target;

  public HomeListActivity_ViewBinding(HomeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeListActivity_ViewBinding(HomeListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // the layout and the field types must match.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", HeaderGridView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", AppEditTextView.class);
    target.searchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    HomeListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.gridView = null;
    target.searchEt = null;
    target.searchIv = null;
  }
}
