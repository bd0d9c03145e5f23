/*
 * Pairs the care-footprint view callbacks with presenter actions: the presenter loads or deletes
 * entries, then reports start, list, delete success, failure and completion back to the view.
 */
package com.david.quanjingke.ui.main.home.footprint.care;

import com.david.quanjingke.model.CareTabModel;

import java.util.List;

public interface CareFootprintContract {
    interface View{
        void getStart();

        void getComplete();

        void getList(List<CareTabModel> model);

        void getDeleteSuccess();

        void getDataFail(int code,String msg);
    }
    interface Presenter{
        void loadData();

        void loadDelete(String ids);

        void detachView();
    }
}
