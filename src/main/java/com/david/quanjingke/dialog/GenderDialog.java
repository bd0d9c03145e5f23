/*
 * Shows a bottom-anchored wheel picker with three gender entries and hands the chosen wheel
 * position back through OnClickListener. The caller constructs it and calls initDialog once, then
 * shows the returned Dialog. initDialog inflates and binds the layout, presets the wheel from the
 * current user's gender and builds the dialog. The wheel's change listener keeps index up to date,
 * and confirming passes that index to the callback before dismissing.
 */
package com.david.quanjingke.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.david.quanjingke.R;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.UserModel;
import com.david.quanjingke.utils.StringUtils;
import com.david.widget.wheelview.OnWheelChangedListener;
import com.david.widget.wheelview.Wheel3DView;
import com.david.widget.wheelview.WheelView;

import java.util.ArrayList;
import java.util.List;

public class GenderDialog {

    private Context context;

    private Dialog dialog;

    @BindView(R.id.wheel_view)
    Wheel3DView wheelView;

    /**
     * Wheel position last reported by the change listener: 0, 1 or 2, matching the order in which
     * entries are added to list.
     */
    private int index;
    private List<String> list;

    private OnClickListener onClickL;

    public GenderDialog(Context context, OnClickListener onClickL) {
        this.context = context;
        this.onClickL = onClickL;
    }

    public Dialog initDialog() {

        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_gender, null);

        // Binding must come before initView, which reads wheelView.
        ButterKnife.bind(this, inflate);

        initView();

        // Assigned only after initView; the click handlers dismiss it only once it is non-null.
        dialog = DialogFactory.transparentBgDialog(context, inflate);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.select_down_dialog_style);

        return dialog;
    }

    private void initView() {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add("保密");
        list.add("男");
        list.add("女");
        wheelView.setEntries(list);
        wheelView.setSelectedTextColor(ContextCompat.getColor(context, R.color.text_black));
        // Registered before the preset below, so if setCurrentIndex reports its change, index
        // follows it.
        wheelView.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheelView, int oldIndex, int selectedIndex) {
                index = selectedIndex;
            }
        });
        UserModel user = UserManager.getInstance().getUser();
        // Gender "1" selects position 1 and "2" selects position 2. Any other non-empty value
        // selects position 0, and an empty gender leaves the wheel where setEntries put it.
        if (StringUtils.isNotEmpty(user.gender)) {
            switch (user.gender) {
                case "1":
                    wheelView.setCurrentIndex(1);
                    break;
                case "2":
                    wheelView.setCurrentIndex(2);
                    break;
                default:
                    wheelView.setCurrentIndex(0);
                    break;
            }
        }
    }

    /**
     * 取消
     */
    @OnClick({R.id.cancel_tv, R.id.empty_view})
    public void cancelClick() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 确定
     */
    @OnClick(R.id.confirm_tv)
    public void confirmClick() {

        // The callback receives the wheel position, not a gender code; turning position 2 back
        // into "2" is left to the listener.
        onClickL.onClick(index);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface OnClickListener {
        void onClick(int index);
    }
}
