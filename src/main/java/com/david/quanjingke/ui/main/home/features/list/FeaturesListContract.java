package com.david.quanjingke.ui.main.home.features.list;

import com.david.quanjingke.model.HomeListModel;

import java.util.List;

/**
 * Views callbacks, in order: getStart, then getList or getDataFail, then getComplete.
 */
public interface FeaturesListContract {
    interface Presenter {
        /**
         * id is the feature's id, passed as it is into the list request's path.
         */
        void loadData(String id);
        /**
         * After this call, no view callback may reach the presenter's former view.
         */
        void detachView();
    }
    interface View {
        void getStart();
        /**
         * The list is never empty here; an empty result comes through getDataFail instead.
         */
        void getList(List<HomeListModel> list);
        void getDataFail(int code, String message);
        void getComplete();
    }
}
