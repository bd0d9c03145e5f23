package com.david.quanjingke.utils;

import android.os.SystemClock;

/**
 * Back-press handling for "press again to exit": a press within the window after the previous one
 * runs the exit runnable, any other press runs the first one (a hint) and opens a new window.
 */
public class DoubleTabExitController {

    private final long mIntervalMillis;
    private final Runnable mFirstPress;
    private final Runnable mExit;

    /**
     * 0 when there is no earlier press.
     */
    private long mLastPressTime = 0;

    public DoubleTabExitController(long intervalMillis, Runnable firstPress, Runnable exit) {
        mIntervalMillis = intervalMillis;
        mFirstPress = firstPress;
        mExit = exit;
    }

    public void onProcessBack() {
        // elapsedRealtime is unaffected by changes to the wall clock.
        long now = SystemClock.elapsedRealtime();
        if (mLastPressTime != 0 && now - mLastPressTime < mIntervalMillis) {
            // Reset, so a third quick press starts over with the hint. With a 2000 ms window,
            // presses at 0 and 1500 exit, while presses at 0 and 2500 show the hint twice.
            mLastPressTime = 0;
            mExit.run();
        } else {
            mLastPressTime = now;
            mFirstPress.run();
        }
    }
}
