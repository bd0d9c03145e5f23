/*
 * Fetches the care list for one page and reports each stage of the request to the view. loadData
 * sends a request through apiQjkService and registers it with addSubscription. Its observer
 * forwards start, success or failure, and completion to the matching view callbacks. detachView
 * calls onUnsubscribe and drops the view.
 */
package com.david.quanjingke.ui.main.care.page;

import com.david.quanjingke.base.BasePresenter;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.BaseModel;
import com.david.quanjingke.model.CareTabModel;
import com.david.quanjingke.network.BaseObserver;
import com.david.quanjingke.utils.CheckNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CarePagePresenter extends BasePresenter implements CarePageContract.Presenter {

    private CarePageContract.View mView;

    @Inject
    public CarePagePresenter(CarePageContract.View view) {
        this.mView = view;
    }

    @Override
    public void loadData(String id, String type) {
        Map<String, String> map = new HashMap<>();
        // The id argument is sent under the "type" key.
        map.put("type", id);

        // The current token from UserManager goes with every request, so a reload after login or
        // logout reflects the new user.
        addSubscription(apiQjkService.postCareList(UserManager.getInstance().getToken(), "1", "api/passport/care-list", map), new BaseObserver<BaseModel<List<CareTabModel>>>() {
            @Override
            public void onStart() {
                mView.getStart();
            }

            @Override
            public void onSuccess(BaseModel<List<CareTabModel>> model) {
                // A reply counts as success only when code is 0 and CheckNull.checkList accepts
                // data. Otherwise the server's code and msg are sent to onFailure, so these cases
                // also end in the view's getDataFail.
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
        mView = null;
    }
}
