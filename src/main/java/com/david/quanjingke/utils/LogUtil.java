/*
 * Forwards d, i and e calls to android.util.Log only when BuildConfig.DEBUG, read once into a
 * constant, is true; otherwise each call returns without logging.
 */
package com.david.quanjingke.utils;

import android.util.Log;

import com.david.quanjingke.BuildConfig;

/**
 * Logcat output, written only in debug builds.
 */
public class LogUtil {

    private static final boolean isDebug = BuildConfig.DEBUG;

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, msg);
        }
    }
}
