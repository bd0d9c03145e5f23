/*
 * Screen for editing the current user's nickname. onCreate binds the views, injects the presenter,
 * sets up the title bar and pre-fills the field from the stored user. The Save action on the title
 * bar trims the text, shows a toast if it is empty and otherwise asks the presenter to send it.
 * The presenter reports back through the four View callbacks: progress is shown at the start and
 * hidden on completion, the screen closes on success, and failures go to handleStatus. onDestroy
 * detaches the presenter.
 */
package com.david.quanjingke.ui.main.mine.nickname;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.david.quanjingke.R;
import com.david.quanjingke.base.BaseActivity;
import com.david.quanjingke.global.AppApplication;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.UserModel;
import com.david.quanjingke.utils.NoDoubleClickListener;
import com.david.quanjingke.utils.StringUtils;
import com.david.quanjingke.utils.TitleBarManager;
import com.david.quanjingke.utils.ToastUtils;
import com.david.quanjingke.view.AppEditTextView;
import com.david.widget.StatusBarUtil;
import com.david.widget.notchlib.INotchScreen;
import com.david.widget.notchlib.NotchScreenManager;

import javax.inject.Inject;

/**
 * 修改昵称
 */
public class ModifyNicknameActivity extends BaseActivity implements ModifyNicknameContract.View {

    /**
     * Set by ButterKnife.bind, so it is only usable after the bind call in onCreate.
     */
    @BindView(R.id.name_tv)
    AppEditTextView nameTv;
    @BindView(R.id.clear_iv)
    AppCompatImageView clearIv;

    /**
     * Null until initComponent runs, which is why onDestroy checks it.
     */
    @Inject
    ModifyNicknamePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_modify_nickname);
        // Must come before the init steps, because initView writes to nameTv and the Save listener
        // reads it.
        ButterKnife.bind(this);
        initComponent();
        initTitle();
        initView();
        initData();
    }

    private void initComponent() {
        DaggerModifyNicknameComponent.builder()
                .appComponent(AppApplication.getAppComponent())
                .modifyNicknameModule(new ModifyNicknameModule(this))
                .build()
                .inject(this);
    }

    private void initData() {

    }

    private void initTitle() {
        // Kept in a local variable so the notch callback below can resize the same title bar once
        // the notch information arrives.
        TitleBarManager titleBarManager = new TitleBarManager(this).setTopbarTitle("修改昵称")
                .setTitleColor(ContextCompat.getColor(this, R.color.text_black))
                .setTopbarLeftIcon(R.drawable.arrow_left_black, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        finish();
                    }
                }).setRightTextTv("保存", ContextCompat.getColor(this, R.color.text_black), new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Trimming makes a name that is only whitespace count as empty. For
                        // example, "   " becomes "", the toast is shown and no request is sent.
                        String name = nameTv.getText().toString().trim();
                        if (StringUtils.isEmpty(name)) {
                            ToastUtils.showShort("请输入昵称");
                            return;
                        }
                        mPresenter.loadName(name);
                    }
                });

        // 刘海屏下按刘海底部调整标题栏高度
        NotchScreenManager notchScreenManager = NotchScreenManager.getInstance();
        // Content is allowed to extend into the notch area, so the title bar height has to be
        // adjusted for the notch, as done below.
        notchScreenManager.setDisplayInNotch(this);
        notchScreenManager.getNotchInfo(this, new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                if (notchScreenInfo.hasNotch) {
                    // Every notch rectangle overwrites the height, so the bottom of the last
                    // rectangle in the list is the value that remains.
                    for (Rect rect:notchScreenInfo.notchRects) {
                        titleBarManager.setTopBarHeight(rect.bottom);
                    }
                }
            }
        });
    }

    private void initView() {
        UserModel userModel = UserManager.getInstance().getUser();

        // The field is filled only when a nickname is stored. Otherwise it keeps the layout's
        // default content.
        if (StringUtils.isNotEmpty(userModel.nickname)) {
            nameTv.setText(userModel.nickname);
        }
    }

    @OnClick(R.id.clear_iv)
    public void clearClick() {
        // Only the text field is cleared. The stored user does not change until a successful save.
        nameTv.setText("");
    }


    @Override
    public void getStart() {
        showProgress();
    }

    @Override
    public void getSuccess() {
        // The presenter has already written the new nickname into UserManager before it calls this
        // method.
        finish();
    }

    @Override
    public void getDataFail(int code, String msg) {
        // The server or network code and message are passed to BaseActivity.handleStatus
        // unchanged.
        handleStatus(code, msg);
    }

    @Override
    public void getComplete() {
        dismissProgress();
    }

    @Override
    protected void onDestroy() {
        // Guards against the activity being destroyed before injection assigned the presenter.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
