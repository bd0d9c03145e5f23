package com.david.quanjingke.ui.main.home.vip;

import com.david.quanjingke.model.HomeListModel;

import java.util.List;

/**
 * The screen calls getStart, then getList or getDataFail, then getComplete.
 */
public interface VipContract {

    interface View {

        /**
         * 开始
         */
        void getStart();

        /**
         * 获取数据成功
         *
         * @param list 集合
         */
        void getList(List<HomeListModel> list);

        /**
         * 获取数据失败
         *
         * @param code 状态码
         * @param msg  提示
         */
        void getDataFail(int code, String msg);

        /**
         * 完成
         */
        void getComplete();
    }

    /**
     * Call detachView once the view is gone, so that callbacks stop.
     */
    interface Presenter {

        void loadData();

        void detachView();

    }

}
