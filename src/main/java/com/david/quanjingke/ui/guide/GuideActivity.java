package com.david.quanjingke.ui.guide;

import android.content.Intent;
import android.os.Bundle;

import com.david.quanjingke.R;
import com.david.quanjingke.base.BaseActivity;
import com.david.quanjingke.dialog.AgreementDialog;
import com.david.quanjingke.ui.main.MainActivity;
import com.david.widget.StatusBarUtil;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.tencent.mmkv.MMKV;

/**
 * 启动页：首次启动先同意协议，之后直接进入首页
 */
public class GuideActivity extends BaseActivity {
    /**
     * Holds "1" once the user confirms the agreement; while it is unset every start asks again.
     */
    public static final String AGREEMENT_CONFIRMED = "agreement_confirmed";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        // The launcher has nothing behind it to swipe back to.
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        setContentView(R.layout.activity_guide);
        // decodeString gives null when nothing is stored, and "1".equals handles that null.
        if ("1".equals(MMKV.defaultMMKV().decodeString(AGREEMENT_CONFIRMED))) {
            toMain();
        } else {
            showAgreement();
        }
    }

    private void showAgreement() {
        new AgreementDialog(this, new AgreementDialog.OnClickListener() {
            @Override
            public void onCancelClick() {
                // Nothing else is open yet, so finishing the launcher closes the app.
                finish();
            }

            @Override
            public void onConfirmClick() {
                // Stored before leaving, so the next start goes straight to the main screen.
                MMKV.defaultMMKV().encode(AGREEMENT_CONFIRMED, "1");
                toMain();
            }
        }).initDialog().show();
    }

    private void toMain() {
        // Finishing here means Back from MainActivity does not return to this screen.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
