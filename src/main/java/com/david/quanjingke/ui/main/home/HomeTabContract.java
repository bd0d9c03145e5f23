package com.david.quanjingke.ui.main.home;

import com.david.quanjingke.model.HomeListModel;

import java.util.List;

/**
 * The view callbacks are driven by the presenter; getComplete ends the pull-to-refresh, so it must
 * follow both success and failure.
 */
public interface HomeTabContract {

    interface Presenter {
        void loadData();

        void loadBanner();

        void detachView();
    }

    interface View {
        /**
         * The code is handed on unchanged to the base fragment's status handling.
         */
        void getDataFail(int code, String msg);

        void getBanner(List<HomeListModel> list);

        void getList(List<HomeListModel> list);

        void getStart();

        void getComplete();
    }
}
