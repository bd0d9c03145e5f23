// Stand-in for com.jude.swipbackhelper.SwipeBackPage (the library is not served): the swipe-back
// settings of one activity, set through the fluent setters BaseActivity and MainActivity call.
package com.jude.swipbackhelper;

import android.app.Activity;

public class SwipeBackPage {
    final Activity activity;
    private boolean swipeBackEnable = true;
    private int swipeEdge;
    private float swipeEdgePercent;
    private float swipeSensitivity;
    private boolean swipeRelateEnable;
    private int swipeRelateOffset;

    SwipeBackPage(Activity activity) {
        this.activity = activity;
    }

    /**
     * The setters only store values here; the library applies each to the activity's swipe layout.
     */
    public SwipeBackPage setSwipeBackEnable(boolean enable) {
        this.swipeBackEnable = enable;
        return this;
    }

    /** Width in px of the edge zone where a swipe may start. */
    public SwipeBackPage setSwipeEdge(int swipeEdge) {
        this.swipeEdge = swipeEdge;
        return this;
    }

    /** Edge zone as a fraction of the screen width. */
    public SwipeBackPage setSwipeEdgePercent(float swipeEdgePercent) {
        this.swipeEdgePercent = swipeEdgePercent;
        return this;
    }

    public SwipeBackPage setSwipeSensitivity(float sensitivity) {
        this.swipeSensitivity = sensitivity;
        return this;
    }

    /** Whether the page behind moves along with the swipe. */
    public SwipeBackPage setSwipeRelateEnable(boolean enable) {
        this.swipeRelateEnable = enable;
        return this;
    }

    /** How far in px the page behind moves along. */
    public SwipeBackPage setSwipeRelateOffset(int offset) {
        this.swipeRelateOffset = offset;
        return this;
    }
}
