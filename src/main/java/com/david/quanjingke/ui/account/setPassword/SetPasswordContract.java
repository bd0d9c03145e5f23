/*
 * Pairs the set-password presenter and view: the presenter takes user input, and the view receives
 * start, result, failure and completion callbacks.
 */
package com.david.quanjingke.ui.account.setPassword;

public interface SetPasswordContract {
    interface Presenter {
        void loadSend(String phone);

        void loadSetPassword(String phone, String code, String password);

        void detachView();
    }

    interface View {
        void getStart();

        void getSendSuccess();

        void getSuccess();

        void getDataFail(int status, String msg);

        void getComplete();
    }
}
