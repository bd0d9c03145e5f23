/*
 * Presenter for the bind-phone screen, driving two network calls through the inherited
 * apiQjkService and reporting each stage back to the injected view. loadSend asks the server to
 * send a "binding" SMS code. loadLogin posts the mobile number, SMS code and WeChat id to the
 * WeChat login endpoint and stores the returned user. Both calls notify the view with getStart
 * when they start and getComplete when they finish, and send any failure to getDataFail.
 * detachView must be called when the view goes away.
 */
package com.david.quanjingke.ui.account.bind;

import com.david.quanjingke.base.BasePresenter;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.BaseModel;
import com.david.quanjingke.model.UserModel;
import com.david.quanjingke.network.BaseObserver;
import com.david.quanjingke.utils.CheckNull;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 绑定手机号 Presenter
 */
public class BindPhonePresenter extends BasePresenter implements BindPhoneContract.Presenter{

    /**
     * Set once by the constructor and cleared only in detachView; the observers below call it
     * without a null check.
     */
    private BindPhoneContract.View mView;

    @Inject
    public BindPhonePresenter(BindPhoneContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadSend(String mobile) {
        addSubscription(apiQjkService.postSend("api/passport/sms", "binding", mobile),
            new BaseObserver<BaseModel<Object>>() {

            @Override
            public void onStart() {
                mView.getStart();
            }

            @Override
            public void onSuccess(BaseModel<Object> baseModel) {
                // A response that arrives but carries a non-zero code is routed through onFailure,
                // so the view sees one error path for both server and transport failures.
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
    public void loadLogin(String mobile, String code, String unionId) {
        Map<String, String> options = new HashMap<>();
        options.put("mobile", mobile);
        options.put("code", code);
        // The unionId parameter is sent under the key "wx_app_id", not "code"; the key names must
        // match what the server reads.
        options.put("wx_app_id", unionId);
        addSubscription(apiQjkService.postWeChatLogin("api/passport/wx-login", options),
            new BaseObserver<BaseModel<UserModel>>() {

            @Override
            public void onStart() {
                mView.getStart();
            }

            @Override
            public void onSuccess(BaseModel<UserModel> baseModel) {
                // Both conditions must hold: a zero code with data that fails CheckNull.checkModel
                // is still reported as a failure, with the server's code and msg.
                if (baseModel.code == 0 && CheckNull.checkModel(baseModel.data)) {
                    // The user is stored before the view is told, so anything the view opens on
                    // success already sees the new user.
                    UserManager.getInstance().refreshUser(baseModel.data);
                    mView.getLoginSuccess();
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
        // Subscriptions are released before mView is cleared, because the callbacks above
        // dereference mView.
        onUnsubscribe();
        this.mView = null;
    }
}
