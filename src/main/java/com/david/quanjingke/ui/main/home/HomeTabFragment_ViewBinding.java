/*
 * Connects HomeTabFragment's fields to views found by id in a source view, and routes clicks on
 * the search field and search icon to searchClick. The findRequired calls throw if an id is absent
 * or the view has the wrong type. view2131296684 and view2131296686 keep the two clickable views
 * so that unbind can remove their listeners. unbind clears every field and listener, and a second
 * call throws because target is already null.
 */
package com.david.quanjingke.ui.main.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.david.quanjingke.view.AppEditTextView;
import com.david.quanjingke.view.FooterHome;
import com.david.widget.HeaderGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeTabFragment_ViewBinding implements Unbinder {
  private HomeTabFragment target;

  private View view2131296684;

  private View view2131296686;

  public HomeTabFragment_ViewBinding(final HomeTabFragment target, View source) {
    this.target = target;

    View view;
    target.barContent = Utils.findRequiredViewAsType(source, R.id.bar_content, "field 'barContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.search_et, "field 'searchEt' and method 'searchClick'");
    target.searchEt = Utils.castView(view, R.id.search_et, "field 'searchEt'", AppEditTextView.class);
    view2131296684 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a fast double tap
    // opens search only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_iv, "field 'searchIv' and method 'searchClick'");
    target.searchIv = Utils.castView(view, R.id.search_iv, "field 'searchIv'", AppCompatImageView.class);
    view2131296686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClick();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", HeaderGridView.class);
    target.footerLayout = Utils.findRequiredViewAsType(source, R.id.footer_layout, "field 'footerLayout'", FooterHome.class);
  }

  @Override
  public void unbind() {
    HomeTabFragment target = this.target;
    // target is set to null on the first unbind, so this check is what turns a repeated unbind
    // into an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barContent = null;
    target.searchEt = null;
    target.searchIv = null;
    target.refreshLayout = null;
    target.gridView = null;
    target.footerLayout = null;

    // The listeners are removed along with the fields so that the views no longer hold the
    // fragment through the click callbacks.
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
  }
}
