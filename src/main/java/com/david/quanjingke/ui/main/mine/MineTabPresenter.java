/*
 * Runs the profile actions of the mine tab: uploading an avatar image and then saving it to the
 * profile, changing the gender, and reporting a share. Each action sends one request through
 * addSubscription with a BaseObserver that forwards start, failure and completion to the view. A
 * reply counts as success only when its code is 0; any other code goes through the same onFailure
 * path as a network error. After the server accepts a change, the cached user held by UserManager
 * is edited and passed to refreshUser, so local state changes only after the server has agreed.
 */
package com.david.quanjingke.ui.main.mine;

import com.david.quanjingke.base.BasePresenter;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.BaseModel;
import com.david.quanjingke.model.UpLoadModel;
import com.david.quanjingke.model.UserModel;
import com.david.quanjingke.network.BaseObserver;
import com.david.quanjingke.utils.CheckNull;
import com.david.quanjingke.utils.Tools;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MineTabPresenter extends BasePresenter implements MineTabContract.Presenter {
    private MineTabContract.View mView;

    @Inject
    public MineTabPresenter(MineTabContract.View view) {
        mView = view;
    }

    @Override
    public void loadFile(File file) {
        // The media type comes from a fixed string and not from the file, so every upload is
        // labelled the same way whatever the file's real format.
        String mimeType = Tools.guessMimeType("image/jpg");
        RequestBody body = RequestBody.create(MediaType.parse(mimeType), file);
        // The form field is named "file" and keeps the local file name, so the server sees the
        // original file name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);

        addSubscription(apiQjkService.loadImage("1", "api/user/image-upload", UserManager.getInstance().getToken(), part),
                new BaseObserver<BaseModel<UpLoadModel>>() {

                    @Override
                    public void onStart() {
                        mView.getStart();
                    }

                    @Override
                    public void onSuccess(BaseModel<UpLoadModel> model) {
                        // Both checks must pass: a code of 0 with no data still counts as a
                        // failure, because loadModify needs the returned url.
                        if (model.code == 0 && CheckNull.checkModel(model.data)) {
                            // The upload alone does not change the profile; the returned url is
                            // saved only by this second request.
                            loadModify(model.data.url);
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

    /**
     * Sends the whole profile form and not just the avatar: the nickname and gender are copied
     * from the cached user so the update does not change them. The cached user must already exist,
     * or reading its fields fails before any request is sent.
     */
    private void loadModify(String url) {
        UserModel userModel = UserManager.getInstance().getUser();
        Map<String, String> map = new HashMap<>();
        map.put("nickname", userModel.nickname);
        map.put("gender", userModel.gender);
        map.put("avatar_url", url);

        // This starts inside the upload's success, so its start and complete keep the view's
        // progress up until the profile update has finished too.
        addSubscription(apiQjkService.postModify("1", "api/user/info-update", UserManager.getInstance().getToken(), map),
                new BaseObserver<BaseModel<Object>>() {
                    @Override
                    public void onSuccess(BaseModel<Object> model) {
                        // Unlike loadGender, a successful avatar update calls no getSuccess on the
                        // view.
                        if (model.code == 0) {
                            UserManager userManager = UserManager.getInstance();
                            UserModel user = userManager.getUser();
                            // Only the avatar field of the cached user is changed, using the url
                            // captured from the upload step.
                            user.avatar_url = url;
                            userManager.refreshUser(user);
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

                    @Override
                    public void onStart() {
                        mView.getStart();
                    }
                });
    }

    @Override
    public void loadGender(String gender) {
        UserModel userModel = UserManager.getInstance().getUser();
        Map<String, String> map = new HashMap<>();
        map.put("nickname", userModel.nickname);
        map.put("gender", gender);
        map.put("avatar_url", userModel.avatar_url);

        addSubscription(apiQjkService.postModify("1", "api/user/info-update", UserManager.getInstance().getToken(), map),
                new BaseObserver<BaseModel<Object>>() {

                    @Override
                    public void onStart() {
                        mView.getStart();
                    }

                    @Override
                    public void onSuccess(BaseModel<Object> model) {
                        if (model.code == 0) {
                            UserManager userManager = UserManager.getInstance();
                            UserModel user = userManager.getUser();
                            // The cached gender is replaced only after the server returns code 0,
                            // so a failed request leaves the local user as it was.
                            user.gender = gender;
                            userManager.refreshUser(user);
                            mView.getSuccess();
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
    public void loadShare() {
        // Reports a share with the current token and a fixed argument; nothing is written to the
        // cached user, and code 0 only triggers getShareSuccess.
        addSubscription(apiQjkService.postShareSuccess("1", "api/passport/share", UserManager.getInstance().getToken(), "4"),
                new BaseObserver<BaseModel<Object>>() {

                    @Override
                    public void onStart() {
                        mView.getStart();
                    }

                    @Override
                    public void onSuccess(BaseModel<Object> model) {
                        if (model.code == 0) {
                            mView.getShareSuccess();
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
        // Disposes every request added through addSubscription before the view reference is
        // dropped.
        onUnsubscribe();
        mView = null;
    }
}
