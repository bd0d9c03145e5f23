/*
 * Connects JoinVipActivity's view fields to views found in a layout and routes taps on the join
 * button to joinClick, and unbind undoes both. The constructor looks up each view by id and casts
 * it to the field's type. Unbind nulls those fields and removes the listener, so the activity must
 * not touch these fields after unbinding.
 */
package com.david.quanjingke.ui.main.home.vip.join;

import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.david.quanjingke.view.AppTextView;

public class JoinVipActivity_ViewBinding implements Unbinder {
  private JoinVipActivity target;

  private View joinTvView;

  public JoinVipActivity_ViewBinding(JoinVipActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public JoinVipActivity_ViewBinding(final JoinVipActivity target, View source) {
    this.target = target;

    View view;
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", AppCompatImageView.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", AppTextView.class);
    target.vipTimeTv = Utils.findRequiredViewAsType(source, R.id.vip_time_tv, "field 'vipTimeTv'", AppTextView.class);
    target.integralTv = Utils.findRequiredViewAsType(source, R.id.user_integral_tv, "field 'integralTv'", AppTextView.class);
    target.sendTipTv = Utils.findRequiredViewAsType(source, R.id.send_tip_tv, "field 'sendTipTv'", AppTextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.join_tv, "field 'joinTv' and method 'joinClick'");
    target.joinTv = Utils.castView(view, R.id.join_tv, "field 'joinTv'", AppTextView.class);
    // Kept only so unbind can remove the click listener after the field is cleared.
    joinTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinClick();
      }
    });
  }

  @Override
  public void unbind() {
    JoinVipActivity target = this.target;
    // A second unbind fails here instead of reaching the already cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarIv = null;
    target.nicknameTv = null;
    target.vipTimeTv = null;
    target.integralTv = null;
    target.sendTipTv = null;
    target.gridView = null;
    target.joinTv = null;

    joinTvView.setOnClickListener(null);
    joinTvView = null;
  }
}
