/*
 * Looks up the care fragment's refresh layout, list and empty layout in the inflated view tree and
 * assigns them to its fields. Each lookup fails if the id is missing or the view has the wrong
 * type. unbind sets those fields back to null and may run only once.
 */
package com.david.quanjingke.ui.main.home.footprint.care;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CareFootprintFragment_ViewBinding implements Unbinder {
  private CareFootprintFragment target;

  @UiThread
  public CareFootprintFragment_ViewBinding(CareFootprintFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareFootprintFragment target = this.target;
    // Clearing target right after this check makes a repeated unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listView = null;
    target.emptyLayout = null;
  }
}
