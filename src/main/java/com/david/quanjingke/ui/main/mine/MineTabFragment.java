/*
 * Drives the mine tab: it draws the cached user into the views and lets the user change the avatar
 * through the camera or gallery and the gender through a dialog, or share the app through a share
 * dialog. It asks its presenter for each server call. The presenter reports back through getStart,
 * getSuccess or getShareSuccess, getDataFail and getComplete, which show a progress indicator,
 * redraw the user and hide the indicator again. Bus events redraw the tab when the user status
 * changes, and they report a share only if this tab opened the dialog. The presenter is injected
 * in initData and detached in onDestroy.
 */
package com.david.quanjingke.ui.main.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.david.quanjingke.R;
import com.david.quanjingke.base.BaseFragment;
import com.david.quanjingke.dialog.AvatarDialog;
import com.david.quanjingke.dialog.GenderDialog;
import com.david.quanjingke.dialog.ShareDialog;
import com.david.quanjingke.event.UserStatusChangedEvent;
import com.david.quanjingke.event.WeChatShareSuccessEvent;
import com.david.quanjingke.global.AppApplication;
import com.david.quanjingke.global.GlideApp;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.ShareModel;
import com.david.quanjingke.model.UserModel;
import com.david.quanjingke.service.UserInfoService;
import com.david.quanjingke.ui.main.mine.about.AboutActivity;
import com.david.quanjingke.ui.main.mine.integral.IntegralActivity;
import com.david.quanjingke.ui.main.mine.nickname.ModifyNicknameActivity;
import com.david.quanjingke.utils.DateUtils;
import com.david.quanjingke.utils.StringUtils;
import com.david.quanjingke.utils.ToastUtils;
import com.david.quanjingke.view.AppTextView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的：the signed-in user's avatar, nickname, gender, integral and VIP, and the screens and
 * dialogs that change them.
 */
public class MineTabFragment extends BaseFragment implements MineTabContract.View {
    /**
     * Request codes that tell the camera result from the gallery result in onActivityResult; any
     * other code is ignored there.
     */
    private static final int REQUEST_CAMERA = 1001;
    private static final int REQUEST_GALLERY = 1002;

    @BindView(R.id.avatar_iv)
    AppCompatImageView avatarIv;
    @BindView(R.id.nickname_tv)
    AppTextView nicknameTv;
    @BindView(R.id.vip_tv)
    AppTextView vipTv;
    @BindView(R.id.gender_tv)
    AppTextView genderTv;
    @BindView(R.id.integral_tv)
    AppTextView integralTv;

    @Inject
    MineTabPresenter mPresenter;

    /**
     * Where the camera writes the photo it takes; read back in onActivityResult.
     */
    private File cameraFile;

    /**
     * Set when the share dialog opens and cleared by the next share-success event, so only a
     * share started here is reported, and at most once.
     */
    private boolean isShare;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserStatusChangedEvent event) {
        showUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WeChatShareSuccessEvent event) {
        // mPresenter is null until initData has injected it, so an event before then is dropped.
        // The flag is cleared either way, so a later share started elsewhere is not counted here.
        if (isShare && mPresenter != null) {
            mPresenter.loadShare();
        }
        isShare = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_tab;
    }

    @Override
    protected void initView() {
        showUser();
    }

    @Override
    protected void initData() {
        // Builds a component per fragment instance from the app-wide component and a module
        // holding this fragment as the view, then sets mPresenter.
        DaggerMineTabComponent.builder()
                .appComponent(AppApplication.getAppComponent())
                .mineTabModule(new MineTabModule(this))
                .build()
                .inject(this);
        hasLoadData = true;
    }

    /**
     * Fills the tab from the cached user. Signed out (the token expired while the tab was open)
     * it falls back to empty values.
     */
    private void showUser() {
        UserModel user = UserManager.getInstance().getUser();
        if (user == null) {
            // A color resource works as the image, so the avatar shows a plain gray fill.
            avatarIv.setImageResource(R.color.bg_gray);
            nicknameTv.setText("未登录");
            vipTv.setText("");
            genderTv.setText("");
            integralTv.setText("0");
            return;
        }
        // The gray color stands in while loading, on a load error and when avatar_url is null;
        // circleCrop trims the picture to a circle.
        GlideApp.with(mContext)
                .load(user.avatar_url)
                .apply(new RequestOptions()
                        .placeholder(R.color.bg_gray)
                        .error(R.color.bg_gray)
                        .fallback(R.color.bg_gray)
                        .circleCrop())
                .into(avatarIv);
        nicknameTv.setText(StringUtils.isNotEmpty(user.nickname) ? user.nickname : "未设置昵称");
        vipTv.setText(getVipText(user));
        genderTv.setText(getGenderText(user.gender));
        // An empty integral shows as 0, the same as the signed-out state.
        integralTv.setText(StringUtils.isEmpty(user.integral) ? "0" : user.integral);
    }

    /**
     * Same codes as GenderDialog: "1" male, "2" female, anything else secret.
     */
    private String getGenderText(String gender) {
        if ("1".equals(gender)) {
            return "男";
        } else if ("2".equals(gender)) {
            return "女";
        }
        return "保密";
    }

    /**
     * Read as the lists read it: level "-1" is no membership; vip_time is the end, in seconds
     * when shorter than 13 digits, and an empty one never ends.
     */
    private String getVipText(UserModel user) {
        // level is checked before vip_time, so a "-1" level shows no membership even when an end
        // time is set.
        if ("-1".equals(user.level)) {
            return "未开通会员";
        }
        if (StringUtils.isEmpty(user.vip_time)) {
            return "钻石会员";
        }
        // vip_time must be all digits. Example: "1700000000" has 10 digits, gets three zeros and
        // becomes 1700000000000 ms, while a 13-digit value is taken as milliseconds as it is.
        long time = user.vip_time.length() < 13 ? Long.parseLong(user.vip_time + "000") : Long.parseLong(user.vip_time);
        String date = DateUtils.getTime(time, DateUtils.DATE_FORMAT_DATE);
        // An end time already past shows the expired text with its date; an end time equal to now
        // or later shows the active text.
        if (time < System.currentTimeMillis()) {
            return "会员已过期(" + date + ")";
        }
        return "钻石会员 " + date + "到期";
    }

    @OnClick(R.id.avatar_iv)
    public void avatarClick() {
        // Each dialog option first asks for its runtime permission and launches the camera or
        // gallery only when it is granted; a refusal just shows a toast.
        new AvatarDialog(mContext, new AvatarDialog.OnClickListener() {
            @Override
            public void onCamera() {
                new RxPermissions(getActivity()).request(Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    takePicture();
                                } else {
                                    ToastUtils.showShort("请开启此权限");
                                }
                            }
                        });
            }

            @Override
            public void onGallery() {
                new RxPermissions(getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    choosePicture();
                                } else {
                                    ToastUtils.showShort("请开启此权限");
                                }
                            }
                        });
            }
        }).initDialog().show();
    }

    /**
     * The photo goes to a new file in the cache, e.g. IMG_1700000000000.jpg, handed to the camera
     * through the app's FileProvider from API 24.
     */
    private void takePicture() {
        // A timestamped name gives each shot its own file, and the field keeps it because the
        // result is read from this file, not from the returned Intent.
        cameraFile = new File(mContext.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", cameraFile);
        } else {
            uri = Uri.fromFile(cameraFile);
        }
        // EXTRA_OUTPUT makes the camera save the full picture to that Uri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    private void choosePicture() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed request ends here with no upload.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            // Uploads only when the camera actually created the file.
            if (cameraFile != null && cameraFile.exists()) {
                mPresenter.loadFile(cameraFile);
            }
        } else if (requestCode == REQUEST_GALLERY) {
            // Only a result holding a Uri is copied and uploaded; a failed copy shows a toast
            // instead.
            if (data != null && data.getData() != null) {
                File file = copyToCache(data.getData());
                if (file != null) {
                    mPresenter.loadFile(file);
                } else {
                    ToastUtils.showShort("图片读取失败");
                }
            }
        }
    }

    /**
     * The gallery answers with a content Uri, not a path, so the picture is copied to a cache
     * file to be uploaded. Returns null when it can't be read.
     */
    private File copyToCache(Uri uri) {
        File file = new File(mContext.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes both streams on every path, including the early null return.
        try (InputStream in = mContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream may return null for a provider that gives no stream. A Uri that
            // can't be opened throws FileNotFoundException, which is an IOException, so it also
            // ends in null.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int length;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream. For example, a
            // 20,000-byte image takes three reads of 8192, 8192 and 3616 bytes.
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @OnClick(R.id.nickname_layout)
    public void nicknameClick() {
        startActivity(new Intent(mContext, ModifyNicknameActivity.class));
    }

    @OnClick(R.id.gender_layout)
    public void genderClick() {
        new GenderDialog(mContext, new GenderDialog.OnClickListener() {
            @Override
            public void onClick(int index) {
                // The wheel's index is the gender code: 0 secret, 1 male, 2 female.
                mPresenter.loadGender(String.valueOf(index));
            }
        }).initDialog().show();
    }

    @OnClick(R.id.integral_layout)
    public void integralClick() {
        startActivity(new Intent(mContext, IntegralActivity.class));
    }

    @OnClick(R.id.share_layout)
    public void shareClick() {
        ShareModel shareModel = new ShareModel();
        shareModel.title = "全景客";
        shareModel.content = "全球首款全景旅游APP，采用720度高清实景展示技术，足不出户就可享受青山绿水，并结合专业语音讲解，让你身临其境，漫游全国，真正做到把景区装进口袋，旅游就在你的弹指一挥间！VR眼镜虚拟体验，万千世界，就在眼前。";
        shareModel.url = "https://mp.app.example/web/html/about/fenxiang.html";
        new ShareDialog(mContext, shareModel, "url").initDialog().show();
        // Lets the next WeChat share-success event count this share; the flag stays set until such
        // an event arrives.
        isShare = true;
    }

    @OnClick(R.id.about_layout)
    public void aboutClick() {
        startActivity(new Intent(mContext, AboutActivity.class));
    }

    @Override
    public void getStart() {
        // Paired with getComplete, which hides the progress again.
        showProgress();
    }

    @Override
    public void getSuccess() {
        // Redraws from UserManager's cached user, so it shows whatever the cache holds when the
        // presenter reports success.
        showUser();
    }

    /**
     * The share was counted; the user is fetched again so the new integral shows.
     */
    @Override
    public void getShareSuccess() {
        mContext.startService(new Intent(mContext, UserInfoService.class));
    }

    @Override
    public void getDataFail(int code, String msg) {
        handleStatus(code, msg);
    }

    @Override
    public void getComplete() {
        dismissProgress();
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before initData injected the presenter.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
