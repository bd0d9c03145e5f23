/*
 * Binds the fragment's refreshLayout, gridView and emptyLayout fields to views in the inflated
 * layout by id, and sets them back to null on unbind.
 */
package com.david.quanjingke.ui.main.home.footprint.page;

import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FootprintPageFragment_ViewBinding implements Unbinder {
  private FootprintPageFragment target;

  public FootprintPageFragment_ViewBinding(FootprintPageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, so the
    // layout must contain all three views with these types.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    FootprintPageFragment target = this.target;
    // The first unbind sets target to null, so calling unbind a second time throws here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.gridView = null;
    target.emptyLayout = null;
  }
}
