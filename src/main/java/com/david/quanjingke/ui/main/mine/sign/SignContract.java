package com.david.quanjingke.ui.main.mine.sign;

import com.david.quanjingke.model.SignModel;

/**
 * Daily sign-in: the sign-in state and rules, and signing in for today. Each load call can lead to
 * getStart, a result callback, getDataFail and getComplete on the view.
 */
public interface SignContract {

    /**
     * Callbacks for one request: getStart first, then getInfo or getSignSuccess or getDataFail,
     * then getComplete.
     */
    interface View {
        void getStart();

        void getInfo(SignModel model);

        void getSignSuccess();

        void getDataFail(int code, String msg);

        void getComplete();
    }

    interface Presenter {
        void loadData();

        void loadSign();

        /**
         * After this the presenter holds no view; call it from the view's onDestroy.
         */
        void detachView();
    }
}
