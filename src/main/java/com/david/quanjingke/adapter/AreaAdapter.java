package com.david.quanjingke.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.david.quanjingke.R;
import com.david.quanjingke.utils.ViewHolder;
import com.david.quanjingke.view.AppTextView;

import java.util.List;

/**
 * Grid of area (province) names shown under the tab strip; the host's item click picks the tab at
 * the same position. A cell looks different while pressed or, when the grid keeps a checked item,
 * while it is the checked one (item_area's background and text colour are state lists).
 */
public class AreaAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;

    public AreaAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public int getCount() {
        // The list must not be null; an empty list shows an empty grid.
        return list.size();
    }

    public String getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        // The position serves as the id, since the items are plain strings with no key of their
        // own.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // The cell is inflated without a parent, so the grid sizes it rather than item_area's root
        // layout params. A recycled cell only gets its text set again.
        if (convertView == null)
            convertView = View.inflate(context, R.layout.item_area, null);
        AppTextView nameTv = ViewHolder.getView(convertView, R.id.name_tv);

        nameTv.setText(getItem(position));

        return convertView;
    }
}
