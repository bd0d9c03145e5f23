/*
 * When headers exist, setAdapter wraps the caller's adapter in HeaderViewGridAdapter, which
 * reserves numColumns positions per header ahead of the wrapped items. Because that position
 * arithmetic depends on the column count, every measure pass pushes the grid's current count into
 * the adapter. Header views live in FullWidthFixedViewLayout containers that span the grid.
 * PlaceholderView fills the row's other cells at the header's height.
 */
package com.david.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView with header views above its items. Each header takes a whole row: its slot in the
 * first column holds the header, stretched to the grid's width, and the rest of the row holds
 * empty placeholders of the same height. Headers must be added before setAdapter.
 */
public class HeaderGridView extends GridView {

    /**
     * Holds the containers, not the caller's views. This same list object is handed to the
     * adapter, which indexes it by header row.
     */
    private final List<View> mHeaderViews = new ArrayList<>();

    public HeaderGridView(Context context) {
        super(context);
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addHeaderView(View v) {
        // Each header gets its own container, which is what the adapter returns for that row's
        // first slot.
        FullWidthFixedViewLayout container = new FullWidthFixedViewLayout(getContext());
        container.addView(v);
        mHeaderViews.add(container);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Without headers the caller's adapter is set unwrapped, so getAdapter returns it
        // directly.
        if (mHeaderViews.size() > 0) {
            HeaderViewGridAdapter headerAdapter = new HeaderViewGridAdapter(mHeaderViews, adapter);
            int numColumns = getNumColumns();
            // A count of 1 or less leaves the adapter at its default of one column until onMeasure
            // supplies the real count.
            if (numColumns > 1) {
                headerAdapter.setNumColumns(numColumns);
            }
            super.setAdapter(headerAdapter);
        } else {
            super.setAdapter(adapter);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The column count is only known after measuring (auto_fit).
        ListAdapter adapter = getAdapter();
        // setNumColumns does nothing when the count is unchanged, so repeated measures do not keep
        // notifying the grid.
        if (adapter instanceof HeaderViewGridAdapter) {
            ((HeaderViewGridAdapter) adapter).setNumColumns(getNumColumns());
        }
    }

    /**
     * Measures its header at the grid's full inner width, though the grid gives it one column.
     */
    private class FullWidthFixedViewLayout extends FrameLayout {

        FullWidthFixedViewLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // For example, a grid measured at 1080 px with 16 px padding on each side gives the
            // header exactly 1048 px.
            int targetWidth = HeaderGridView.this.getMeasuredWidth()
                    - HeaderGridView.this.getPaddingLeft()
                    - HeaderGridView.this.getPaddingRight();
            super.onMeasure(MeasureSpec.makeMeasureSpec(targetWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    /**
     * Empty cell that takes the height of the header in its row, since the grid places the next
     * row under the last cell of this one.
     */
    private static class PlaceholderView extends View {
        /**
         * Set on every bind, because a recycled placeholder can move to another header's row.
         */
        private View header;

        PlaceholderView(Context context) {
            super(context);
            // Invisible keeps the cell's space but draws nothing.
            setVisibility(INVISIBLE);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Height is 0 until a header is assigned; the width is whatever the grid offers.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                    header == null ? 0 : header.getMeasuredHeight());
        }
    }

    /**
     * Adapter that puts the header rows in front of the wrapped adapter's items and passes the
     * wrapped adapter's changes on.
     */
    private static class HeaderViewGridAdapter extends BaseAdapter {
        private final List<View> mHeaderViews;
        private final ListAdapter mAdapter;
        /**
         * Defaults to 1, so the position arithmetic is valid before the grid reports its columns.
         */
        private int mNumColumns = 1;

        HeaderViewGridAdapter(List<View> headerViews, ListAdapter adapter) {
            mHeaderViews = headerViews;
            mAdapter = adapter;
            if (adapter != null) {
                // Forwards the wrapped adapter's changes, so the grid refreshes when its data
                // changes.
                adapter.registerDataSetObserver(new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onInvalidated() {
                        notifyDataSetInvalidated();
                    }
                });
            }
        }

        void setNumColumns(int numColumns) {
            // Zero or negative counts and unchanged values are ignored. A real change shifts every
            // item position, which is why the grid is notified.
            if (numColumns > 0 && mNumColumns != numColumns) {
                mNumColumns = numColumns;
                notifyDataSetChanged();
            }
        }

        private int headerSlots() {
            // For example, 2 headers and 3 columns give 6 slots, so the wrapped item 0 sits at
            // position 6.
            return mHeaderViews.size() * mNumColumns;
        }

        @Override
        public int getCount() {
            // With no wrapped adapter only the header slots exist.
            return headerSlots() + (mAdapter == null ? 0 : mAdapter.getCount());
        }

        @Override
        public boolean areAllItemsEnabled() {
            // False because every header slot, placeholders included, is disabled.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            if (position < headerSlots()) {
                return false;
            }
            // By getCount, positions past the header slots exist only when a wrapped adapter is
            // present.
            return mAdapter.isEnabled(position - headerSlots());
        }

        @Override
        public Object getItem(int position) {
            if (position < headerSlots()) {
                return null;
            }
            return mAdapter.getItem(position - headerSlots());
        }

        @Override
        public long getItemId(int position) {
            if (position < headerSlots()) {
                // Header slots have no item, so they report -1 as their id.
                return -1;
            }
            return mAdapter.getItemId(position - headerSlots());
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter != null && mAdapter.hasStableIds();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position < headerSlots()) {
                // For example, with 3 columns, position 4 is header row 1 and column 1, so it gets
                // a placeholder.
                View header = mHeaderViews.get(position / mNumColumns);
                if (position % mNumColumns == 0) {
                    // The first column always returns the container itself, never convertView,
                    // since it is the header's only view.
                    return header;
                }
                // Reuses a recycled placeholder when the grid offers one.
                PlaceholderView placeholder = convertView instanceof PlaceholderView
                        ? (PlaceholderView) convertView : new PlaceholderView(parent.getContext());
                placeholder.header = header;
                return placeholder;
            }
            return mAdapter.getView(position - headerSlots(), convertView, parent);
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerSlots()) {
                if (position % mNumColumns == 0) {
                    // A negative type keeps the grid from recycling header containers into other
                    // slots.
                    return AdapterView.ITEM_VIEW_TYPE_HEADER_OR_FOOTER;
                }
                // Placeholders take the type after the wrapped adapter's own types.
                return mAdapter == null ? 0 : mAdapter.getViewTypeCount();
            }
            return mAdapter.getItemViewType(position - headerSlots());
        }

        @Override
        public int getViewTypeCount() {
            // The wrapped adapter's types plus one for placeholders. For example, a wrapped
            // adapter with 2 types uses 0 and 1, placeholders take 2, and the count is 3.
            return (mAdapter == null ? 1 : mAdapter.getViewTypeCount()) + 1;
        }
    }
}
