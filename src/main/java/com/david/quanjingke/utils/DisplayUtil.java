/*
 * Reads the default display's metrics through the WindowManager system service. Each call fills a
 * new DisplayMetrics, so results follow the current display state, such as a rotation.
 */
package com.david.quanjingke.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DisplayUtil {


    /**
     * 获取屏幕宽度
     *
     * @return
     */
    public static int getScreenWidth(Context context)
    {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // The reported size may leave out system decorations such as navigation bars.
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 获取屏幕高度
     *
     * @return
     */
    public static int getScreenHeight(Context context)
    {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 获取屏幕密度
     * @return
     */
    public static float getScreenDensity(Context context){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // density is the scale factor from dp to pixels, for example 2.0 on a 320 dpi screen.
        return dm.density;
    }

    /**
     * 获取屏幕DPI
     * @return
     */
    public static float getScreenDensityDpi(Context context){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // densityDpi is an int in DisplayMetrics, widened to float on return.
        return dm.densityDpi;
    }

}
