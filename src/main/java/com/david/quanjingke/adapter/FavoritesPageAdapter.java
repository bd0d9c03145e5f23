/*
 * Binds HomeListModel items to cards with a cover, an HTML-colored name and description, a view
 * count and a member icon. The cover's height is set from the view width once the image loads. A
 * delete mode, switched by setDeleteType, shows check marks from the caller's select list and
 * sends taps to OnClickListener.onDeleteClick. Otherwise a tap on a member-only item first checks
 * login, member level and member expiry, sending the user to LoginActivity or JoinVipActivity if a
 * check fails. When the checks pass, or the item needs no membership, the tap opens
 * BrowserActivity on the item's panourl with a ShareModel and the model itself.
 */
package com.david.quanjingke.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.david.quanjingke.R;
import com.david.quanjingke.global.GlideApp;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.HomeListModel;
import com.david.quanjingke.model.ShareModel;
import com.david.quanjingke.model.UserModel;
import com.david.quanjingke.ui.account.LoginActivity;
import com.david.quanjingke.ui.main.browser.BrowserActivity;
import com.david.quanjingke.ui.main.home.vip.join.JoinVipActivity;
import com.david.quanjingke.utils.NoDoubleClickListener;
import com.david.quanjingke.utils.RoundedTransformation;
import com.david.quanjingke.utils.StringUtils;
import com.david.quanjingke.utils.ToastUtils;
import com.david.quanjingke.utils.Tools;
import com.david.quanjingke.utils.ViewHolder;
import com.david.quanjingke.view.AppTextView;

import java.util.List;

/**
 * Description 收藏页全景卡片列表适配器
 */
public class FavoritesPageAdapter extends BaseAdapter {

    private Context context;
    private List<HomeListModel> list;
    /**
     * Ids the caller has marked, shared by reference; read here for check marks and cleared by
     * setDeleteType.
     */
    private List<String> select;

    /**
     * Starts false; when true, taps report the id instead of opening the item.
     */
    private boolean isDelete;
    /**
     * Used only in delete mode and not null-checked, so it must be set before delete mode is used.
     */
    private FavoritesPageAdapter.OnClickListener onClickL;

    public FavoritesPageAdapter(Context context, List<HomeListModel> list, List<String> select, FavoritesPageAdapter.OnClickListener onClickL) {
        this.context = context;
        this.list = list;
        this.select = select;
        this.onClickL = onClickL;
    }

    //条目总的数量
    @Override
    public int getCount() {
        return list.size();
    }

    //返回指定位置的条目对象
    @Override
    public HomeListModel getItem(int i) {
        return list.get(i);
    }

    //返回指定条目的id
    @Override
    public long getItemId(int i) {
        return i;
    }

    //返回当前条目的view对象
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(context, R.layout.item_favorites_page, null);
        }
        final HomeListModel model = getItem(i);

        CardView cardView = ViewHolder.getView(view, R.id.card_view);
        final AppCompatImageView iv = ViewHolder.getView(view, R.id.iv);
        AppTextView contentTv = ViewHolder.getView(view, R.id.content_tv);
        AppTextView sumTv = ViewHolder.getView(view, R.id.sum_tv);
        AppTextView vipIcon = ViewHolder.getView(view, R.id.vip_icon);
        AppCompatImageView checkIv = ViewHolder.getView(view, R.id.check_iv);

        // Loads jingthumb at high priority with DiskCacheStrategy.ALL, rounds only the top
        // corners, and resizes the image view when the load succeeds.
        GlideApp.with(context).load(model.jingthumb)
                .apply(new RequestOptions().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves the failure to Glide's default handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        int dw = drawable.getIntrinsicWidth();
                        int dh = drawable.getIntrinsicHeight();
                        int vw = iv.getWidth();

                        // Height follows a 4:3 aspect ratio of the view width
                        LinearLayoutCompat.LayoutParams requestLp = (LinearLayoutCompat.LayoutParams) iv.getLayoutParams();
                        // Example: a view 300px wide gets 300 / 1.3333 = 225px height; a view not
                        // yet laid out has width 0, giving height 0.
                        requestLp.height = (int) (vw / 1.3333333333333333);
                        iv.setLayoutParams(requestLp);
                        // Returning false lets Glide still put the drawable into the view after
                        // the resize.
                        return false;
                    }
                })
                .transform(new RoundedTransformation(Tools.dip2px(context, 5), Tools.dip2px(context, 0), RoundedTransformation.CornerType.TOP))
                .into(iv);
        // With jingName "A" and description "B" the text is an orange 【A】 followed by a dark grey
        // B; an empty description leaves only the prefix, and both empty leave an empty string.
        String prefix = "";
        if (StringUtils.isNotEmpty(model.jingName)) {
            prefix = "<font color=\"#F27246\">【" + model.jingName + "】</font>";
        }
        contentTv.setText(Html.fromHtml(StringUtils.isNotEmpty(model.description) ?
                prefix + "<font color=\"#333333\">" + model.description + "</font>" : prefix));
        sumTv.setText(model.viewcount);
        // Any membertype other than exactly "-1", null included, counts as member-only here and in
        // the click check below.
        if (!"-1".equals(model.membertype)) {
            vipIcon.setVisibility(View.VISIBLE);
        } else {
            vipIcon.setVisibility(View.INVISIBLE);
        }

        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) cardView.getLayoutParams();
        // Even positions get a 10dp left margin and odd ones a 10dp right margin; position 3, for
        // instance, gets the right margin.
        if (i % 2 == 0) {
            layoutParams.setMargins(Tools.dip2px(context, 10), 0, 0, 0);
        } else {
            layoutParams.setMargins(0, 0, Tools.dip2px(context, 10), 0);
        }
        // Setting the params back makes the margin change take effect.
        cardView.setLayoutParams(layoutParams);

        if (isDelete) {
            checkIv.setVisibility(View.VISIBLE);
            if (select.contains(model.id)) {
                checkIv.setSelected(true);
            } else {
                checkIv.setSelected(false);
            }
        } else {
            checkIv.setVisibility(View.INVISIBLE);
        }

        view.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (isDelete) {
                    onClickL.onDeleteClick(model.id);
                } else {
                    // The checks run in order: logged out goes to login, level "-1" goes to
                    // membership, then an expired vip_time goes to membership; each failure
                    // returns before the browser opens.
                    if (!"-1".equals(model.membertype)) {
                        UserManager instance = UserManager.getInstance();
                        if (!instance.isLogin()) {
                            context.startActivity(new Intent(context, LoginActivity.class));
                            return;
                        }

                        UserModel user = instance.getUser();
                        if ("-1".equals(user.level)) {
                            ToastUtils.showShort("请提升您的会员等级");
                            context.startActivity(new Intent(context, JoinVipActivity.class));
                            return;
                        }

                        String vip_time = user.vip_time;
                        if (StringUtils.isNotEmpty(vip_time)) {
                            // A value under 13 characters is read as seconds and padded to
                            // milliseconds, e.g. "12345" becomes 12345000; text that is not a
                            // number makes parseLong throw NumberFormatException.
                            long timeL = Long.parseLong(vip_time.length() < 13 ? vip_time + "000" : vip_time);
                            if (timeL < System.currentTimeMillis()) {
                                ToastUtils.showShort("您的会员已过期");
                                context.startActivity(new Intent(context, JoinVipActivity.class));
                                return;
                            }
                        }
                    }

                    // Reached for free items, or for member-only items once every check has
                    // passed.
                    Intent intent = new Intent(context, BrowserActivity.class);
                    intent.putExtra("id", model.id);
                    intent.putExtra("title", model.jingName);
                    intent.putExtra("url", model.panourl);
                    intent.putExtra("type", "scenic_prot");

                    ShareModel shareModel = new ShareModel();
                    shareModel.title = model.jingName;
                    shareModel.content = Tools.filterRegEx(model.description);
                    shareModel.image = model.jingthumb;
                    shareModel.url = model.panourl;
                    intent.putExtra("share_model", shareModel);
                    // The whole model is passed along with the share data for the browser screen
                    // to use.
                    intent.putExtra("scenic_model", model);
                    context.startActivity(intent);
                }
            }
        });
        return view;
    }

    /**
     * 设置 显示删除
     *
     * @param isDelete isDelete
     */
    public void setDeleteType(boolean isDelete) {
        // Empties the selection on entering and leaving delete mode, then redraws so check marks
        // show or hide on every row.
        this.isDelete = isDelete;
        select.clear();
        notifyDataSetChanged();
    }

    public interface OnClickListener {
        void onDeleteClick(String id);
    }
}
