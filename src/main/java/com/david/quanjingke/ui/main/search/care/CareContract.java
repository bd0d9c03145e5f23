/*
 * Defines the two-way contract for the care list screen. The presenter loads entries by title and
 * reports start, list, failure and completion back to the view.
 */
package com.david.quanjingke.ui.main.search.care;

import com.david.quanjingke.model.CareTabModel;

import java.util.List;

public interface CareContract {

    interface View {

        void getStart();

        void getList(List<CareTabModel> list);

        void getDataFail(int code, String msg);

        void getComplete();
    }

    interface Presenter {

        // 加载数据
        void loadData(String title);

        // 解绑
        void detachView();
    }
}
