/*
 * Detects when a RecyclerView has scrolled near its end and asks the subclass for the next page
 * through onLoadMore with a rising page number. On every scroll it reads item counts from
 * whichever layout manager was given, clears the loading flag once the total item count changes,
 * and then triggers at most one request until the next change. Subclasses append items to the
 * adapter; that change in the total is what re-arms the listener.
 */
package com.david.quanjingke.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndLessOnScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Counts requested pages; the first onLoadMore receives 1 and the counter is never reset here.
     */
    private int currentPage = 0;
    // 主要用来存储上一个totalItemCount
    private int previousTotal = 0;
    // 用来标记是否正在加载下一页
    private boolean loading = true;
    private LinearLayoutManager mLinearLayoutManager;
    private GridLayoutManager mGridLayoutManager;

    /**
     * Divides the linear manager's item count; the linear constructor sets it to 1, and the grid
     * path does not use it.
     */
    private int lineNumber;

    private int totalItemCount;
    private int visibleItemCount;
    private int firstVisibleItem;

    public EndLessOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
        this.lineNumber = 1;
    }

    public EndLessOnScrollListener(GridLayoutManager gridLayoutManager, int lineNumber) {
        this.mGridLayoutManager = gridLayoutManager;
        this.lineNumber = lineNumber;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Child count is the number of attached item views, which may include partly visible ones.
        visibleItemCount = recyclerView.getChildCount();
        if (mLinearLayoutManager != null) {
            totalItemCount = mLinearLayoutManager.getItemCount()/lineNumber;
            firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        }
        if (mGridLayoutManager != null) {
            totalItemCount = mGridLayoutManager.getItemCount();
            firstVisibleItem = mGridLayoutManager.findFirstVisibleItemPosition();
        }
        LogUtil.d("EndLessScroll","totalItemCount:"+totalItemCount);
        LogUtil.d("EndLessScroll","firstVisibleItem:"+firstVisibleItem);
        if (loading) {
            // A page counts as loaded when the total changes: it grows with a page, and shrinks
            // when the list is refreshed with fewer items. If a load adds nothing, loading stays
            // true and no further page is requested.
            if (totalItemCount != previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }

        // Fires when the unseen items past the visible block are no more than the first visible
        // index: with 20 items, 5 visible and the first visible at 15, 15 <= 15 requests a page.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem)) {
            currentPage++;
            onLoadMore(currentPage);
            loading = true;
        }
    }

    public abstract void onLoadMore(int currentPage);

}
