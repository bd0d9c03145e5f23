/*
 * Wires GenderDialog's layout to its fields and click handlers through Butter Knife. The
 * constructor looks up the wheel and three clickable views in the inflated source and attaches
 * debounced listeners, and unbind reverses this. The cancel and empty-area views both route to
 * cancelClick, and the confirm view routes to confirmClick.
 */
package com.david.quanjingke.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.david.widget.wheelview.Wheel3DView;

public class GenderDialog_ViewBinding implements Unbinder {
  private GenderDialog target;

  private View view2131296380;

  private View view2131296444;

  private View view2131296412;

  public GenderDialog_ViewBinding(final GenderDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: if the id is missing from source, Butter Knife throws
    // IllegalStateException naming the field or method from the given text.
    target.wheelView = Utils.findRequiredViewAsType(source, R.id.wheel_view, "field 'wheelView'", Wheel3DView.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'cancelClick'");
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.empty_view, "method 'cancelClick'");
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'confirmClick'");
    view2131296412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    GenderDialog target = this.target;
    // unbind may run only once; a second call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelView = null;

    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
  }
}
