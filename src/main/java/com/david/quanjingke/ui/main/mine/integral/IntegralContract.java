/*
 * Pairs the integral screen's view callbacks with the presenter requests that trigger them. In
 * IntegralPresenter, each request calls getStart first and getComplete last.
 */
package com.david.quanjingke.ui.main.mine.integral;

import com.david.quanjingke.model.IntegralModel;

import java.util.List;

public interface IntegralContract {

    interface View{

        /**
         * The presenter calls this for each request; IntegralActivity leaves it empty.
         */
        void getStart();

        void getList(List<IntegralModel.IntegralListModel> data, boolean isRefresh);

        void getGiftSuccess();

        void getInfo();

        void getDataFail(int code, String msg);

        void getComplete();
    }

    interface Presenter{

        void loadData(boolean isRefresh);

        void loadGift(String mobile, String integral);

        void loadUser();

        void detachView();
    }

}
