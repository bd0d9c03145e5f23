package com.david.widget.notchlib;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

/**
 * Lets an activity draw into the notch area and reports the notch, from the platform's display
 * cutout (API 28 and up; older systems report no notch).
 */
public class NotchScreenManager {

    /**
     * Created eagerly; it holds no state, so one instance serves every activity.
     */
    private static final NotchScreenManager instance = new NotchScreenManager();

    private NotchScreenManager() {
    }

    public static NotchScreenManager getInstance() {
        return instance;
    }

    /**
     * Allows the window's content to extend into the notch area on the short edges.
     */
    public void setDisplayInNotch(Activity activity) {
        // Below P the cutout mode attribute does not exist, so the window is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            // The attributes are set back so that the changed mode reaches the window.
            activity.getWindow().setAttributes(params);
        }
    }

    /**
     * Reports the notch once the window is attached, since the cutout is only known then. The
     * callback runs on the main thread.
     */
    public void getNotchInfo(Activity activity, final INotchScreen.NotchScreenCallback callback) {
        final View decorView = activity.getWindow().getDecorView();
        // Posted so it runs after the decor view is attached; before that getRootWindowInsets
        // gives null.
        decorView.post(new Runnable() {
            @Override
            public void run() {
                INotchScreen.NotchScreenInfo info = new INotchScreen.NotchScreenInfo();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowInsets insets = decorView.getRootWindowInsets();
                    // Insets can still be null if the view is not attached, and that is reported
                    // as no notch.
                    DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
                    if (cutout != null && !cutout.getBoundingRects().isEmpty()) {
                        info.hasNotch = true;
                        info.notchRects = cutout.getBoundingRects();
                    }
                }
                // Called on every path, including below P, so a caller always gets exactly one
                // answer.
                callback.onResult(info);
            }
        });
    }
}
