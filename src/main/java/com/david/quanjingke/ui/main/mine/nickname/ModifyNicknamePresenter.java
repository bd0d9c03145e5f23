/*
 * Sends a nickname change to the server and, on success, copies it into the locally stored user.
 * loadName sends the new nickname together with the gender and avatar_url of the current user. The
 * request is registered through addSubscription, and its observer forwards start, success, failure
 * and completion to the view. detachView calls onUnsubscribe and drops the view reference.
 */
package com.david.quanjingke.ui.main.mine.nickname;

import com.david.quanjingke.base.BasePresenter;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.BaseModel;
import com.david.quanjingke.model.UserModel;
import com.david.quanjingke.network.BaseObserver;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ModifyNicknamePresenter extends BasePresenter implements ModifyNicknameContract.Presenter {

    private ModifyNicknameContract.View mView;

    @Inject
    public ModifyNicknamePresenter(ModifyNicknameContract.View view) {
        mView = view;
    }

    @Override
    public void loadName(String nickName) {
        UserModel userModel = UserManager.getInstance().getUser();
        // The request body carries three fields: the new nickname plus the stored gender and
        // avatar_url, so those two are sent back unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("nickname", nickName);
        map.put("gender", userModel.gender);
        map.put("avatar_url", userModel.avatar_url);
        // The current token from UserManager is sent with every update request.
        addSubscription(apiQjkService.postModify("1",
                "api/user/info-update", UserManager.getInstance().getToken(), map),
                new BaseObserver<BaseModel<Object>>() {
                    @Override
                    public void onStart() {
                        mView.getStart();
                    }

                    @Override
                    public void onSuccess(BaseModel<Object> result) {
                        // Only a result code of 0 counts as success. Any other code is sent to
                        // onFailure with the server's message, so the view handles it the same way
                        // as any other failure.
                        if (result.code == 0) {
                            UserManager userManager = UserManager.getInstance();
                            UserModel userModel = userManager.getUser();
                            // The stored user changes only after the server accepts the update.
                            // The edited model is then passed back through refreshUser.
                            userModel.nickname = nickName;
                            userManager.refreshUser(userModel);
                            mView.getSuccess();
                        } else {
                            onFailure(result.code, result.msg);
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
        // Dropped after onUnsubscribe so the presenter no longer holds the activity.
        mView = null;
    }
}
