package com.david.quanjingke.utils;

import android.os.SystemClock;

/**
 * App-wide guard against a repeated tap: isDoubleClick() is true when the previous call that
 * returned false was less than MIN_CLICK_DELAY_TIME ago.
 */
public class NoDoubleClickUtils {

    /**
     * Milliseconds. The time is static, so a tap anywhere in the app blocks a tap on any other
     * view for this long.
     */
    public static final long MIN_CLICK_DELAY_TIME = 1000;

    /**
     * 0 until the first click.
     */
    private static long lastClickTime = 0;

    /**
     * Synchronized because the static time is shared by every caller.
     */
    public static synchronized boolean isDoubleClick() {
        long currentTime = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }
}
