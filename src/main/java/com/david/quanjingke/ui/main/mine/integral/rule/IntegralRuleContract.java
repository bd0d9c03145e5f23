/*
 * Pairs the rule screen's callbacks with its presenter: the presenter reports start, data, failure
 * and completion, and the view starts loading and detaches.
 */
package com.david.quanjingke.ui.main.mine.integral.rule;

import com.david.quanjingke.model.SignModel;

import java.util.List;

public interface IntegralRuleContract {
    interface View{
        void getStart();
        void getInfo(List<SignModel.SettingBean.IntegralShuomingBean> list);
        void getDataFail(int errorCode,String msg);
        void getComplete();
    }

    interface Presenter{
        void loadData();
        void detachView();
    }
}
