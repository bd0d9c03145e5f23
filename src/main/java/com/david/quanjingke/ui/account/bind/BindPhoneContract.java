/*
 * Pairs bind-phone requests (send an SMS code, log in with phone, code and union id) with the view
 * callbacks for progress, success and failure.
 */
package com.david.quanjingke.ui.account.bind;

public interface BindPhoneContract {
    interface Presenter {
        void loadLogin(String phone, String code, String unionId);

        void loadSend(String phone);

        void detachView();
    }

    interface View {
        void getStart();

        void getLoginSuccess();

        void getSendSuccess();

        void getDataFail(int status, String msg);

        void getComplete();
    }
}
