/*
 * Feeds a list view with one card per HomeListModel entry, reading the caller's list directly, so
 * changes to that list appear on the next refresh. For each position getView reuses or inflates
 * the item layout, loads the thumbnail with Glide and then sets the image height from the view's
 * width, builds an HTML-coloured title from name and description, and gives even and odd positions
 * opposite side margins. Tapping a card starts BrowserActivity with the entry's id, title, url, a
 * ShareModel built from the same entry, and the model itself.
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
import com.david.quanjingke.model.HomeListModel;
import com.david.quanjingke.model.ShareModel;
import com.david.quanjingke.ui.main.browser.BrowserActivity;
import com.david.quanjingke.utils.NoDoubleClickListener;
import com.david.quanjingke.utils.RoundedTransformation;
import com.david.quanjingke.utils.StringUtils;
import com.david.quanjingke.utils.Tools;
import com.david.quanjingke.utils.ViewHolder;
import com.david.quanjingke.view.AppTextView;

import java.util.List;

public class VipAdapter extends BaseAdapter {
    private Context context;
    private List<HomeListModel> list;

    public VipAdapter(Context context, List<HomeListModel> list) {
        super();
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public HomeListModel getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids stay tied to an entry only while the list order
        // is unchanged.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // A layout is inflated only when no recycled view is passed in; otherwise the children of
        // the reused view are looked up, so every value below has to be set again for this
        // position or the previous entry's content would stay.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_vip, null);
        }
        final HomeListModel model = list.get(position);
        CardView cardView = ViewHolder.getView(convertView, R.id.card_view);
        final AppCompatImageView imageView = ViewHolder.getView(convertView, R.id.iv);
        AppTextView contentView = ViewHolder.getView(convertView, R.id.content_tv);
        AppTextView sumView = ViewHolder.getView(convertView, R.id.sum_tv);
        // High priority, with both source and transformed images cached on disk; the
        // RoundedTransformation with CornerType.TOP is applied before the result goes into
        // imageView.
        GlideApp.with(context).load(model.jingthumb).apply(new RequestOptions().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves failure handling to Glide's normal path for the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                /**
                 * 按控件宽度以4:3比例设置图片高度
                 */
                int resourceWidth = resource.getIntrinsicWidth();
                int resourceHeight = resource.getIntrinsicHeight();
                LinearLayoutCompat.LayoutParams imageLayoutParams = (LinearLayoutCompat.LayoutParams) imageView.getLayoutParams();
                // Width divided by 4/3 equals width × 3/4: a 360 px wide view gets 270 px, and 361
                // px gives 270.75, truncated to 270 by the cast. The result comes from the view's
                // current width, not from the drawable's size.
                imageLayoutParams.height = (int) (imageView.getWidth() / ((double) 4 / 3));
                imageView.setLayoutParams(imageLayoutParams);
                // Returning false lets Glide go on and set the drawable into imageView itself.
                return false;
            }
        }).transform(new RoundedTransformation(Tools.dip2px(context, 5), Tools.dip2px(context, 0), RoundedTransformation.CornerType.TOP)).into(imageView);
        // The name is wrapped in 【】 in one colour and the description follows in another; each
        // part is skipped when empty, so with both empty the text is set to an empty string.
        String title = "";
        if (StringUtils.isNotEmpty(model.jingName)) {
            title = "<font color=\"#F27246\">【" + model.jingName + "】</font>";
        }
        if (StringUtils.isNotEmpty(model.description)) {
            title += "<font color=\"#333333\">" + model.description + "</font>";
        }
        contentView.setText(Html.fromHtml(title));
        sumView.setText(model.viewcount);

        LinearLayoutCompat.LayoutParams cardLayoutParams = (LinearLayoutCompat.LayoutParams) cardView.getLayoutParams();
        // Even positions get a 10dp left margin and odd positions a 10dp right margin: position 4
        // is pushed in from the left, position 5 from the right.
        if (position % 2 == 0) {
            cardLayoutParams.setMargins(Tools.dip2px(context, 10), 0, 0, 0);
        } else {
            cardLayoutParams.setMargins(0, 0, Tools.dip2px(context, 10), 0);
        }
        cardView.setLayoutParams(cardLayoutParams);
        // A new listener is set on every bind, replacing the one from the view's earlier position,
        // so a tap always uses this position's model.
        convertView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent = new Intent(context, BrowserActivity.class);
                intent.putExtra("id", model.id);
                intent.putExtra("title", model.jingName);
                intent.putExtra("url", model.panourl);
                intent.putExtra("type", "scenic_prot");
                // Only the description is passed through Tools.filterRegEx; title, image and url
                // are copied from the model as they are.
                ShareModel shareModel = new ShareModel();
                shareModel.title = model.jingName;
                shareModel.content = Tools.filterRegEx(model.description);
                shareModel.image = model.jingthumb;
                shareModel.url = model.panourl;
                intent.putExtra("share_model", shareModel);
                // putExtra only accepts a Serializable or Parcelable object here, so HomeListModel
                // has to stay one of those.
                intent.putExtra("scenic_model", model);
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
