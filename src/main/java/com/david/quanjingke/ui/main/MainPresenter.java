/*
 * Presenter for the main screen that calls two endpoints on apiQjkService and reports the results
 * to its view. Each request is registered through BasePresenter's addSubscription with a
 * BaseObserver. Any non-zero code or failed data check becomes getDataFail on the view. The view
 * is given at construction and cleared by detachView, after which callbacks would find mView null.
 */
package com.david.quanjingke.ui.main;

import com.david.quanjingke.BuildConfig;
import com.david.quanjingke.base.BasePresenter;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.BaseModel;
import com.david.quanjingke.model.RemoteModel;
import com.david.quanjingke.model.UserModel;
import com.david.quanjingke.network.BaseObserver;
import com.david.quanjingke.utils.CheckNull;
import com.david.quanjingke.utils.LogUtil;
import com.david.quanjingke.utils.StringUtils;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter implements MainContract.Presenter {
    private MainContract.View mView;

    @Inject
    public MainPresenter(MainContract.View view) {
        mView = view;
    }

    @Override
    public void loadUpdate() {
        // A non-zero code, or a code-0 reply whose data fails the check, goes to onFailure; in the
        // second case the view gets code 0.
        addSubscription(apiQjkService.postUpdate("api/passport/version", "1"), new BaseObserver<BaseModel<RemoteModel>>() {
            @Override
            public void onSuccess(BaseModel<RemoteModel> baseModel) {
                if (baseModel.code == 0) {
                    if (CheckNull.checkModel(baseModel.data)) {
                        RemoteModel remoteModel = baseModel.data;
                        try {
                            // The dotted parts are compared as numbers with the installed version's,
                            // a missing part counting as 0: "1.0.1" or "1.1" against "1.0.0" is
                            // newer, so the update is offered. A parse failure or an empty download
                            // URL ends quietly with no error.
                            if (StringUtils.isNotEmpty(remoteModel.version)) {
                                final String[] remote = remoteModel.version.split("\\.");
                                final String[] installed = BuildConfig.VERSION_NAME.split("\\.");
                                int newer = 0;
                                // The loop stops at the first unequal part: "2.0" against "1.9.9"
                                // gives newer 1 at index 0, while "1.0" against "1.0.0" stays 0
                                // and nothing is shown. A part like "0-beta" throws
                                // NumberFormatException.
                                for (int i = 0; newer == 0 && i < Math.max(remote.length, installed.length); i++) {
                                    newer = Integer.compare(i < remote.length ? Integer.parseInt(remote[i]) : 0,
                                            i < installed.length ? Integer.parseInt(installed[i]) : 0);
                                }
                                LogUtil.d("david", "version:" + remoteModel.version);
                                if (newer > 0) {
                                    if (StringUtils.isNotEmpty(remoteModel.download)) {
                                        //显示更新
                                        mView.getUpdate(remoteModel);
                                        return;
                                    }
                                }
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } else {
                        onFailure(baseModel.code, baseModel.msg);
                    }
                } else {
                    onFailure(baseModel.code, baseModel.msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mView.getDataFail(code, msg);
            }

            // Empty, so this request never triggers the view's getStart or getComplete.
            @Override
            public void onComplete() {

            }

            @Override
            public void onStart() {

            }
        });
    }

    @Override
    public void loadUserInfo() {
        // Uses the stored token; on success the user manager's copy of the user is replaced with
        // the returned data.
        addSubscription(apiQjkService.postUserinfo("1", "api/user/index", UserManager.getInstance().getToken()), new BaseObserver<BaseModel<UserModel>>() {
            @Override
            public void onSuccess(BaseModel<UserModel> baseModel) {
                if (baseModel.code == 0) {
                    if (CheckNull.checkModel(baseModel.data)) {
                        UserManager.getInstance().refreshUser(baseModel.data);
                    } else {
                        onFailure(baseModel.code, baseModel.msg);
                    }
                } else {
                    onFailure(baseModel.code, baseModel.msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mView.getDataFail(code, msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Unsubscribes first, then releases the view.
     */
    @Override
    public void detachView() {
        onUnsubscribe();
        mView = null;
    }
}
