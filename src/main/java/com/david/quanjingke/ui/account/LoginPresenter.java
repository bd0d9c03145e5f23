/*
 * Drives login for the account screen: each load method builds a request, passes it to
 * addSubscription with a BaseObserver, and relays start, success, failure and completion to the
 * view. SMS send and phone-code login call apiQjkService directly. WeChat login takes two
 * requests: the WeChat authorization code is exchanged through apiWeChatService for a union id,
 * which is then sent to the backend, and the backend may ask the view to bind a phone. A
 * successful login stores the returned user in UserManager before the view is told.
 */
package com.david.quanjingke.ui.account;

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

public class LoginPresenter extends BasePresenter implements LoginContract.Presenter {
    private LoginContract.View mView;

    @Inject
    public LoginPresenter(LoginContract.View view) {
        mView = view;
    }

    @Override
    public void loadSend(String phone) {
        // Posts the phone with the "reglogin" type to the SMS path; getSendSuccess is called only
        // when the response code is 0.
        addSubscription(apiQjkService.postSend("api/passport/sms", "reglogin", phone),
                new BaseObserver<BaseModel<Object>>() {
                    @Override
                    public void onStart() {
                        mView.getStart();
                    }

                    @Override
                    public void onSuccess(BaseModel<Object> model) {
                        if (model.code == 0) {
                            mView.getSendSuccess();
                        } else {
                            // A non-zero code goes through this observer's own onFailure, so
                            // server errors and transport errors reach the view by the same
                            // getDataFail path.
                            onFailure(model.code, model.msg);
                        }
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        mView.getDataFail(status, msg);
                    }

                    @Override
                    public void onComplete() {
                        mView.getComplete();
                    }
                });
    }

    @Override
    public void loadLogin(String phone, String code) {
        // Form fields for the reg-login call: the phone goes under "username" beside the SMS code.
        Map<String, String> map = new HashMap<>();
        map.put("username", phone);
        map.put("code", code);
        addSubscription(apiQjkService.postLogin("api/passport/reg-login", map),
                new BaseObserver<BaseModel<UserModel>>() {
                    @Override
                    public void onStart() {
                        mView.getStart();
                    }

                    @Override
                    public void onSuccess(BaseModel<UserModel> model) {
                        // Success needs both code 0 and a payload passing CheckNull.checkModel;
                        // code 0 with missing data is reported as a failure using the server's
                        // code and msg.
                        if (model.code == 0 && CheckNull.checkModel(model.data)) {
                            // The user is refreshed before the view is told, so whatever the view
                            // opens next sees the logged-in user.
                            UserManager.getInstance().refreshUser(model.data);
                            mView.getLoginSuccess();
                        } else {
                            onFailure(model.code, model.msg);
                        }
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        mView.getDataFail(status, msg);
                    }

                    @Override
                    public void onComplete() {
                        mView.getComplete();
                    }
                });
    }

    @Override
    public void loadWeChat(String code) {
        // Request map for apiWeChatService.getWeChat: the app credentials, the code from the
        // WeChat client and the authorization_code grant type.
        Map<String, String> map = new HashMap<>();
        map.put("appid", "YOUR_WECHAT_APP_ID");
        map.put("secret", "YOUR_WECHAT_APP_SECRET");
        map.put("code", code);
        map.put("grant_type", "authorization_code");
        addSubscription(apiWeChatService.getWeChat(map),
                new BaseObserver<WeChatModel>() {
                    @Override
                    public void onStart() {
                        mView.getStart();
                    }

                    @Override
                    public void onSuccess(WeChatModel model) {
                        if (CheckNull.checkModel(model)) {
                            // Chains the backend login with the union id; that request runs under
                            // a separate observer with its own callbacks to the view.
                            loadRegister(model.unionid);
                        } else {
                            // The WeChat response's errcode and errmsg become the status and
                            // message passed to the view.
                            onFailure(model.errcode, model.errmsg);
                        }
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        mView.getDataFail(status, msg);
                    }

                    @Override
                    public void onComplete() {
                        mView.getComplete();
                    }
                });
    }

    /**
     * Second WeChat step: the union id is sent as "wx_app_id". Code 0 with user data logs in, code
     * 2 hands the id to the view for phone binding, and any other result is a failure.
     */
    private void loadRegister(String unionId) {
        Map<String, String> map = new HashMap<>();
        map.put("wx_app_id", unionId);
        addSubscription(apiQjkService.postWeChatLogin("api/passport/wx-login", map),
                new BaseObserver<BaseModel<UserModel>>() {
                    @Override
                    public void onStart() {
                        mView.getStart();
                    }

                    @Override
                    public void onSuccess(BaseModel<UserModel> model) {
                        if (model.code == 0 && CheckNull.checkModel(model.data)) {
                            UserManager.getInstance().refreshUser(model.data);
                            mView.getLoginSuccess();
                        } else if (model.code == 2) {
                            mView.getBindPhone(unionId);
                        } else {
                            onFailure(model.code, model.msg);
                        }
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        mView.getDataFail(status, msg);
                    }

                    @Override
                    public void onComplete() {
                        mView.getComplete();
                    }
                });
    }

    @Override
    public void detachView() {
        // Calls the base class's onUnsubscribe, then drops the view so the presenter stops
        // referencing it.
        onUnsubscribe();
        mView = null;
    }


}
