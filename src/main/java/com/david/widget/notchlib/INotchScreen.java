package com.david.widget.notchlib;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * Notch (display cutout) types shared by NotchScreenManager and its callers.
 */
public interface INotchScreen {

    /**
     * Receives the result of NotchScreenManager.getNotchInfo; it always runs, with or without a
     * notch.
     */
    interface NotchScreenCallback {
        void onResult(NotchScreenInfo notchScreenInfo);
    }

    /**
     * hasNotch is set only together with a non-empty notchRects list.
     */
    class NotchScreenInfo {
        public boolean hasNotch;
        /**
         * The notch areas in window coordinates; empty without a notch.
         */
        public List<Rect> notchRects = new ArrayList<>();
    }
}
