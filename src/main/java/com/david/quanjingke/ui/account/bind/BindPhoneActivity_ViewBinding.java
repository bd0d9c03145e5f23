/*
 * ButterKnife binding for BindPhoneActivity: the constructor finds the two edit fields and two
 * text views under the given root, assigns them to the activity, and attaches debouncing click
 * listeners that call sendClick and loginClick. unbind reverses this by clearing the activity's
 * fields and the listeners, and may run only once.
 */
package com.david.quanjingke.ui.account.bind;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.david.quanjingke.view.AppEditTextView;
import com.david.quanjingke.view.AppTextView;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    private BindPhoneActivity target;

    private View view2131296695;
    private View view2131296547;

    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        // With no explicit root, the window's decor view is searched, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", AppEditTextView.class);
        target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", AppEditTextView.class);
        // findRequiredView throws if the id is missing, naming the field and method in its
        // message.
        view = Utils.findRequiredView(source, R.id.send_code, "field 'sendCode' and method 'sendClick'");
        target.sendCode = Utils.castView(view, R.id.send_code, "field 'sendCode'", AppTextView.class);
        // The view is kept so unbind can remove its listener later.
        view2131296695 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.sendClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'loginClick'");
        target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", AppTextView.class);
        view2131296547 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.loginClick();
            }
        });
    }

    @Override
    public void unbind() {
        BindPhoneActivity target = this.target;
        // A second unbind call fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneEt = null;
        target.codeEt = null;
        target.sendCode = null;
        target.loginTv = null;

        // Listeners are removed so these views no longer hold the anonymous listeners that
        // reference the activity.
        view2131296695.setOnClickListener(null);
        view2131296695 = null;
        view2131296547.setOnClickListener(null);
        view2131296547 = null;
    }
}
