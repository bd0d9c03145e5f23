/*
 * Shows short or long toasts from any thread, using the context from ContextProvider; both public
 * methods funnel into show, which picks the thread.
 */
package com.david.quanjingke.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.david.quanjingke.provider.ContextProvider;

/**
 * Toasts on the application context. A call from another thread is posted to the main thread.
 */
public class ToastUtils {

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final CharSequence text, final int duration) {
        // On the main thread the toast is shown at once. Elsewhere it is posted to the main
        // looper, so the call returns before the toast appears.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ContextProvider.get().getContext(), text, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ContextProvider.get().getContext(), text, duration).show();
                }
            });
        }
    }
}
