/*
 * Binds HomeListModel entries to R.layout.item_home rows for display only: a thumbnail, a coloured
 * HTML caption and a view count, with side margins alternating by position. Unlike HomeAdapter, it
 * sets no click handler, no VIP badge and no size listener, so the image view keeps the height its
 * layout gives it.
 */
package com.david.quanjingke.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.david.quanjingke.R;
import com.david.quanjingke.global.GlideApp;
import com.david.quanjingke.model.HomeListModel;
import com.david.quanjingke.utils.RoundedTransformation;
import com.david.quanjingke.utils.StringUtils;
import com.david.quanjingke.utils.Tools;
import com.david.quanjingke.utils.ViewHolder;
import com.david.quanjingke.view.AppTextView;

import java.util.List;

public class SearchPageAdapter extends BaseAdapter {
    private Context context;
    private List<HomeListModel> list;

    public SearchPageAdapter(Context context, List<HomeListModel> list){
        this.context = context;
        this.list = list;
    }

    public int getCount() {
        return list.size();
    }

    public HomeListModel getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = View.inflate(context, R.layout.item_home, null);
        HomeListModel model = list.get(position);
        CardView cardView = ViewHolder.getView(convertView, R.id.card_view);//角圆的卡片
        AppCompatImageView iv = ViewHolder.getView(convertView, R.id.iv);//图片
        AppTextView contentTv = ViewHolder.getView(convertView, R.id.content_tv);//内容
        AppTextView sumTv = ViewHolder.getView(convertView, R.id.sum_tv);//浏览数
        // Loads jingthumb at high priority, scaled with fitCenter, then passed through
        // RoundedTransformation with 5 dp and 0 dp and no corner type argument.
        GlideApp.with(context).load(model.jingthumb)
                .apply(new RequestOptions().priority(Priority.HIGH).fitCenter())
                .transform(new RoundedTransformation(Tools.dip2px(context, 5f), Tools.dip2px(context, 0f))).into(iv);

        // The caption is the name inside 【】 followed by the description, each in its own colour.
        // Fields that StringUtils.isNotEmpty rejects are left out, and if both are left out the
        // caption is empty.
        String text = "";
        if (StringUtils.isNotEmpty(model.jingName)) {
            text += "<font color=\"#F27246\">【" + model.jingName + "】</font>";
        }
        if (StringUtils.isNotEmpty(model.description)) {
            text += "<font color=\"#333333\">" + model.description + "</font>";
        }
        contentTv.setText(Html.fromHtml(text));
        sumTv.setText(model.viewcount);

        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) cardView.getLayoutParams();
        // Even positions get a 10 dp left margin and odd ones a 10 dp right margin, so positions 0
        // and 2 are inset on the left and 1 and 3 on the right.
        if(position % 2 == 0){
            layoutParams.setMargins(Tools.dip2px(context, 10f), 0, 0, 0);
        } else{
            layoutParams.setMargins(0, 0, Tools.dip2px(context, 10f), 0);
        }
        cardView.setLayoutParams(layoutParams);

        return convertView;
    }
}
