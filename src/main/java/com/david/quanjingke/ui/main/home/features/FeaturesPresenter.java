/*
 * Fetches the features list from the apiQjkService and passes the results to the view. loadData
 * posts the user token, "1" and a path string, and the observer maps each callback onto a view
 * method. detachView must be called when the view goes away.
 */
package com.david.quanjingke.ui.main.home.features;

import com.david.quanjingke.base.BasePresenter;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.BaseModel;
import com.david.quanjingke.model.FeaturesModel;
import com.david.quanjingke.network.BaseObserver;
import com.david.quanjingke.utils.CheckNull;

import java.util.List;

import javax.inject.Inject;

public class FeaturesPresenter extends BasePresenter implements FeaturesContract.Presenter {

    private FeaturesContract.View mView;

    @Inject
    public FeaturesPresenter(FeaturesContract.View view) {
        mView = view;
    }

    @Override
    public void loadData() {
        addSubscription(apiQjkService.postFeaturesList(UserManager.getInstance().getToken(), "1", "api/passport/tese"),
                new BaseObserver<BaseModel<List<FeaturesModel>>>() {
                    @Override
                    public void onStart() {
                        mView.getStart();
                    }

                    @Override
                    public void onSuccess(BaseModel<List<FeaturesModel>> listBaseModel) {
                        // Only code 0 with data that passes CheckNull.checkList is shown. Anything
                        // else goes to onFailure with the response's own code and message; for
                        // example, code 0 with a failing list gives getDataFail(0, msg).
                        if (listBaseModel.code == 0 && CheckNull.checkList(listBaseModel.data)){
                            mView.getList(listBaseModel.data);
                        } else {
                            onFailure(listBaseModel.code, listBaseModel.msg);
                        }
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        mView.getDataFail(status, msg);
                    }

                    @Override
                    public void onComplete() {
                        mView.getComplete();
                    }
                });
    }


    @Override
    public void detachView() {
        // Meant to be called from the view's teardown. After it runs, mView is null.
        onUnsubscribe(); //断开观察者和被观察者
        mView = null;
    }
}
