package com.david.quanjingke.utils;

import android.util.SparseArray;
import android.view.View;

/**
 * Finds a child view of an adapter row once and keeps it in a SparseArray in the row's tag, so a
 * recycled row is not searched again.
 */
public class ViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T getView(View view, int id) {
        // The row's tag must be unset or already this SparseArray, because any other tag object
        // fails this cast.
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = view.findViewById(id);
            // A missing id stores null, which reads as not cached, so that id is searched again on
            // the next call.
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
