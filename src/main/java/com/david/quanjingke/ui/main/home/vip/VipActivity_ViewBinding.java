/*
 * Finds the four views the VIP screen uses and writes them into its fields; unbind() clears those
 * fields again. Lookups are done once, at construction.
 */
package com.david.quanjingke.ui.main.home.vip;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.david.quanjingke.view.AppEditTextView;
import com.david.widget.HeaderGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  /**
   * Searches from the window's decor view, so setContentView must already have run or the required
   * lookups will fail.
   */
  public VipActivity_ViewBinding(VipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the field, if the id is absent or the view has a different type. A
   * binding is never left with a null view.
   */
  public VipActivity_ViewBinding(VipActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", HeaderGridView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", AppEditTextView.class);
    target.searchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", AppCompatImageView.class);
  }

  /**
   * Works once only. The target is cleared before the fields, so a second call finds null and
   * throws IllegalStateException.
   */
  @Override
  public void unbind() {
    VipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.gridView = null;
    target.searchEt = null;
    target.searchIv = null;
  }
}
