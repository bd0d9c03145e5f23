/*
 * Binds CareFragment's list_view and empty_layout views from the given root view in the
 * constructor, and clears both fields in unbind.
 */
package com.david.quanjingke.ui.main.search.care;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.david.quanjingke.R;

public class CareFragment_ViewBinding implements Unbinder {

    private CareFragment target;

    public CareFragment_ViewBinding(CareFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given type,
        // and the quoted field name appears in that message.
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayoutCompat.class);
    }

    @Override
    public void unbind() {
        CareFragment target = this.target;
        // unbind may succeed only once; a second call reaches this guard and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared before the fields, so any repeat call fails at the guard above.
        this.target = null;
        target.listView = null;
        target.emptyLayout = null;
    }
}
