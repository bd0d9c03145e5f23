/*
 * Wraps the toolbar views that an activity layout includes and offers fluent setters for the left
 * icon, title, right icon or text, background and top margin. The constructor looks up the views
 * once from the activity's current content, so it must run after the layout is set. It throws
 * IllegalStateException when the toolbar, left image, title or right image cannot be found. Each
 * setter returns the same instance so calls can be chained, and each change goes straight to the
 * views.
 */
package com.david.quanjingke.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.david.quanjingke.R;
import com.david.quanjingke.view.AppTextView;

/**
 * @describe: 页面顶部导航管理封装类
 */
public class TitleBarManager {
    private Toolbar toolbar;
    private AppCompatImageView toolbar_left_image;
    private AppCompatImageView toolbar_right_image;
    /**
     * Public so callers can style the title and right text directly beyond what the setters cover.
     */
    public AppTextView toolbar_title, toolbar_right_tv;
    private RelativeLayout bar_content;
    private Activity activity;

    public TitleBarManager(Activity activity) {
        this.activity = activity;
        initTitleBar();
    }

    private void initTitleBar() {
        // The inner views are searched within the toolbar rather than the whole activity, so
        // matching ids elsewhere in the layout are not picked up.
        this.toolbar = activity.findViewById(R.id.toolbar);
        this.bar_content = toolbar.findViewById(R.id.bar_content);
        this.toolbar_left_image = toolbar.findViewById(R.id.toolbar_left_image);
        this.toolbar_title = toolbar.findViewById(R.id.toolbar_title);
        this.toolbar_right_image = toolbar.findViewById(R.id.toolbar_right_iv);
        this.toolbar_right_tv = toolbar.findViewById(R.id.toolbar_right_tv);
        if (toolbar == null || toolbar_left_image == null || toolbar_title == null ||
                toolbar_right_image == null) {
            throw new IllegalStateException("TitleBarManager init exception:your layout must be include layout_toolbar.xml");
        }
    }

    public TitleBarManager setTopbarLeftIcon(int resId, View.OnClickListener leftIconClickListener) {
        toolbar_left_image.setVisibility(View.VISIBLE);
        toolbar_left_image.setImageResource(resId);
        toolbar_left_image.setOnClickListener(leftIconClickListener);
        return this;
    }

    public TitleBarManager setTopbarLeftClick(View.OnClickListener leftIconClickListener) {
        toolbar_left_image.setVisibility(View.VISIBLE);
        toolbar_left_image.setOnClickListener(leftIconClickListener);
        return this;
    }

    public TitleBarManager setTopbarTitle(String title) {
        // Titles longer than 16 characters drop to 14sp; shorter titles keep whatever size the
        // view already has, including 14sp left by an earlier long title. A null title fails here
        // with NullPointerException.
        if (title.length() > 16) {
            toolbar_title.setTextSize(14);
        }
        toolbar_title.setText(title);
        return this;
    }

    public TitleBarManager setLeftIconVisibility(int visibility) {
        toolbar_left_image.setVisibility(visibility);
        return this;
    }

    /**
     * Takes a resolved color value, whereas setTitleBarBgColor takes a color resource id and looks
     * it up.
     */
    public TitleBarManager setTitleBarBg(int color) {
        toolbar.setBackgroundColor(color);
        return this;
    }

    public TitleBarManager setTitleBarBg(Drawable drawable) {
        toolbar.setBackground(drawable);
        return this;
    }

    public TitleBarManager setTitleBarBgColor(int colorRes) {
        toolbar.setBackgroundColor(activity.getResources().getColor(colorRes));
        return this;
    }

    public TitleBarManager setTitleColor(int color) {
        toolbar_title.setTextColor(color);
        return this;
    }

    public TitleBarManager setTopbarRightIcon(int resId, View.OnClickListener rightIconClickListener) {
        toolbar_right_image.setVisibility(View.VISIBLE);
        toolbar_right_image.setImageResource(resId);
        toolbar_right_image.setOnClickListener(rightIconClickListener);
        toolbar_right_image.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Shows the right text without touching its click listener; setRightTextTv is the variant that
     * attaches one.
     */
    public TitleBarManager setRightText(String rightText, int color) {
        toolbar_right_tv.setVisibility(View.VISIBLE);
        toolbar_right_tv.setText(rightText);
        toolbar_right_tv.setTextColor(color);
        toolbar_right_tv.setVisibility(View.VISIBLE);
        return this;
    }

    public TitleBarManager setRightTextTv(String rightText, int color, View.OnClickListener rightTextClickListener) {
        toolbar_right_tv.setVisibility(View.VISIBLE);
        toolbar_right_tv.setText(rightText);
        toolbar_right_tv.setTextColor(color);
        toolbar_right_tv.setOnClickListener(rightTextClickListener);
        toolbar_right_tv.setVisibility(View.VISIBLE);
        return this;
    }

    public TitleBarManager setTopBarHeight(int topBarHeight) {
        // The cast requires bar_content's parent to be a LinearLayoutCompat; any other parent
        // makes this throw ClassCastException.
        LinearLayoutCompat.LayoutParams params = (LinearLayoutCompat.LayoutParams) bar_content.getLayoutParams();
        // The margin is in pixels and pushes the bar content down from the top of the toolbar by
        // that amount.
        params.topMargin = topBarHeight;
        bar_content.setLayoutParams(params);
        return this;
    }

    public int getTopBarMarginTop() {
        // Reads back the margin set by setTopBarHeight, or the layout's own margin if it was never
        // set; the same parent-type rule applies.
        LinearLayoutCompat.LayoutParams params = (LinearLayoutCompat.LayoutParams) bar_content.getLayoutParams();
        return params.topMargin;
    }

    /**
     * Exposes the right icon for changes the setters do not cover.
     */
    public AppCompatImageView getRightImage() {
        return toolbar_right_image;
    }
}
