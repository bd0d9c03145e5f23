/*
 * Connects an AvatarDialog to its layout. It finds the camera, gallery and empty-area views by id,
 * stores them in the dialog's fields, and sends their taps to pictureClick, chooseClick and
 * cancelClick. The view references are kept so unbind can detach the listeners.
 */
package com.david.quanjingke.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.david.quanjingke.view.AppTextView;

public class AvatarDialog_ViewBinding implements Unbinder {
  private AvatarDialog target;

  private View pictureTvView;

  private View chooseTvView;

  private View emptyViewView;

  public AvatarDialog_ViewBinding(final AvatarDialog target, View source) {
    this.target = target;

    View view;
    // Throws if picture_tv is absent; castView then throws if that view is not an AppTextView.
    view = Utils.findRequiredView(source, R.id.picture_tv, "field 'pictureTv' and method 'pictureClick'");
    target.pictureTv = Utils.castView(view, R.id.picture_tv, "field 'pictureTv'", AppTextView.class);
    pictureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pictureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_tv, "field 'chooseTv' and method 'chooseClick'");
    target.chooseTv = Utils.castView(view, R.id.choose_tv, "field 'chooseTv'", AppTextView.class);
    chooseTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView' and method 'cancelClick'");
    // Stored as a plain View, so no type cast is checked.
    target.emptyView = view;
    emptyViewView = view;
    // Debounced, so a double tap before the next frame runs cancelClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    AvatarDialog target = this.target;
    // Calling unbind twice throws, because target is cleared here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pictureTv = null;
    target.chooseTv = null;
    target.emptyView = null;

    pictureTvView.setOnClickListener(null);
    pictureTvView = null;
    chooseTvView.setOnClickListener(null);
    chooseTvView = null;
    emptyViewView.setOnClickListener(null);
    emptyViewView = null;
  }
}
