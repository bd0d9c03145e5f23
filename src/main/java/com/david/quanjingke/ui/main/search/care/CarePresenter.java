/*
 * Fetches the care list for a title through apiQjkService and relays each stage of the request to
 * the view. loadData posts the title with the user's token. The observer sends a response code of
 * 0 to getList and any other code to getDataFail. detachView cancels subscriptions and drops the
 * view, so it must be the last call.
 */
package com.david.quanjingke.ui.main.search.care;

import com.david.quanjingke.base.BasePresenter;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.BaseModel;
import com.david.quanjingke.model.CareTabModel;
import com.david.quanjingke.network.BaseObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CarePresenter extends BasePresenter implements CareContract.Presenter {

    private CareContract.View mView;

    @Inject
    public CarePresenter(CareContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadData(String title) {
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        BaseObserver<BaseModel<List<CareTabModel>>> observer = new BaseObserver<BaseModel<List<CareTabModel>>>() {
            @Override
            public void onStart() {
                mView.getStart();
            }

            @Override
            public void onSuccess(BaseModel<List<CareTabModel>> model) {
                // A code of 0 counts as success. For example, a code of 3 with a message goes
                // through onFailure(3, msg) to getDataFail.
                if (model.code == 0) {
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
        };
        // The token is read from UserManager and sent whether or not the user is logged in.
        addSubscription(apiQjkService.postSearchCare(UserManager.getInstance().getToken(), "1", "api/passport/care-list", map),
                observer);
    }

    @Override
    public void detachView() {
        onUnsubscribe();
        // The callbacks above use mView without a null check, so it is cleared only after
        // onUnsubscribe.
        mView = null;
    }
}
