/*
 * Defines the calls between the features screen and its presenter. The presenter loads data and
 * reports start, list, failure and completion back to the view.
 */
package com.david.quanjingke.ui.main.home.features;

import com.david.quanjingke.model.FeaturesModel;

import java.util.List;

public interface FeaturesContract {

    interface View {
        void getStart();

        void getList(List<FeaturesModel> list);

        void getDataFail(int code, String message);

        void getComplete();

    }

    interface Presenter{
        void loadData();

        void detachView();
    }

}
