/*
 * Loads a province-level area list for the signed-in user and reports the outcome to an
 * AreaContract.View. loadData sends the user token from UserManager, plus two fixed arguments
 * passed as they stand, through apiQjkService. It registers a BaseObserver with addSubscription,
 * and that observer's callbacks map onto the view's getStart, getArea, getDataFail and
 * getComplete. detachView calls onUnsubscribe and then clears the view reference.
 */
package com.david.quanjingke.ui.main.home.area;

import com.david.quanjingke.base.BasePresenter;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.AreaTitleModel;
import com.david.quanjingke.model.BaseModel;
import com.david.quanjingke.network.BaseObserver;
import com.david.quanjingke.utils.CheckNull;

import java.util.List;

import javax.inject.Inject;

public class AreaPresenter extends BasePresenter implements AreaContract.Presenter {
    private AreaContract.View mView;

    @Inject
    public AreaPresenter(AreaContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadData() {
        addSubscription(apiQjkService.postArea(UserManager.getInstance().getToken(), "1",
                "api/passport/province"), new BaseObserver<BaseModel<List<AreaTitleModel>>>() {
            @Override
            public void onStart() {
                mView.getStart();
            }

            @Override
            public void onSuccess(BaseModel<List<AreaTitleModel>> model) {
                // A response counts as success only when code is 0 and CheckNull.checkList accepts
                // data. Anything else, including code 0 with a list that check rejects, goes to
                // onFailure with the server's own code and msg.
                if (model.code == 0 && CheckNull.checkList(model.data)) {
                    mView.getArea(model.data);
                } else {
                    onFailure(model.code, model.msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {mView.getDataFail(code, msg);
            }

            @Override
            public void onComplete() {
                mView.getComplete();
            }
        });
    }

    @Override
    public void detachView() {
        // onUnsubscribe runs before mView is cleared, and both steps happen in this order on every
        // detach.
        onUnsubscribe();
        mView = null;
    }
}
