// Stand-in for the app's fork of FlycoTabLayout's com.flyco.tablayout.CommonTabLayout (not served;
// the served 3.0.0 keeps updateTabSelection private). Tabs are text views sharing the width
// equally; the selected one is drawn in orange, the others in dark grey.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends LinearLayout {
    private static final int TEXT_SELECT_COLOR = Color.parseColor("#FF8A00");
    private static final int TEXT_UNSELECT_COLOR = Color.parseColor("#333333");

    private final ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();
    private OnTabSelectListener mListener;
    private int mCurrentTab = 0;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Replaces the tabs with one per entity and marks the current tab.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        // An empty list just leaves no tabs here; the library throws IllegalStateException for a
        // null or empty one.
        mTabEntitys.clear();
        mTabEntitys.addAll(tabEntitys);
        removeAllViews();
        for (int i = 0; i < mTabEntitys.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(mTabEntitys.get(i).getTabTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCurrentTab != position) {
                        setCurrentTab(position);
                        if (mListener != null) {
                            mListener.onTabSelect(position);
                        }
                    } else if (mListener != null) {
                        mListener.onTabReselect(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabSelection(mCurrentTab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /**
     * Makes the tab current and shows it selected; the listener is not told.
     */
    public void setCurrentTab(int currentTab) {
        // No indicator is drawn or moved here, unlike the library.
        mCurrentTab = currentTab;
        updateTabSelection(currentTab);
    }

    /**
     * Draws the tab at position as selected and every other tab as unselected.
     */
    public void updateTabSelection(int position) {
        for (int i = 0; i < getChildCount() && i < mTabEntitys.size(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean isSelect = i == position;
            tab.setTextColor(isSelect ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
            CustomTabEntity entity = mTabEntitys.get(i);
            int icon = isSelect ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
    }
}
