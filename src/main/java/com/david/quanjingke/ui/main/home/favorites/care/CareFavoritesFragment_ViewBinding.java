/*
 * Binds the fragment's three view fields to views found by id under the given root, and clears
 * them again on unbind. findRequiredViewAsType throws if an id is absent or holds a view of
 * another type, and names the field in its message.
 */
package com.david.quanjingke.ui.main.home.favorites.care;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CareFavoritesFragment_ViewBinding implements Unbinder {
  private CareFavoritesFragment target;

  public CareFavoritesFragment_ViewBinding(CareFavoritesFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    CareFavoritesFragment target = this.target;
    // A second unbind fails loudly instead of running twice. target is cleared before the fields,
    // so this binding cannot be used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listView = null;
    target.emptyLayout = null;
  }
}
