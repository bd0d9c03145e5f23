/*
 * Pairs the screen's four callbacks (start, success, failure with a code and message, complete)
 * with the presenter's two operations: send a nickname and detach.
 */
package com.david.quanjingke.ui.main.mine.nickname;

public interface ModifyNicknameContract {

    interface View {
        void getStart();
        void getSuccess();
        void getDataFail(int code, String msg);
        void getComplete();
    }

    interface Presenter {

        void loadName(String nickName);
        void detachView();
    }

}
