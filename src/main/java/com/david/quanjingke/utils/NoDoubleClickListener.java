package com.david.quanjingke.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that drops a click coming within MIN_CLICK_DELAY_TIME of the last one it let
 * through.
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    /**
     * Milliseconds. Each listener keeps its own time, so separate views do not block each other.
     */
    public static final long MIN_CLICK_DELAY_TIME = 1000;

    /**
     * 0 until the first click.
     */
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.elapsedRealtime();
        // A dropped click does not move the window: clicks at 0, 600 and 1100 ms let through the
        // first and the third.
        if (lastClickTime != 0 && currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = currentTime;
        onNoDoubleClick(v);
    }

    public abstract void onNoDoubleClick(View v);
}
