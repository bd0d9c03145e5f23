/*
 * Binds a list of CareTabModel items to rows, showing a news layout with cover, title and read
 * count when layout is "0" and a video layout with only a cover otherwise. It keeps no selection
 * state and sets no click handling, so taps are left to whatever list view hosts it.
 */
package com.david.quanjingke.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.david.quanjingke.R;
import com.david.quanjingke.global.GlideApp;
import com.david.quanjingke.model.CareTabModel;
import com.david.quanjingke.utils.RoundedTransformation;
import com.david.quanjingke.utils.Tools;
import com.david.quanjingke.utils.ViewHolder;
import com.david.quanjingke.view.AppTextView;

import java.util.List;

/**
 * Description 关爱列表页适配器
 */
public class CarePageAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference; the caller changes it and then must call notifyDataSetChanged for rows to
     * update.
     */
    private List<CareTabModel> list;

    public CarePageAdapter(Context context, List<CareTabModel> list) {
        this.context = context;
        this.list = list;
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
        // The position is returned as the id, so ids are not stable when items move.
        return i;
    }

    //返回当前条目的view对象
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Only inflates when no recycled view is offered; the visibility calls below reset
        // whichever layout a reused row showed last.
        if (view == null) {
            view = View.inflate(context, R.layout.item_care_page, null);
        }
        final CareTabModel model = getItem(i);

        LinearLayoutCompat newsLayout = ViewHolder.getView(view, R.id.news_layout);
        AppCompatImageView iv = ViewHolder.getView(view, R.id.iv);
        AppTextView nameTv = ViewHolder.getView(view, R.id.name_tv);
        AppTextView sumTv = ViewHolder.getView(view, R.id.sum_tv);
        RelativeLayout videoLayout = ViewHolder.getView(view, R.id.video_layout);
        AppCompatImageView videoIv = ViewHolder.getView(view, R.id.video_iv);

        // "0".equals keeps a null layout from throwing and sends it to the video branch.
        if ("0".equals(model.layout)) {
            newsLayout.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);

            // Cover loads at high priority, fit-centered, through a RoundedTransformation built
            // from 5dp and 0dp in pixels.
            GlideApp.with(context).load(model.cover_pic)
                    .apply(new RequestOptions().priority(Priority.HIGH).fitCenter())
                    .transform(new RoundedTransformation(Tools.dip2px(context, 5), Tools.dip2px(context, 0))).into(iv);
            nameTv.setText(model.title);
            sumTv.setText(model.read_count);

        } else {
            newsLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);

            // Only the cover is set in the video branch, so the title and count views in the
            // hidden news layout keep stale text from earlier binds.
            GlideApp.with(context).load(model.cover_pic)
                    .apply(new RequestOptions().priority(Priority.HIGH).fitCenter())
                    .transform(new RoundedTransformation(Tools.dip2px(context, 5), Tools.dip2px(context, 0))).into(videoIv);
        }
        return view;
    }
}
