/*
 * Pairs the calls the login screen makes on its presenter with the callbacks the presenter makes
 * back. Both kinds of login report start, completion, success or a coded failure, and getBindPhone
 * carries a unionId back to the view.
 */
package com.david.quanjingke.ui.account.password;

public interface PasswordLoginContract {
    interface Presenter {
        void detachView();
        void loadLogin(String username, String password);
        void loadWeChat(String code);
    }

    interface View {
        void getDataFail(int code, String msg);
        void getStart();
        void getComplete();
        void getSuccess();
        void getBindPhone(String unionId);

    }
}
