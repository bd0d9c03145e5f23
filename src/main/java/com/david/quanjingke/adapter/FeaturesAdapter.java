/*
 * Binds a list of FeaturesModel items to cards showing a rounded image and a name. A tap on a card
 * opens FeaturesListActivity with the item's id and with its name as the title. It keeps no
 * selection state.
 */
package com.david.quanjingke.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.david.quanjingke.R;
import com.david.quanjingke.global.GlideApp;
import com.david.quanjingke.model.FeaturesModel;
import com.david.quanjingke.ui.main.home.features.list.FeaturesListActivity;
import com.david.quanjingke.utils.NoDoubleClickListener;
import com.david.quanjingke.utils.RoundedTransformation;
import com.david.quanjingke.utils.Tools;
import com.david.quanjingke.utils.ViewHolder;
import com.david.quanjingke.view.AppTextView;

import java.util.List;

/**
 * Description 产品风格适配器
 */
public class FeaturesAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference; the caller must call notifyDataSetChanged after changing it.
     */
    private List<FeaturesModel> list;

    public FeaturesAdapter(Context context, List<FeaturesModel> list) {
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
    public FeaturesModel getItem(int i) {
        return list.get(i);
    }

    //返回指定条目的id
    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids shift when items are inserted or removed.
        return i;
    }

    //返回当前条目的view对象
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled view is reused; since every field below is set on each bind, no earlier
        // item's data remains.
        if (view == null) {
            view = View.inflate(context, R.layout.item_features, null);
        }
        final FeaturesModel model = getItem(i);

        CardView cardView = ViewHolder.getView(view, R.id.card_view);
        AppCompatImageView iv = ViewHolder.getView(view, R.id.iv);
        AppTextView nameTv = ViewHolder.getView(view, R.id.name_tv);

        // The image loads at high priority, fit-centered, through a RoundedTransformation built
        // from 5dp and 0dp in pixels.
        GlideApp.with(context).load(model.img)
                .apply(new RequestOptions().priority(Priority.HIGH).fitCenter())
                .transform(new RoundedTransformation(Tools.dip2px(context, 5), Tools.dip2px(context, 0))).into(iv);
        nameTv.setText(model.name);

        // The listener goes on the card, not the whole row, so taps outside the card do nothing; a
        // new listener per bind keeps recycled cards tied to their current item.
        cardView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent = new Intent(context, FeaturesListActivity.class);
                intent.putExtra("id", model.id);
                intent.putExtra("title", model.name);
                context.startActivity(intent);
            }
        });
        return view;
    }
}
