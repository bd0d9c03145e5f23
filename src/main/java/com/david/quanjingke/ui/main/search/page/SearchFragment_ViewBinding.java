/*
 * Looks up the grid and empty layout in the inflated view and assigns them to the fragment's
 * fields; unbind nulls them again.
 */
package com.david.quanjingke.ui.main.search.page;

import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.david.quanjingke.R;

public class SearchFragment_ViewBinding implements Unbinder {
    private SearchFragment target;

    public SearchFragment_ViewBinding(SearchFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or has a different
        // view type.
        target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayoutCompat.class);
    }

    @Override
    public void unbind() {
        SearchFragment target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridView = null;
        target.emptyLayout = null;
    }
}
