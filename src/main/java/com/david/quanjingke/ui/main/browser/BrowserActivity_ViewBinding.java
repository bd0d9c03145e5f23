/*
 * Binds the views of a BrowserActivity's layout to its fields and wires two click handlers, then
 * undoes both. The two-argument constructor looks up each required view by id under source,
 * casting it to the field's type. It attaches debouncing listeners to collect_layout and
 * share_layout that call collectClick and shareClick, and keeps those two views so unbind can
 * remove the listeners later. unbind clears every field and listener, and it may run only once.
 */
package com.david.quanjingke.ui.main.browser;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.david.quanjingke.view.AppTextView;
import com.tencent.smtt.sdk.WebView;

public class BrowserActivity_ViewBinding implements Unbinder {
  private BrowserActivity target;

  private View collectLayoutView;

  private View shareLayoutView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set, or the required lookups below fail.
   */
  public BrowserActivity_ViewBinding(BrowserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrowserActivity_ViewBinding(final BrowserActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is missing under source or the view has another
    // type. The quoted text names the field in that error message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.againTv = Utils.findRequiredViewAsType(source, R.id.again_tv, "field 'againTv'", AppTextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayoutCompat.class);
    // The view is looked up once and used both for the field and for the listener. It is kept in
    // collectLayoutView so unbind can still reach it after the field is cleared.
    view = Utils.findRequiredView(source, R.id.collect_layout, "field 'collectLayout' and method 'collectClick'");
    target.collectLayout = Utils.castView(view, R.id.collect_layout, "field 'collectLayout'", LinearLayoutCompat.class);
    collectLayoutView = view;
    // The debouncing listener filters out taps that come in quick succession, so a burst of taps
    // does not start several collect requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_layout, "field 'shareLayout' and method 'shareClick'");
    target.shareLayout = Utils.castView(view, R.id.share_layout, "field 'shareLayout'", LinearLayoutCompat.class);
    shareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    target.collectIv = Utils.findRequiredViewAsType(source, R.id.collect_iv, "field 'collectIv'", AppCompatImageView.class);
    target.collectTv = Utils.findRequiredViewAsType(source, R.id.collect_tv, "field 'collectTv'", AppTextView.class);
  }

  @Override
  public void unbind() {
    BrowserActivity target = this.target;
    // target is nulled just below, so a second unbind throws here instead of clearing the
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbinding.
    target.progressBar = null;
    target.webView = null;
    target.againTv = null;
    target.bottomLayout = null;
    target.collectLayout = null;
    target.shareLayout = null;
    target.collectIv = null;
    target.collectTv = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    collectLayoutView.setOnClickListener(null);
    collectLayoutView = null;
    shareLayoutView.setOnClickListener(null);
    shareLayoutView = null;
  }
}
