/*
 * Binds the fragment's refresh layout, grid and empty layout to their views by id, and clears
 * those fields again on unbind.
 */
package com.david.quanjingke.ui.main.home.favorites.page;

import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FavoritesPageFragment_ViewBinding implements Unbinder {
  private FavoritesPageFragment target;

  public FavoritesPageFragment_ViewBinding(FavoritesPageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or if the view has another
    // type, and it names the field in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    FavoritesPageFragment target = this.target;
    // unbind works only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.gridView = null;
    target.emptyLayout = null;
  }
}
