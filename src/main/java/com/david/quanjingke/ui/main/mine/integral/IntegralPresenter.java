/*
 * Runs the integral screen's three requests: the paged history list, a gift of integral to another
 * mobile number, and a reload of the user info. It uses apiQjkService and addSubscription from
 * BasePresenter and sends the token held by UserManager. Results come back through
 * IntegralContract.View. For every request, a server code other than 0 is routed into the
 * observer's own onFailure, so API errors and transport errors reach the view the same way.
 * loadData keeps the page number between calls.
 */
package com.david.quanjingke.ui.main.mine.integral;

import com.david.quanjingke.base.BasePresenter;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.BaseModel;
import com.david.quanjingke.model.IntegralModel;
import com.david.quanjingke.model.UserModel;
import com.david.quanjingke.network.BaseObserver;
import com.david.quanjingke.utils.CheckNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class IntegralPresenter extends BasePresenter implements IntegralContract.Presenter {

    private IntegralContract.View mView;
    /**
     * Holds the last page requested; it only changes in loadData and in loadData's failure
     * callback.
     */
    private int page = 1;

    @Inject
    public IntegralPresenter(IntegralContract.View view) {
        this.mView = view;
    }

    @Override
    public void loadData(final boolean isRefresh) {
        // A refresh restarts at page 1, and load-more moves ahead one; a failed load-more steps
        // back, so the next one asks for the same page again.
        if (isRefresh) {
            page = 1;
        } else {
            page = page + 1;
        }
        addSubscription(apiQjkService.postIntegralList("1", "api/integralmall/integralmall/integral-detail", UserManager.getInstance().getToken(), page), new BaseObserver<BaseModel<IntegralModel>>() {
            @Override
            public void onStart() {
                mView.getStart();
            }

            @Override
            public void onSuccess(BaseModel<IntegralModel> model) {
                // When code is 0, the view always gets a non-null list, which is empty if data or
                // data.list is missing, and the activity reads that as the end of the history.
                if (model.code == 0) {
                    List<IntegralModel.IntegralListModel> list = new ArrayList<>();
                    if (CheckNull.checkModel(model.data)) {
                        List<IntegralModel.IntegralListModel> newList = model.data.list;
                        if (CheckNull.checkList(newList)) {
                            list.addAll(newList);
                        }
                    }
                    mView.getList(list, isRefresh);
                } else {
                    // Routing a server error through onFailure also applies the page rollback; for
                    // example, page 3 becomes 4 for a load-more, and a non-zero code sets it back
                    // to 3.
                    onFailure(model.code, model.msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed refresh keeps page at 1, because the refresh had already reset it.
                if (!isRefresh) {
                    page = page - 1;
                }
                mView.getDataFail(code, msg);
            }

            @Override
            public void onComplete() {
                mView.getComplete();
            }
        });
    }

    @Override
    public void loadGift(String mobile, String integral) {
        addSubscription(apiQjkService.postGiftIntegral("1", "api/user/integral-give", UserManager.getInstance().getToken(), mobile, integral), new BaseObserver<BaseModel<Object>>() {
            @Override
            public void onStart() {
                mView.getStart();
            }

            @Override
            public void onSuccess(BaseModel<Object> model) {
                if (model.code == 0) {
                    // The balance is not updated here; the activity reloads the user after showing
                    // its toast.
                    mView.getGiftSuccess();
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
    public void loadUser() {
        addSubscription(apiQjkService.postUserinfo("1", "api/user/index", UserManager.getInstance().getToken()), new BaseObserver<BaseModel<UserModel>>() {
            @Override
            public void onStart() {
                mView.getStart();
            }

            @Override
            public void onSuccess(BaseModel<UserModel> model) {
                // When the code is 0 but data is missing, this still goes to onFailure, so the
                // view receives getDataFail with code 0 and the server's msg.
                if (model.code == 0 && CheckNull.checkModel(model.data)) {
                    // The stored user is replaced before getInfo, because the activity's initData
                    // reads the balance from UserManager.
                    UserManager.getInstance().refreshUser(model.data);
                    mView.getInfo();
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
        // Ends this presenter's subscriptions through BasePresenter and drops the view reference,
        // so the destroyed activity is no longer held.
        onUnsubscribe();
        mView = null;
    }
}
