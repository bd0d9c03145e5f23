package com.david.quanjingke.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.david.quanjingke.R;
import com.david.quanjingke.global.AppApplication;
import com.david.quanjingke.global.GlideApp;
import com.david.quanjingke.model.ShareModel;
import com.david.quanjingke.utils.StringUtils;
import com.david.quanjingke.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * Description：分享弹框
 * Shares the model to WeChat friends or moments. Type "url" sends the model's page (url, title,
 * content) with its image as the thumbnail; type "image" sends the model's image itself. WeChat's
 * reply comes back to WXEntryActivity, which posts WeChatShareSuccessEvent.
 */
public class ShareDialog {
    /**
     * Side of the square thumbnail sent with a message, in pixels.
     */
    private static final int THUMB_SIZE = 150;

    private Context context;
    private ShareModel shareModel;
    private String type;

    private Dialog dialog;

    public ShareDialog(Context context, ShareModel shareModel, String type) {
        this.context = context;
        this.shareModel = shareModel;
        this.type = type;
    }

    public Dialog initDialog() {
        // The view is inflated without a parent, so the dialog window gives it its size.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        ButterKnife.bind(this, view);
        dialog = DialogFactory.transparentBgDialog(context, view);
        // The status bar is hidden while the sheet is shown.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.select_down_dialog_style);
        return dialog;
    }

    /**
     * 微信好友
     */
    @OnClick(R.id.wechat_friend_layout)
    public void friendClick() {
        // The share starts before the dismiss. A thumbnail or image load keeps running after the
        // dialog is gone, because it is tied to the context, not the dialog.
        share(SendMessageToWX.Req.WXSceneSession);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 朋友圈
     */
    @OnClick(R.id.wechat_moments_layout)
    public void momentsClick() {
        share(SendMessageToWX.Req.WXSceneTimeline);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 取消
     */
    @OnClick({R.id.cancel_tv, R.id.empty_view})
    public void cancelClick() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void share(final int scene) {
        // Without an installed WeChat client nothing is sent; only a toast is shown.
        if (!AppApplication.getIWXAPI().isWXAppInstalled()) {
            ToastUtils.showShort("您的设备未安装微信客户端");
            return;
        }
        // Any type other than "image", including null, shares a page.
        if ("image".equals(type)) {
            shareImage(scene);
        } else {
            shareUrl(scene);
        }
    }

    /**
     * Sends the page. The thumbnail is loaded from the model's image first; without an image, or
     * when it can't be loaded, the page goes without one.
     */
    private void shareUrl(final int scene) {
        if (StringUtils.isEmpty(shareModel.image)) {
            sendUrl(scene, null);
            return;
        }
        // The request asks for THUMB_SIZE square with centerCrop. For example, a 1200x800 image
        // arrives as the 150x150 middle of the picture scaled down.
        GlideApp.with(context).asBitmap().load(shareModel.image)
                .centerCrop()
                .into(new CustomTarget<Bitmap>(THUMB_SIZE, THUMB_SIZE) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        sendUrl(scene, resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        sendUrl(scene, null);
                    }

                    // The bitmap is used only inside onResourceReady, so there is nothing to drop
                    // here.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    private void sendUrl(int scene, Bitmap thumb) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareModel.url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = limit(shareModel.title, WXMediaMessage.TITLE_LENGTH_LIMIT);
        msg.description = limit(shareModel.content, WXMediaMessage.DESCRIPTION_LENGTH_LIMIT);
        if (thumb != null) {
            // This makes the thumbnail exactly THUMB_SIZE square, whatever size Glide delivered.
            msg.setThumbImage(ThumbnailUtils.extractThumbnail(thumb, THUMB_SIZE, THUMB_SIZE));
        }
        send(scene, msg, "webpage");
    }

    /**
     * Sends the model's image itself; an image that can't be had is reported and nothing is sent.
     */
    private void shareImage(final int scene) {
        // Unlike a page share, an image share without an image sends nothing.
        if (StringUtils.isEmpty(shareModel.image)) {
            ToastUtils.showShort("图片加载失败");
            return;
        }
        // The no-argument CustomTarget loads the image at its original size, so the full picture
        // is sent.
        GlideApp.with(context).asBitmap().load(shareModel.image)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(resource));
                        // The thumbnail is the centre of the image. For example, 1000x600 is
                        // scaled to 250x150 and its middle 150x150 is kept.
                        msg.setThumbImage(ThumbnailUtils.extractThumbnail(resource, THUMB_SIZE, THUMB_SIZE));
                        send(scene, msg, "img");
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        ToastUtils.showShort("图片加载失败");
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    private void send(int scene, WXMediaMessage msg, String kind) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the kind followed by the current time in milliseconds, so WeChat's
        // reply can be matched to the message. Two sends in the same millisecond would share an
        // id.
        req.transaction = kind + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        // The returned flag is not checked. The outcome arrives only through WXEntryActivity.
        AppApplication.getIWXAPI().sendReq(req);
    }

    /**
     * WeChat refuses a message whose title or description is longer than its limit, so longer
     * text is cut to the limit.
     */
    private String limit(String text, int max) {
        // A null text stays null. The cut counts chars: with max 5, "abcdefg" becomes "abcde".
        if (text != null && text.length() > max) {
            return text.substring(0, max);
        }
        return text;
    }
}
