/*
 * Shows the about screen. It sets a light status bar, loads the layout and binds views, then
 * builds a title bar whose back arrow finishes the activity. It then lets content draw into a
 * display notch and, once notch information arrives, sets the title bar's height to match the
 * notch area.
 */
package com.david.quanjingke.ui.main.mine.about;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.david.quanjingke.R;
import com.david.quanjingke.base.BaseActivity;
import com.david.quanjingke.utils.NoDoubleClickListener;
import com.david.quanjingke.utils.TitleBarManager;
import com.david.widget.StatusBarUtil;
import com.david.widget.notchlib.INotchScreen;
import com.david.widget.notchlib.NotchScreenManager;

public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the light status bar style is set before the layout is
        // shown.
        StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(AboutActivity.this);
        initTitle();
        initView();
    }

    private void initView() {
    }

    private void initTitle() {
        TitleBarManager titleBarManager = new TitleBarManager(this)
                .setTopbarTitle("关于我们")
                .setTitleColor(ContextCompat.getColor(this, R.color.text_black))
                .setTopbarLeftIcon(R.drawable.arrow_left_black, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        finish();
                    }
                });

        // Content is allowed into the notch area first; the notch query below then moves the title
        // bar down to fit.
        NotchScreenManager.getInstance().setDisplayInNotch(this);
        // 获取刘海屏信息
        NotchScreenManager.getInstance().getNotchInfo(this, new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                if (notchScreenInfo.hasNotch) {
                    for (Rect rect : notchScreenInfo.notchRects) {
                        // Each notch rectangle sets the height in turn, so with several notches
                        // the last rectangle's bottom edge is the one kept.
                        titleBarManager.setTopBarHeight(rect.bottom);
                    }
                }
            }
        });
    }
}
