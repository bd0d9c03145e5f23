/*
 * Declares the phone-code login contract: the presenter takes login, WeChat and SMS-send requests,
 * and the view gets start, success, bind-phone, failure and completion callbacks.
 */
package com.david.quanjingke.ui.account;

public interface LoginContract {
    interface Presenter {
        void loadLogin(String phone, String code);

        void loadWeChat(String code);

        void loadSend(String phone);

        void detachView();
    }

    interface View {
        void getStart();

        void getLoginSuccess();

        void getBindPhone(String unionId);

        void getSendSuccess();

        void getDataFail(int status, String msg);

        void getComplete();
    }
}
