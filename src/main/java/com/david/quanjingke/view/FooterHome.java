/*
 * Inflates footer_home into itself as a vertical layout and forwards taps on its three buttons to
 * one listener. Each button uses NoDoubleClickListener, and each callback is dropped while no
 * listener is set.
 */
package com.david.quanjingke.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.david.quanjingke.R;
import com.david.quanjingke.utils.NoDoubleClickListener;

/**
 * Footer under the home list: two join-VIP buttons (left for oneself, right to give to someone)
 * and a "more" button, reported through setOnFooterViewClick.
 */
public class FooterHome extends LinearLayout {

    public interface OnClickListener {
        void onLeftClick();

        void onRightClick();

        void onMoreClick();
    }

    /**
     * Null until setOnFooterViewClick is called. It is read at tap time, so a listener set after
     * construction still gets later taps, and setting null stops them.
     */
    private OnClickListener onClickListener;

    public FooterHome(Context context) {
        this(context, null);
    }

    public FooterHome(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflating with this view as root attaches the layout's children, so the findViewById
        // calls below must come after it to find the buttons.
        inflate(context, R.layout.footer_home, this);
        findViewById(R.id.footer_left_tv).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onLeftClick();
                }
            }
        });
        findViewById(R.id.footer_right_tv).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onRightClick();
                }
            }
        });
        findViewById(R.id.footer_more_tv).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onMoreClick();
                }
            }
        });
    }

    public void setOnFooterViewClick(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
