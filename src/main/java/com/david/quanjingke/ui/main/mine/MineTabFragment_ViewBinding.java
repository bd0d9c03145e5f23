/*
 * Wires MineTabFragment to its inflated layout. The constructor finds the avatar and the four text
 * fields by id, casting each to its declared type, and attaches a click handler to the avatar and
 * to five row layouts, each passing the click to the matching fragment method. Every view that
 * carries a listener is kept in its own field so unbind can detach it. Unbind clears the
 * fragment's fields and all six listeners, and it may run only once per binding.
 */
package com.david.quanjingke.ui.main.mine;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.david.quanjingke.view.AppTextView;

/**
 * ButterKnife binding for MineTabFragment: the user's fields and the rows' click handlers.
 */
public class MineTabFragment_ViewBinding implements Unbinder {
  private MineTabFragment target;

  private View avatarIvView;

  private View nicknameLayoutView;

  private View genderLayoutView;

  private View integralLayoutView;

  private View shareLayoutView;

  private View aboutLayoutView;

  /**
   * source must contain every id bound here; a missing id or a view of the wrong type fails the
   * lookup at once, so the layout and the fields must stay in step.
   */
  public MineTabFragment_ViewBinding(final MineTabFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv' and method 'avatarClick'");
    target.avatarIv = Utils.castView(view, R.id.avatar_iv, "field 'avatarIv'", AppCompatImageView.class);
    avatarIvView = view;
    // The debouncing listener drops clicks until the main thread re-enables it after the first
    // one, so a quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.avatarClick();
      }
    });
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", AppTextView.class);
    target.vipTv = Utils.findRequiredViewAsType(source, R.id.vip_tv, "field 'vipTv'", AppTextView.class);
    target.genderTv = Utils.findRequiredViewAsType(source, R.id.gender_tv, "field 'genderTv'", AppTextView.class);
    target.integralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'integralTv'", AppTextView.class);
    // The row layouts have no field in the fragment; they are looked up only to receive a click
    // handler.
    view = Utils.findRequiredView(source, R.id.nickname_layout, "method 'nicknameClick'");
    nicknameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nicknameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gender_layout, "method 'genderClick'");
    genderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.genderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_layout, "method 'integralClick'");
    integralLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.integralClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_layout, "method 'shareClick'");
    shareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_layout, "method 'aboutClick'");
    aboutLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.aboutClick();
      }
    });
  }

  @Override
  public void unbind() {
    MineTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind reaches the check above and throws.
    this.target = null;

    target.avatarIv = null;
    target.nicknameTv = null;
    target.vipTv = null;
    target.genderTv = null;
    target.integralTv = null;

    // Removing the listeners means these views no longer call back into the fragment.
    avatarIvView.setOnClickListener(null);
    avatarIvView = null;
    nicknameLayoutView.setOnClickListener(null);
    nicknameLayoutView = null;
    genderLayoutView.setOnClickListener(null);
    genderLayoutView = null;
    integralLayoutView.setOnClickListener(null);
    integralLayoutView = null;
    shareLayoutView.setOnClickListener(null);
    shareLayoutView = null;
    aboutLayoutView.setOnClickListener(null);
    aboutLayoutView = null;
  }
}
