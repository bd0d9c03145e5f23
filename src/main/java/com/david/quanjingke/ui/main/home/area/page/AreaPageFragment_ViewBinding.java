/*
 * ButterKnife binding that looks up the refresh layout and the grid in the fragment's inflated
 * view and assigns them to its fields. unbind clears both fields again.
 */
package com.david.quanjingke.ui.main.home.area.page;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AreaPageFragment_ViewBinding implements Unbinder {
  private AreaPageFragment target;

  public AreaPageFragment_ViewBinding(AreaPageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. A change to
    // the layout therefore fails when binding happens.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
  }

  @Override
  public void unbind() {
    AreaPageFragment target = this.target;
    // A second unbind throws IllegalStateException, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.gridView = null;
  }
}
