/*
 * Wires ShareDialog's click handlers to four views under source: the friends and moments rows,
 * plus the cancel text and the empty area, which both go to cancelClick. No view is stored on the
 * dialog; each is kept here only so unbind can detach its listener.
 */
package com.david.quanjingke.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.david.quanjingke.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  private View wechatFriendLayoutView;

  private View wechatMomentsLayoutView;

  private View cancelTvView;

  private View emptyViewView;

  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent from source, naming the handler that needed it.
    view = Utils.findRequiredView(source, R.id.wechat_friend_layout, "method 'friendClick'");
    wechatFriendLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_moments_layout, "method 'momentsClick'");
    wechatMomentsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.momentsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'cancelClick'");
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    // cancel_tv and empty_view share one handler but get separate listeners, each tracked on its
    // own.
    view = Utils.findRequiredView(source, R.id.empty_view, "method 'cancelClick'");
    emptyViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShareDialog target = this.target;
    // A second unbind throws rather than detaching listeners from views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    wechatFriendLayoutView.setOnClickListener(null);
    wechatFriendLayoutView = null;
    wechatMomentsLayoutView.setOnClickListener(null);
    wechatMomentsLayoutView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    emptyViewView.setOnClickListener(null);
    emptyViewView = null;
  }
}
