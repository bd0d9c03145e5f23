/*
 * Each load method sends one request through apiQjkService with the stored user token and today's
 * date string, via addSubscription. Each maps the observer's events to the view: onStart to
 * getStart, a successful result to getInfo or getSignSuccess, any failure to getDataFail, and
 * onComplete to getComplete. detachView ends this relationship.
 */
package com.david.quanjingke.ui.main.mine.sign;

import com.david.quanjingke.base.BasePresenter;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.BaseModel;
import com.david.quanjingke.model.SignModel;
import com.david.quanjingke.network.BaseObserver;
import com.david.quanjingke.utils.CheckNull;
import com.david.quanjingke.utils.DateUtils;

import javax.inject.Inject;

/**
 * Loads the sign-in state for today and signs in for today; "today" is the device's date as
 * yyyy-MM-dd.
 */
public class SignPresenter extends BasePresenter implements SignContract.Presenter {

    /**
     * Set by the constructor and cleared by detachView.
     */
    private SignContract.View mView;

    @Inject
    public SignPresenter(SignContract.View view) {
        this.mView = view;
    }

    @Override
    public void loadData() {
        // The sign-list request sends the date, so the server's answer is relative to the device's
        // today.
        addSubscription(apiQjkService.postSignList("1", "api/user/sign-list", UserManager.getInstance().getToken(), DateUtils.getTodayStr()), new BaseObserver<BaseModel<SignModel>>() {
            @Override
            public void onStart() {
                mView.getStart();
            }

            @Override
            public void onSuccess(BaseModel<SignModel> model) {
                // A zero code with no data also counts as a failure and is sent through onFailure,
                // so the view gets getDataFail rather than a null model.
                if (model.code == 0 && CheckNull.checkModel(model.data)) {
                    mView.getInfo(model.data);
                } else {
                    onFailure(model.code, model.msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mView.getDataFail(code, msg);
            }

            @Override
            public void onComplete() {
                mView.getComplete();
            }
        });
    }

    /**
     * The server refuses a second sign-in on the same day with a nonzero code and its message.
     */
    @Override
    public void loadSign() {
        addSubscription(apiQjkService.postSign("1", "api/user/sign", UserManager.getInstance().getToken(), DateUtils.getTodayStr()), new BaseObserver<BaseModel<Object>>() {
            @Override
            public void onStart() {
                mView.getStart();
            }

            @Override
            public void onSuccess(BaseModel<Object> model) {
                // Only the code is checked here, because a successful sign-in carries no data the
                // view needs.
                if (model.code == 0) {
                    mView.getSignSuccess();
                } else {
                    onFailure(model.code, model.msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mView.getDataFail(code, msg);
            }

            @Override
            public void onComplete() {
                mView.getComplete();
            }
        });
    }

    @Override
    public void detachView() {
        // Unsubscribes through the base class before clearing the view reference.
        onUnsubscribe();
        mView = null;
    }
}
