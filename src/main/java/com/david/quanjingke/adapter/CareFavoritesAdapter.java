/*
 * Binds a list of CareTabModel items to rows that show either a news layout with title and read
 * count or a video layout with only a cover image, chosen by each item's layout value. A delete
 * mode, switched by setDeleteType, shows a check mark per row whose selected state comes from
 * whether the item's id is in the caller's select list. In that mode a tap hands the id to
 * OnClickListener.onDeleteClick. Otherwise a tap builds an H5 detail URL carrying the login token
 * and opens BrowserActivity with a ShareModel.
 */
package com.david.quanjingke.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.david.quanjingke.R;
import com.david.quanjingke.global.Const;
import com.david.quanjingke.global.GlideApp;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.CareTabModel;
import com.david.quanjingke.model.ShareModel;
import com.david.quanjingke.ui.main.browser.BrowserActivity;
import com.david.quanjingke.utils.NoDoubleClickListener;
import com.david.quanjingke.utils.RoundedTransformation;
import com.david.quanjingke.utils.Tools;
import com.david.quanjingke.utils.ViewHolder;
import com.david.quanjingke.view.AppTextView;

import java.util.List;

/**
 * Description 关爱收藏页适配器
 */
public class CareFavoritesAdapter extends BaseAdapter {

    private Context context;
    private List<CareTabModel> list;
    /**
     * Ids the caller has marked, shared by reference with the caller; read here to draw check
     * marks and emptied by setDeleteType.
     */
    private List<String> select;

    /**
     * Starts false; when true, rows show a check mark and taps report the id instead of opening
     * the detail page.
     */
    private boolean isDelete;
    /**
     * Called only in delete mode and never null-checked, so it must be non-null before
     * setDeleteType(true) is used.
     */
    private CareFavoritesAdapter.OnClickListener onClickL;

    public CareFavoritesAdapter(Context context, List<CareTabModel> list, List<String> select, CareFavoritesAdapter.OnClickListener onClickL) {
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
    public CareTabModel getItem(int i) {
        return list.get(i);
    }

    //返回指定条目的id
    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the row slot, not the item, when the
        // list changes.
        return i;
    }

    //返回当前条目的view对象
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row view is reused as is and only a missing one is inflated, so every branch
        // below must reset each child it touches.
        if (view == null) {
            view = View.inflate(context, R.layout.item_care_favorites, null);
        }
        final CareTabModel model = getItem(i);

        LinearLayoutCompat newsLayout = ViewHolder.getView(view, R.id.news_layout);
        AppCompatImageView iv = ViewHolder.getView(view, R.id.iv);
        AppTextView nameTv = ViewHolder.getView(view, R.id.name_tv);
        AppTextView sumTv = ViewHolder.getView(view, R.id.sum_tv);
        RelativeLayout videoLayout = ViewHolder.getView(view, R.id.video_layout);
        AppCompatImageView videoIv = ViewHolder.getView(view, R.id.video_iv);
        AppCompatImageView checkIv = ViewHolder.getView(view, R.id.check_iv);

        // A layout of exactly "0" picks the news row; any other value, null included, picks the
        // video row.
        if ("0".equals(model.layout)) {
            newsLayout.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);

            // Loads cover_pic at high priority, fit-centered, through a RoundedTransformation
            // built from 5dp and 0dp converted to pixels.
            GlideApp.with(context).load(model.cover_pic)
                    .apply(new RequestOptions().priority(Priority.HIGH).fitCenter())
                    .transform(new RoundedTransformation(Tools.dip2px(context, 5), Tools.dip2px(context, 0))).into(iv);
            nameTv.setText(model.title);
            sumTv.setText(model.read_count);

        } else {
            newsLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);

            GlideApp.with(context).load(model.cover_pic)
                    .apply(new RequestOptions().priority(Priority.HIGH).fitCenter())
                    .transform(new RoundedTransformation(Tools.dip2px(context, 5), Tools.dip2px(context, 0))).into(videoIv);
        }

        // INVISIBLE rather than GONE keeps the row's layout the same in and out of delete mode,
        // and both selected states are set so a recycled view never keeps an earlier row's mark.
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

        // A fresh listener is attached on each bind so it captures this row's model; isDelete is
        // read at tap time, so a mode change applies without rebinding the listener.
        view.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (isDelete) {
                    onClickL.onDeleteClick(model.id);
                } else {
                    // Example for id 42: logged in gives BASE_HTTPS_H5 +
                    // "#access_token=<token>&store_id=42", logged out gives
                    // "#access_token=&store_id=42" after the base.
                    StringBuilder sb = new StringBuilder();
                    sb.append(Const.BASE_HTTPS_H5).append("#access_token=");
                    if (UserManager.getInstance().isLogin()) {
                        sb.append(UserManager.getInstance().getToken());
                    }
                    sb.append("&store_id=").append(model.id);
                    String url = sb.toString();
                    // The share URL is always built with an empty access_token, so the user's
                    // token is never put into the shared link.
                    String shareUrl = Const.BASE_HTTPS_H5 + "#access_token=&store_id=" + model.id;

                    Intent intent = new Intent(context, BrowserActivity.class);
                    intent.putExtra("id", model.id);
                    intent.putExtra("title", "关爱详情");
                    intent.putExtra("url", url);
                    intent.putExtra("type", "care_type");
                    // Forwards the row's layout value so the detail screen gets the same
                    // news-or-video choice.
                    intent.putExtra("care_info_type", model.layout);
                    ShareModel shareModel = new ShareModel();
                    shareModel.title = model.title;
                    shareModel.content = Tools.filterRegEx(model.content);
                    shareModel.image = model.cover_pic;
                    shareModel.url = shareUrl;
                    intent.putExtra("share_model", shareModel);

                    intent.putExtra("collect", "1");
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
        // Clears the selection whether delete mode is being entered or left, then redraws all rows
        // so check marks appear or vanish at once.
        this.isDelete = isDelete;
        select.clear();
        notifyDataSetChanged();
    }

    /**
     * Lets the host decide what a tap in delete mode does with the item's id, such as adding it to
     * or removing it from the select list.
     */
    public interface OnClickListener {
        void onDeleteClick(String id);
    }
}
