/*
 * Pairs the calls the activity makes on its presenter with the callbacks the presenter makes on
 * the activity.
 */
package com.david.quanjingke.ui.main.mine.integral.obtain;

public interface ObtainIntegralContract {
    interface Presenter {
        void loadShare();
        void detachView();
    }

    interface View{
        void getStart();
        void getShareSuccess();
        void getDataFail(int code, String msg);
        void getComplete();
    }
}
