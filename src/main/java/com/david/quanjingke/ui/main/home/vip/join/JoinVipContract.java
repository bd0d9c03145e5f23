package com.david.quanjingke.ui.main.home.vip.join;

import com.david.quanjingke.model.JoinVipModel;
import com.david.quanjingke.model.PayVipModel;

import java.util.List;

/**
 * Joining VIP: the user, the plans and the payment for a plan. Each load call can lead to
 * getStart, a result callback, getDataFail and getComplete on the view.
 */
public interface JoinVipContract {

    interface View {
        void getStart();

        void getInfo();

        void getList(List<JoinVipModel> list);

        /**
         * WeChat pay gets the whole PayVipModel and Alipay only the order string, each on its own
         * callback.
         */
        void getWeChatPay(PayVipModel model);

        void getAliPay(String orderInfo);

        void getPaySuccess();

        void getNotRegister();

        void getShareSuccess();

        void getDataFail(int code, String msg);

        void getComplete();
    }

    interface Presenter {
        void loadUser();

        void loadData();

        void loadPay(String id, String type, String mobile);

        void loadShare();

        void detachView();
    }
}
