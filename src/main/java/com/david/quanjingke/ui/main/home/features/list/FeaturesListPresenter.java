/*
 * loadData posts a request with the feature id in its path and a one-entry parameter map, then
 * drives the view through the observer's callbacks. onStart goes to getStart, a good reply goes to
 * getList, any failure goes to getDataFail, and onComplete goes to getComplete. detachView calls
 * onUnsubscribe and drops the view reference.
 */
package com.david.quanjingke.ui.main.home.features.list;

import com.david.quanjingke.base.BasePresenter;
import com.david.quanjingke.model.BaseModel;
import com.david.quanjingke.model.HomeListModel;
import com.david.quanjingke.network.BaseObserver;
import com.david.quanjingke.utils.CheckNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Loads one feature's item list with the API service inherited from BasePresenter and sends
 * results to the view.
 */
public class FeaturesListPresenter extends BasePresenter implements FeaturesListContract.Presenter {
    private FeaturesListContract.View mView;

    @Inject
    public FeaturesListPresenter(FeaturesListContract.View view) {
        this.mView = view;
    }

    @Override
    public void loadData(String id) {
        Map<String, String> param = new HashMap<>();
        // This fixed pair is sent with every list request, and no other parameters are added.
        param.put("laiyuan", "qjkapp");
        addSubscription(apiService.postFeaturesList(id, param), new BaseObserver<BaseModel<List<HomeListModel>>>() {
            @Override
            public void onStart() {
                mView.getStart();
            }

            @Override
            public void onSuccess(BaseModel<List<HomeListModel>> model) {
                // An empty list goes down the failure path with the server's own code and message.
                if (model.success && CheckNull.checkList(model.data)) {
                    mView.getList(model.data);
                } else {
                    // A reply with success false or with no items is routed through this
                    // observer's own onFailure, so both kinds of failure end in getDataFail.
                    onFailure(model.code, model.msg);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                mView.getDataFail(code, message);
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
        mView = null;
    }
}
