/*
 * Reports a completed share to the server and relays the outcome to the view. loadShare posts
 * through apiQjkService with the current user token and registers the observer via
 * addSubscription. The observer maps start and completion to progress calls. A reply with code 0
 * becomes a success, and any other code is handled as a failure. detachView ends subscriptions and
 * then drops the view.
 */
package com.david.quanjingke.ui.main.mine.integral.obtain;

import com.david.quanjingke.base.BasePresenter;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.BaseModel;
import com.david.quanjingke.network.BaseObserver;

import javax.inject.Inject;

public class ObtainIntegralPresenter extends BasePresenter implements ObtainIntegralContract.Presenter{
    private ObtainIntegralContract.View mView;

    @Inject
    public ObtainIntegralPresenter(ObtainIntegralContract.View mView) {

        this.mView = mView;
    }
    @Override
    public void loadShare() {
        // Token is read at call time from UserManager, so a share reported while logged out sends
        // whatever token is stored then.
        addSubscription(apiQjkService.postShareSuccess("1","api/passport/share",UserManager.getInstance().getToken(),"4"),new BaseObserver<BaseModel<Object>>() {
            @Override
            public void onStart() {
                mView.getStart();
            }

            @Override
            public void onSuccess(BaseModel<Object> model) {
                // Non-zero codes are routed to onFailure with the server's message, so the view
                // sees them just like network errors.
                if(model.code==0 ) {
                    mView.getShareSuccess();
                }else {
                    onFailure(model.code,model.msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

                mView.getDataFail(code,msg);

            }

            @Override
            public void onComplete() {
                mView.getComplete();
            }
        });
    }
    @Override
    public void detachView() {
        // onUnsubscribe runs before mView is cleared; any callback reaching this presenter after
        // the clear would call through a null mView.
        onUnsubscribe();
        mView = null;
    }
}
