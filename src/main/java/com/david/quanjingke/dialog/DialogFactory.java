/*
 * Builds preconfigured Dialog instances from a caller's content view or from an inflated loading
 * layout. They differ in window style, content size and whether touches outside cancel them. The
 * display-sized and loading variants read the display's pixel size through the Activity's
 * WindowManager, so callers must pass an Activity as the Context or the cast throws
 * ClassCastException. None of the methods shows the dialog; each returns it for the caller to
 * show.
 */
package com.david.quanjingke.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.david.quanjingke.R;
import com.david.widget.loading.LoadingView;

/**
 * 描述：自定义的Dialog的工厂
 */

public class DialogFactory {

    /**
     * 自适应屏幕的Dialog
     */
    public static Dialog perfectDialog(Context context, View view) {
        // Content is sized to the exact display pixels rather than MATCH_PARENT, e.g. a 1080x1920
        // display gives a 1080x1920 layout.
        Dialog dialog = new Dialog(context, R.style.appDialog);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        dialog.setContentView(view, new LinearLayout.LayoutParams(screenWidth,
                screenHeight));
        return dialog;
    }

    /**
     * 半透明的Dialog
     */
    public static Dialog translucentDialogDialog(Context context, View view) {
        Dialog dialog = new Dialog(context, R.style.translucentDialog);
        // Outside touches are ignored so only the view's own controls close it; the back key can
        // still cancel, because setCancelable is left at the Dialog default.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return dialog;
    }

    /**
     * 透明的Dialog
     */
    public static Dialog transparentBgDialog(Context context, View view) {
        // Same setup as translucentDialogDialog; only the style resource differs.
        Dialog dialog = new Dialog(context, R.style.transparent2BgDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return dialog;
    }

    /**
     * 加载loading的Dialog
     */
    public static Dialog loadingDialog(Context context) {
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_loading, null);
        LoadingView loadView = view.findViewById(R.id.loadView);
        // 80 is passed through unchanged to LoadingView, and the caption comes from the
        // loading_str string resource.
        loadView.setDelay(80);
        loadView.setLoadingText(context.getResources().getString(R.string.loading_str));
        Dialog dialog = new Dialog(context, R.style.appDialog);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        dialog.setContentView(view, new LinearLayout.LayoutParams(screenWidth, LinearLayout.LayoutParams.MATCH_PARENT));
        // The back key may cancel the loading dialog, but touches outside it may not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
