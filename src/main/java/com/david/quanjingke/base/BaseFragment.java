/*
 * Base for fragments that keeps its inflated root view across view re-creation. ButterKnife,
 * initView and initListener run only on the first inflation, while initData runs on every
 * onCreateView until a subclass sets hasLoadData. The fragment stays registered with EventBus from
 * onCreate to onDestroy. Loading dialogs and status codes are handed to a hosting BaseActivity,
 * with a dialog and handling of its own otherwise.
 */
package com.david.quanjingke.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.david.quanjingke.dialog.DialogFactory;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.utils.StringUtils;
import com.david.quanjingke.utils.ToastUtils;

import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected View rootView;
    /**
     * Nothing here sets it; a subclass sets it to true once its data is loaded, to stop initData
     * on later onCreateView calls.
     */
    protected boolean hasLoadData;
    protected abstract int getLayoutId();

    protected abstract void initData();

    private Dialog mLoadDialog;
    private AtomicInteger progressDialogCount = new AtomicInteger(0);

    protected abstract void initView();

    protected void initListener() {

    }

    public String getTitle() {
        return this.getClass().getSimpleName();
    }

    /**
     * Works only after onCreateView has set rootView; before that, rootView is null.
     */
    protected <V extends View> V findViewById(int id) {
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        // The cached view is returned again when the fragment's view is recreated, so its bindings
        // and listeners are kept rather than rebuilt.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), null);
            ButterKnife.bind(this, rootView);
            initView();
            initListener();
        }
        if (!hasLoadData){
            initData();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The cached view is removed from its old parent, because a view can have only one parent
        // and the next onCreateView returns this same view.
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Bundle bundle) {
    }

    protected void showProgress() {
        // Dialogs go to the activity's counter when the host is a BaseActivity, once while this
        // fragment's count is above 0; otherwise this fragment shows its own one dialog.
        if (mContext instanceof BaseActivity) {
            // Only the first of nested calls reaches the activity: three calls raise the
            // activity's count by one and this fragment's count to 3.
            if (progressDialogCount.get() == 0) {
                BaseActivity activity = (BaseActivity) mContext;
                activity.showProgress();
            }
        } else {
            if (mLoadDialog == null) {
                mLoadDialog = DialogFactory.loadingDialog(mContext);
            }
            mLoadDialog.show();
        }
        progressDialogCount.getAndIncrement();
    }

    protected void dismissProgress() {
        // Reaching 0 sends one dismiss to the activity, balancing the single show it sent. This
        // branch checks getActivity(), while showProgress checks mContext.
        int releaseProgressCount = progressDialogCount.decrementAndGet();
        if (releaseProgressCount == 0 && getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getActivity();
            activity.dismissProgress();
        } else {
            if (releaseProgressCount == 0 && mLoadDialog != null && mLoadDialog.isShowing()) {
                mLoadDialog.dismiss();
                mLoadDialog = null;
            }
        }
    }

    public void handleStatus(int code, String message) {
        // Without a BaseActivity host, code -1 only clears the logged-in user, with no toast and
        // no navigation.
        if (mContext instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) mContext;
            activity.handleStatus(code, message);
        } else {
            if (-1 == code) {
                if (UserManager.getInstance().isLogin()) {
                    //当前token失效
                    UserManager.getInstance().refreshUser(null);
                }
            } else {
                if (StringUtils.isNotEmpty(message)) {
                    ToastUtils.showShort(message + " (" + code + ")");
                }
            }
        }
    }
}
