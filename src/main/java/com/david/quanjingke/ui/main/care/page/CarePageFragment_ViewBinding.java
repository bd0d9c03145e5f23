/*
 * Connects CarePageFragment's refreshLayout and listView to views in the inflated layout, and
 * unbind clears them again. Construction fails if either id is missing or has the wrong type.
 * Calling unbind a second time throws IllegalStateException.
 */
package com.david.quanjingke.ui.main.care.page;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarePageFragment_ViewBinding implements Unbinder {
    private CarePageFragment target;

    public CarePageFragment_ViewBinding(CarePageFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is absent or cannot be cast, and the quoted
        // field name appears in that error.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    }

    @Override
    public void unbind() {
        CarePageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that a repeated unbind is detected by the
        // check above.
        this.target = null;

        target.refreshLayout = null;
        target.listView = null;
    }
}
