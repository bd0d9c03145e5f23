package com.david.widget.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarMenuView;

/**
 * BottomNavigationView with per-item size settings and access to the item views, on top of the
 * material component's public API.
 */
public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Icon size of every item, in dp.
     */
    public void setIconSize(float width, float height) {
        // Rounded to whole pixels: 24 dp at density 3 gives 72 px.
        int widthPx = dp2px(width);
        int heightPx = dp2px(height);
        for (int i = 0; i < getItemCount(); i++) {
            // Looks the icon up in each item by the material library's own view id.
            View icon = getBottomNavigationItemView(i).findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view);
            ViewGroup.LayoutParams params = icon.getLayoutParams();
            params.width = widthPx;
            params.height = heightPx;
            icon.setLayoutParams(params);
        }
    }

    /**
     * Label text size of every item, in sp, selected or not.
     */
    public void setTextSize(float sp) {
        for (int i = 0; i < getItemCount(); i++) {
            // Both labels get the same size, so selecting an item does not change its text size.
            BottomNavigationItemView itemView = getBottomNavigationItemView(i);
            ((TextView) itemView.findViewById(com.google.android.material.R.id.navigation_bar_item_small_label_view))
                    .setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            ((TextView) itemView.findViewById(com.google.android.material.R.id.navigation_bar_item_large_label_view))
                    .setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
    }

    /**
     * Shifting of the bar: whether the selected item grows wider than the others.
     */
    public void enableShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }

    /**
     * Shifting of the items: with it only the selected item shows its label; without it every
     * item shows its label.
     */
    public void enableItemShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LABEL_VISIBILITY_SELECTED : LABEL_VISIBILITY_LABELED);
    }

    /**
     * Counts menu items, so item views and menu entries share the same index.
     */
    public int getItemCount() {
        return getMenu().size();
    }

    public BottomNavigationItemView getBottomNavigationItemView(int position) {
        NavigationBarMenuView menuView = (NavigationBarMenuView) getMenuView();
        // position follows menu order, and the item view is found through that menu item's id.
        return (BottomNavigationItemView) menuView.findItemView(getMenu().getItem(position).getItemId());
    }

    private int dp2px(float dp) {
        // Adding 0.5 rounds to the nearest pixel before the cast.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()) + 0.5f);
    }
}
