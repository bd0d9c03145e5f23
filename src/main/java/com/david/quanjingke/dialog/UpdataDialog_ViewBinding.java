/*
 * Fills UpdataDialog's seven view fields from source and sends clicks on the update, install and
 * cancel texts to its handlers. Each of those three is looked up once and serves as both field and
 * click target. unbind can run once; it empties every field and detaches the three listeners.
 */
package com.david.quanjingke.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.david.quanjingke.view.AppTextView;

public class UpdataDialog_ViewBinding implements Unbinder {
  private UpdataDialog target;

  private View updateTvView;

  private View installTvView;

  private View cancelTvView;

  public UpdataDialog_ViewBinding(final UpdataDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view is not the
    // given type; fields after it are then left unset.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", AppTextView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progressTv'", AppTextView.class);
    view = Utils.findRequiredView(source, R.id.update_tv, "field 'updateTv' and method 'updateClick'");
    target.updateTv = Utils.castView(view, R.id.update_tv, "field 'updateTv'", AppTextView.class);
    updateTvView = view;
    // The debouncing listener turns a quick double tap on update into one updateClick, so onClick
    // fires once per press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.install_tv, "field 'installTv' and method 'installClick'");
    target.installTv = Utils.castView(view, R.id.install_tv, "field 'installTv'", AppTextView.class);
    installTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.installClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'cancelClick'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", AppTextView.class);
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    UpdataDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    // Dialog methods that use these fields, such as setProgress or downFinish, must not run after
    // unbind, as they dereference them.
    target.contentTv = null;
    target.progressLayout = null;
    target.progressBar = null;
    target.progressTv = null;
    target.updateTv = null;
    target.installTv = null;
    target.cancelTv = null;

    // The listeners capture the dialog, so detaching them lets it be released even while the views
    // stay alive.
    updateTvView.setOnClickListener(null);
    updateTvView = null;
    installTvView.setOnClickListener(null);
    installTvView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
  }
}
