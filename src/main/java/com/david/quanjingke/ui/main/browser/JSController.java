/*
 * Bridges calls from page JavaScript into BrowserActivity. WebSetting registers an instance under
 * the name quanjingke, and each method forwards to the activity on its UI thread.
 */
package com.david.quanjingke.ui.main.browser;

import android.webkit.JavascriptInterface;

import com.david.quanjingke.dialog.ShareDialog;
import com.david.quanjingke.utils.CheckNull;

/**
 * 网页内嵌js控制类
 */
public class JSController {
    private BrowserActivity mActivity;

    public JSController(BrowserActivity activity) {
        mActivity = activity;
    }

    /**
     * 点击收藏
     */
    @JavascriptInterface
    public void collect() {
        // JavaScript-interface methods run off the main thread, so every call is posted to the UI
        // thread before it touches the activity.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mActivity.collectClick();
            }
        });
    }

    /**
     * 点击分享
     */
    @JavascriptInterface
    public void share() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mActivity.shareClick();
            }
        });
    }

    /**
     * 分享图片
     */
    @JavascriptInterface
    public void shareImage() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // No dialog is shown when the activity's share model fails the null check.
                if (!CheckNull.checkModel(mActivity.getShareModel())) {
                    return;
                }
                new ShareDialog(mActivity, mActivity.getShareModel(), "image").initDialog().show();
            }
        });
    }
}
