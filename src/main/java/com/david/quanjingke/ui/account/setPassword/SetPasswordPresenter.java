/*
 * Runs the two set-password requests on the Qjk ApiService: sending an SMS code and submitting
 * phone, code and new password. Each request goes through addSubscription with a BaseObserver. Its
 * onStart and onComplete drive the view's progress, and its onSuccess checks the server's code
 * field. The view reference comes from the constructor and is cleared by detachView.
 */
package com.david.quanjingke.ui.account.setPassword;

import com.david.quanjingke.base.BasePresenter;
import com.david.quanjingke.model.BaseModel;
import com.david.quanjingke.network.BaseObserver;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 设置密码 Presenter
 */
public class SetPasswordPresenter extends BasePresenter implements SetPasswordContract.Presenter {

    /**
     * Set by the constructor and nulled by detachView; every observer callback writes to it.
     */
    private SetPasswordContract.View mView;

    @Inject
    public SetPasswordPresenter(SetPasswordContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadSend(String mobile) {
        // The "setpwd" event asks for a code meant for setting the password.
        addSubscription(apiQjkService.postSend("api/passport/sms", "setpwd", mobile),
            new BaseObserver<BaseModel<Object>>() {

            @Override
            public void onStart() {
                mView.getStart();
            }

            @Override
            public void onSuccess(BaseModel<Object> baseModel) {
                // A response alone is not success: only code 0 counts. Any other code, for example
                // 1 with the server's msg, is passed to onFailure, so the view gets
                // getDataFail(code, msg) through the same path as other failures.
                if (baseModel.code == 0) {
                    mView.getSendSuccess();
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
                mView.getComplete();
            }
        });
    }

    @Override
    public void loadSetPassword(String mobile, String code, String password) {
        // The keys mobile, code and password are the field names the set-password endpoint
        // receives; the values arrive already trimmed by the activity.
        Map<String, String> options = new HashMap<>();
        options.put("mobile", mobile);
        options.put("code", code);
        options.put("password", password);
        addSubscription(apiQjkService.postSetPassword("api/passport/set-password", options),
            new BaseObserver<BaseModel<Object>>() {

            @Override
            public void onStart() {
                mView.getStart();
            }

            @Override
            public void onSuccess(BaseModel<Object> baseModel) {
                if (baseModel.code == 0) {
                    mView.getSuccess();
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
                mView.getComplete();
            }
        });
    }

    @Override
    public void detachView() {
        // onUnsubscribe runs first, then the view reference is dropped so the presenter no longer
        // holds the activity.
        onUnsubscribe();
        this.mView = null;
    }
}
