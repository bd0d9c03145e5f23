/*
 * Requests the VIP list and reports each stage to the view: start, the list on success, code and
 * message on failure, then completion. A reply counts as success only when its success flag is set
 * and CheckNull.checkList accepts its data. Any other reply goes down the failure path with its
 * own code and message. detachView unsubscribes and drops the view reference, so it belongs at the
 * end of the screen's life.
 */
package com.david.quanjingke.ui.main.home.vip;

import com.david.quanjingke.base.BasePresenter;
import com.david.quanjingke.model.BaseModel;
import com.david.quanjingke.model.HomeListModel;
import com.david.quanjingke.network.BaseObserver;
import com.david.quanjingke.utils.CheckNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class VipPresenter extends BasePresenter implements VipContract.Presenter {

    private VipContract.View mView;

    @Inject
    public VipPresenter(VipContract.View view) {
        mView = view;
    }

    @Override
    public void loadData() {
        Map<String, String> map = new HashMap<>();
        // Every list request carries laiyuan=qjkapp as a parameter.
        map.put("laiyuan", "qjkapp");
        addSubscription(apiService.postVipList(map), new BaseObserver<BaseModel<List<HomeListModel>>>() {

            @Override
            public void onStart() {
                mView.getStart();
            }

            @Override
            public void onSuccess(BaseModel<List<HomeListModel>> baseModel) {
                if (baseModel.success && CheckNull.checkList(baseModel.data)) {
                    mView.getList(baseModel.data);
                } else {
                    // A rejected or empty reply is sent through onFailure, so the view treats it
                    // exactly like any other failed request.
                    onFailure(baseModel.code, baseModel.msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mView.getDataFail(code, msg);
            }

            @Override
            public void onComplete() {
                mView.getComplete();
            }
        });
    }

    @Override
    public void detachView() {
        onUnsubscribe();
        this.mView = null;
    }
}
