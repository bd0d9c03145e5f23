/*
 * Loads the care-tab titles for the current user and forwards each stage of the request to the
 * view; detachView ends the subscription and drops the view.
 */
package com.david.quanjingke.ui.main.care;

import com.david.quanjingke.base.BasePresenter;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.BaseModel;
import com.david.quanjingke.model.CareTabTitleModel;
import com.david.quanjingke.network.BaseObserver;
import com.david.quanjingke.utils.CheckNull;

import java.util.List;

import javax.inject.Inject;

public class CareTabPresenter extends BasePresenter implements CareTabContract.Presenter {
    private CareTabContract.View mView;

    @Inject
    public CareTabPresenter(CareTabContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadData() {
        // Posts the user's token with the fixed arguments "1" and the care-type path;
        // addSubscription ties the request to this presenter's subscriptions.
        addSubscription(apiQjkService.postCareTab(UserManager.getInstance().getToken(), "1", "api/passport/care-type"),
                new BaseObserver<BaseModel<List<CareTabTitleModel>>>() {

                    @Override
                    public void onStart() {
                        mView.getStart();
                    }

                    @Override
                    public void onSuccess(BaseModel<List<CareTabTitleModel>> model) {
                        // Success requires code 0 and a list that passes CheckNull.checkList.
                        // Anything else, such as code 0 with no data, is reported through
                        // onFailure with the server's code and msg.
                        if (model.code == 0 && CheckNull.checkList(model.data)) {
                            mView.getList(model.data);
                        } else {
                            onFailure(model.code, model.msg);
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
        // Clearing mView after unsubscribing stops the presenter from holding the destroyed
        // fragment.
        mView = null;
    }
}
