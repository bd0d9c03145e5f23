// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.SmartRefreshLayout (the
// library is not served in its 1.x packages). A layout around one content view: a pull-down at the
// top starts a refresh and a pull-up at the end starts a load-more, each calling its listener.
// Only the members the app calls; it draws no header or footer.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    /**
     * The content follows the finger at half speed; a drag of this many dp (after damping) starts
     * the refresh or load-more when the finger is lifted.
     */
    private static final float TRIGGER_DP = 50f;
    private static final float DRAG_RATE = 0.5f;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableHeaderTranslationContent = true;
    private boolean mEnableFooterFollowWhenNoMoreData = false;
    private boolean mRefreshing = false;
    private boolean mLoading = false;
    private boolean mNoMoreData = false;

    private final int mTouchSlop;
    private final float mTriggerOffset;
    private float mDownX;
    private float mDownY;
    /** 1 while pulling down (refresh), -1 while pulling up (load-more), 0 when not dragging. */
    private int mDragDirection = 0;
    private float mDragOffset = 0;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerOffset = TRIGGER_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        mEnableHeaderTranslationContent = enabled;
        return this;
    }

    /**
     * Kept for the caller; with no footer drawn here it changes nothing on screen.
     */
    @Override
    public RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        mEnableFooterFollowWhenNoMoreData = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /**
     * Load-more by pulling up is offered only once a listener is set.
     */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    /**
     * Enters the refreshing state now and calls the refresh listener on the next pass of the UI
     * loop (after the view is attached), so a listener set right after this call still gets it.
     * Returns false when a refresh or load-more is already running.
     */
    @Override
    public boolean autoRefresh() {
        if (mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        // The listener is called without the header-opening animation the library plays before
        // calling it.
        post(new Runnable() {
            @Override
            public void run() {
                // A finishRefresh before this point ends the refresh without a call.
                if (mRefreshing && mRefreshListener != null) {
                    mRefreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }

    /**
     * Ends the refresh; fresh data may have more pages again, so the no-more-data flag is cleared.
     */
    @Override
    public RefreshLayout finishRefresh() {
        // The refresh ends at once here; the library first animates the header closed.
        mRefreshing = false;
        mNoMoreData = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // The load-more ends at once here; the library first animates the footer closed.
        mLoading = false;
        return this;
    }

    /**
     * Ends the load-more and stops further pull-up loads until the next refresh.
     */
    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mLoading = false;
        mNoMoreData = true;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragDirection = 0;
                mDragOffset = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                float dx = ev.getX() - mDownX;
                if (mDragDirection == 0 && Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
                    mDragDirection = startDirection(dy > 0 ? 1 : -1);
                    if (mDragDirection != 0) {
                        // Measure the drag from here so the content does not jump by the slop.
                        mDownY = ev.getY();
                    }
                }
                break;
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0) {
                    return onInterceptTouchEvent(ev);
                }
                float offset = (ev.getY() - mDownY) * DRAG_RATE;
                // Only movement in the drag's own direction counts.
                mDragOffset = mDragDirection > 0 ? Math.max(0, offset) : Math.min(0, offset);
                View content = getContentView();
                if (content != null && (mDragDirection < 0 || mEnableHeaderTranslationContent)) {
                    content.setTranslationY(mDragOffset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection != 0) {
                    boolean passed = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && Math.abs(mDragOffset) >= mTriggerOffset;
                    int direction = mDragDirection;
                    mDragDirection = 0;
                    mDragOffset = 0;
                    View view = getContentView();
                    if (view != null) {
                        view.setTranslationY(0);
                    }
                    if (passed) {
                        if (direction > 0) {
                            startRefresh();
                        } else {
                            startLoadMore();
                        }
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Returns the direction a drag may take, or 0: pulling down needs the content at its top,
     * pulling up needs it at its end, a load-more listener and more data; neither while busy.
     */
    private int startDirection(int direction) {
        if (mRefreshing || mLoading) {
            return 0;
        }
        View content = getContentView();
        if (content != null && canScroll(content, -direction, mDownX - content.getLeft(), mDownY - content.getTop())) {
            return 0;
        }
        if (direction > 0) {
            return 1;
        }
        // Here load-more needs a pull past the trigger; the library by default also starts it once
        // the content scrolls to its end.
        return mLoadMoreListener != null && !mNoMoreData ? -1 : 0;
    }

    private void startRefresh() {
        mRefreshing = true;
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mLoading = true;
        mLoadMoreListener.onLoadMore(this);
    }

    private View getContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /**
     * Whether the view under the touch point, or a child of it, can still scroll in the given
     * direction (negative: towards the top).
     */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float childX = x + group.getScrollX() - child.getLeft();
                float childY = y + group.getScrollY() - child.getTop();
                if (child.getVisibility() == View.VISIBLE && childX >= 0 && childY >= 0
                        && childX < child.getWidth() && childY < child.getHeight()) {
                    return canScroll(child, direction, childX, childY);
                }
            }
        }
        return false;
    }
}
