/*
 * Pairs the area screen's view callbacks (start, region list, failure code and message,
 * completion) with the presenter's load and detach calls.
 */
package com.david.quanjingke.ui.main.home.area;

import com.david.quanjingke.model.AreaTitleModel;

import java.util.List;

public interface AreaContract {

    interface View {
        void getStart();
        void getArea(List<AreaTitleModel> areaTitleModels);
        void getDataFail(int code, String msg);
        void getComplete();
    }

    interface Presenter {
        void loadData();
        void detachView();
    }
}
