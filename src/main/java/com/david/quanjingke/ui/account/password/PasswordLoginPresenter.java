/*
 * Runs the login requests for the password login screen and reports each stage to the view.
 * loadLogin posts the username and password. loadWeChat sends an authorization code to the WeChat
 * service, then loadRegister signs in with the unionid it returns. An answer with code 0 and data
 * that passes CheckNull.checkModel is stored through UserManager and ends in getSuccess. Other
 * answers go to getDataFail, except code 2 on the WeChat sign-in, which goes to getBindPhone.
 * detachView clears subscriptions and drops the view.
 */
package com.david.quanjingke.ui.account.password;

import com.david.quanjingke.base.BasePresenter;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.BaseModel;
import com.david.quanjingke.model.UserModel;
import com.david.quanjingke.model.WeChatModel;
import com.david.quanjingke.network.BaseObserver;
import com.david.quanjingke.utils.CheckNull;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PasswordLoginPresenter extends BasePresenter implements PasswordLoginContract.Presenter {
    private PasswordLoginContract.View mView;

    @Inject
    public PasswordLoginPresenter(PasswordLoginContract.View view) {
        mView = view;
    }

    @Override
    public void loadLogin(String username, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        // Every callback in this observer dereferences mView, so these callbacks rely on the view
        // still being set.
        addSubscription(apiQjkService.postLoginPassword("1", "api/passport/login-app", params), new BaseObserver<BaseModel<UserModel>>() {
            @Override
            public void onStart() {
                mView.getStart();
            }

            @Override
            public void onSuccess(BaseModel<UserModel> model) {
                // Both checks must pass. For example, code 0 with data that fails
                // CheckNull.checkModel is passed on as getDataFail(0, msg), with the server's own
                // message.
                if (model.code == 0 && CheckNull.checkModel(model.data)) {
                    UserManager.getInstance().refreshUser(model.data);
                    mView.getSuccess();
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
    public void loadWeChat(String code) {
        Map<String, String> params = new HashMap<>();
        params.put("appid", "YOUR_WECHAT_APP_ID");
        params.put("secret", "YOUR_WECHAT_APP_SECRET");
        params.put("code", code);
        // The code is sent with grant_type authorization_code. The reply carries unionid when it
        // passes the check, and errcode and errmsg otherwise.
        params.put("grant_type", "authorization_code");
        addSubscription(apiWeChatService.getWeChat(params), new BaseObserver<WeChatModel>() {
            @Override
            public void onStart() {
                mView.getStart();
            }

            @Override
            public void onSuccess(WeChatModel model) {
                if (CheckNull.checkModel(model)) {
                    // The unionid starts a second request. Its observer also calls getStart and
                    // getComplete, so the view can see these callbacks for each of the two
                    // requests in one WeChat login.
                    loadRegister(model.unionid);
                } else {
                    onFailure(model.errcode, model.errmsg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mView.getDataFail(code,  msg);
            }

            @Override
            public void onComplete() {
                mView.getComplete();
            }
        });
    }

    private void loadRegister(final String unionId) {
        Map<String, String> params = new HashMap<>();
        // The unionid is sent under the key wx_app_id.
        params.put("wx_app_id", unionId);
        addSubscription(apiQjkService.postWeChatLogin("api/passport/wx-login", params), new BaseObserver<BaseModel<UserModel>>() {
            @Override
            public void onStart() {
                mView.getStart();
            }

            @Override
            public void onSuccess(BaseModel<UserModel> model) {
                if (model.code == 0 && CheckNull.checkModel(model.data)) {
                    UserManager.getInstance().refreshUser(model.data);
                    mView.getSuccess();
                } else if (model.code == 2) {
                    mView.getBindPhone(unionId);
                } else {
                    onFailure(model.code, model.msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mView.getDataFail(code,  msg);
            }

            @Override
            public void onComplete() {
                mView.getComplete();
            }
        });
    }

    @Override
    public void detachView() {
        // Subscriptions are cleared first and mView is nulled after, which is the order the
        // observers above depend on, since each one dereferences mView.
        onUnsubscribe();
        mView = null;
    }
}
