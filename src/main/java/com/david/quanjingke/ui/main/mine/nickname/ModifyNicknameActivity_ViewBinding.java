/*
 * Finds the activity's text field and clear icon by id, and routes clicks on the clear icon to
 * clearClick. unbind reverses both: it nulls the fields and removes the listener. A required
 * lookup throws if the id is absent or the view has a different type.
 */
package com.david.quanjingke.ui.main.mine.nickname;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.david.quanjingke.view.AppEditTextView;

public class ModifyNicknameActivity_ViewBinding implements Unbinder {
  private ModifyNicknameActivity target;

  private View clearIvView;

  public ModifyNicknameActivity_ViewBinding(ModifyNicknameActivity target) {
    // With no source view given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyNicknameActivity_ViewBinding(final ModifyNicknameActivity target, View source) {
    this.target = target;

    View view;
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", AppEditTextView.class);
    view = Utils.findRequiredView(source, R.id.clear_iv, "field 'clearIv' and method 'clearClick'");
    target.clearIv = Utils.castView(view, R.id.clear_iv, "field 'clearIv'", AppCompatImageView.class);
    // The view is kept so that unbind can remove the click listener later.
    clearIvView = view;
    // DebouncingOnClickListener filters rapid repeated taps before calling clearClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearClick();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyNicknameActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.clearIv = null;

    clearIvView.setOnClickListener(null);
    clearIvView = null;
  }
}
