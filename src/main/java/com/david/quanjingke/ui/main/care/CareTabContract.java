/*
 * Pairs the care-tab view and presenter. The presenter loads the tab titles and reports to View
 * the start, then the list or a failure code and message, then completion.
 */
package com.david.quanjingke.ui.main.care;

import com.david.quanjingke.model.CareTabTitleModel;

import java.util.List;

public interface CareTabContract {
    interface View {
        void getStart();

        void getList(List<CareTabTitleModel> list);

        void getDataFail(int code, String msg);

        void getComplete();
    }

    interface Presenter {
        void loadData();

        void detachView();
    }
}
