/*
 * Applies one fixed WebView configuration for the browser screen. It turns on JavaScript, DOM,
 * database and app-cache storage, and turns off cross-origin access from file URLs. It places
 * cache, database and geolocation data in private app directories, then exposes the JSController
 * bridge and syncs cookies. The class holds no state, and init is called once for each WebView
 * together with its owning activity.
 */
package com.david.quanjingke.ui.main.browser;

import android.content.Context;
import android.os.Build;

import com.david.quanjingke.provider.ContextProvider;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * Static helper with no fields; all work happens in init.
 */
public class WebSetting {
    /**
     * The activity is used only to build the JSController, so page scripts that call quanjingke
     * methods act on this activity. Storage paths come from ContextProvider's context rather than
     * the activity, so every browser instance uses the same app-cache, database and geolocation
     * directories.
     */
    public static void init(BrowserActivity activity, WebView webView) {
        // Every setter below except the mixed-content one goes through this reference; that call
        // fetches the settings again and uses the constant from the platform
        // android.webkit.WebSettings.
        WebSettings settings = webView.getSettings();
        // Android 5.0以上版本: HTTPS页面不加载HTTP内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mode 1 keeps HTTPS pages from loading HTTP subresources, which could be altered in
            // transit. The API 21 check is needed because the method does not exist on earlier
            // platforms.
            webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // 设置默认的文本编码名称
        settings.setDefaultTextEncodingName("utf-8");
        //允许程序访问本地文件系统
        settings.setAllowFileAccess(true);
        // 应用缓存的模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置当JavaScript尝试打开窗口时是否应该应用窗口并加载与GUI事件同步的新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置是否可以自动加载图像资源
        settings.setLoadsImagesAutomatically(true);
        // 启用或禁用加载网页上的图片
        settings.setBlockNetworkImage(false);
        // 设置布局样式
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 设置网页内容的字体大小
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        // 设置是否支持缩放
        settings.setSupportZoom(true);
        // 设置是否显示WebView的内置缩放控件
        settings.setBuiltInZoomControls(true);
        //设置启用或禁用视口
        settings.setUseWideViewPort(true);
        // 设置是否支持多窗口
        settings.setSupportMultipleWindows(true);
        //设置是否开启“概览模式”，即WebView默认使用屏幕宽度，然后适应屏幕或者缩放到WebView的宽度
        settings.setLoadWithOverviewMode(true);
        // 设置是否开启应用缓存
        settings.setAppCacheEnabled(true);
        // 设置是否开启数据库存储API权限
        settings.setDatabaseEnabled(true);
        // 设置是否开启DOM存储API权限
        settings.setDomStorageEnabled(true);
        // 设置是否允许执行JavaScript脚本
        settings.setJavaScriptEnabled(true);
        // 设置是否开启定位功能
        settings.setGeolocationEnabled(true);
        // 设置网页缓存的大小
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        // 设置/data/data/<应用名称>/app_xxx目录的路径
        settings.setAppCachePath(ContextProvider.get().getContext().getDir("appcache", Context.MODE_PRIVATE).getPath());
        // 设置WebView的数据库存储路径
        settings.setDatabasePath(ContextProvider.get().getContext().getDir("databases", Context.MODE_PRIVATE).getPath());
        // 设置地理位置数据库路径
        settings.setGeolocationDatabasePath(ContextProvider.get().getContext().getDir("geolocation", Context.MODE_PRIVATE)
                .getPath());
        // 设置是否允许访问内容
        settings.setAllowContentAccess(true);
        // 设置是否允许在File域下执行任意的JavaScript代码
        settings.setAllowFileAccessFromFileURLs(false);
        // 设置File协议是否能够访问全部内容
        settings.setAllowUniversalAccessFromFileURLs(false);
        // 注入JS接口
        webView.addJavascriptInterface(new JSController(activity), "quanjingke");
        // 同步cookie
        CookieSyncManager.createInstance(ContextProvider.get().getContext());
        // createInstance runs first so that getInstance has a manager, bound to the application
        // context, to return.
        CookieSyncManager.getInstance().sync();
    }
}
