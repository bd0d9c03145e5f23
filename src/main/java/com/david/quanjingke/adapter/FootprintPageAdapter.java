/*
 * Binds a list of HomeListModel entries to rows inflated from R.layout.item_home, and opens the
 * tapped entry in BrowserActivity. getView fills each row in order: it loads the thumbnail with
 * Glide, and the Glide listener resizes the image view once a picture arrives. It then builds the
 * coloured HTML caption, sets the view count and VIP badge, applies side margins by position and
 * attaches a click handler. That handler sends entries whose membertype is not "-1" through login,
 * membership level and expiry checks before it starts the browser. The list is kept by reference,
 * so the caller's changes appear after notifyDataSetChanged.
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

public class FootprintPageAdapter extends BaseAdapter {
    private Context context;
    /**
     * Backing rows for getCount, getItem and getView; a position outside 0..size-1 makes list.get
     * throw IndexOutOfBoundsException.
     */
    private List<HomeListModel> list;

    public FootprintPageAdapter(Context context, List<HomeListModel> list){
        this.context = context;
        this.list = list;
    }

    public int getCount() {
        return list.size();
    }

    public HomeListModel getItem(int position) {
        return list.get(position);
    }

    /**
     * The id is only the position, so it does not stay with an entry when entries are inserted or
     * removed.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as is, so every view below is set again on each call to
        // replace what the previous row left behind.
        if (convertView == null)
            convertView = View.inflate(context, R.layout.item_home, null);
        HomeListModel model = list.get(position);
        CardView cardView = ViewHolder.getView(convertView, R.id.card_view);//角圆的卡片
        AppCompatImageView iv = ViewHolder.getView(convertView, R.id.iv);//图片
        AppTextView contentTv = ViewHolder.getView(convertView, R.id.content_tv);//内容
        AppTextView sumTv = ViewHolder.getView(convertView, R.id.sum_tv);//浏览数
        AppTextView vipIcon = ViewHolder.getView(convertView, R.id.vip_icon);//vip图标
        // Loads jingthumb at high priority with DiskCacheStrategy.ALL, which keeps both the
        // fetched data and the transformed result on disk. RoundedTransformation is given 5 dp, 0
        // dp and CornerType.TOP before the image is drawn into iv.
        GlideApp.with(context).load(model.jingthumb)
                .apply(new RequestOptions().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its normal failure handling for
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        int imageWidth = resource.getIntrinsicWidth();
                        int imageHeight = resource.getIntrinsicHeight();

                        LinearLayoutCompat.LayoutParams imageLayoutParams = (LinearLayoutCompat.LayoutParams) iv.getLayoutParams();
                        // The height comes from the view's current width divided by 4/3, which
                        // gives a 4:3 box; for example, a width of 400 px gives a height of 300
                        // px.
                        int imageViewHeight = (int) (iv.getWidth() / 1.3333333333333333);
                        imageLayoutParams.height = imageViewHeight;
                        iv.setLayoutParams(imageLayoutParams);
                        // Returning false lets Glide still put the drawable into iv after the size
                        // change.
                        return false;
                    }
                })
                .transform(new RoundedTransformation(Tools.dip2px(context, 5f), Tools.dip2px(context, 0f), RoundedTransformation.CornerType.TOP)).into(iv);

        // The caption is the name inside 【】 in one colour, followed by the description in another.
        // Fields that StringUtils.isNotEmpty rejects are left out, and if both are left out the
        // caption is empty. Both fields go into the HTML unchanged, so any markup inside them is
        // interpreted by Html.fromHtml.
        String text = "";
        if (StringUtils.isNotEmpty(model.jingName)) {
            text += "<font color=\"#F27246\">【" + model.jingName + "】</font>";
        }
        if (StringUtils.isNotEmpty(model.description)) {
            text += "<font color=\"#333333\">" + model.description + "</font>";
        }
        contentTv.setText(Html.fromHtml(text));
        sumTv.setText(model.viewcount);

        // membertype "-1" marks an entry with no membership gate. Its badge is hidden with
        // INVISIBLE, which keeps the badge's space, and the click handler skips every check.
        if ("-1".equals(model.membertype)) {
            vipIcon.setVisibility(View.INVISIBLE);
        } else {
            vipIcon.setVisibility(View.VISIBLE);
        }

        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) cardView.getLayoutParams();
        // Even positions get a 10 dp left margin and odd positions a 10 dp right margin, so
        // positions 0 and 2 are inset on the left and 1 and 3 on the right. The params are changed
        // in place and set back on the card.
        if(position % 2 == 0){
            layoutParams.setMargins(Tools.dip2px(context, 10f), 0, 0, 0);
        } else{
            layoutParams.setMargins(0, 0, Tools.dip2px(context, 10f), 0);
        }
        cardView.setLayoutParams(layoutParams);

        convertView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The checks run in a fixed order, and the first one that fails ends the click. If
                // the user is not logged in, LoginActivity opens. If the user's level is "-1", an
                // upgrade toast shows and JoinVipActivity opens. If vip_time has passed, an expiry
                // toast shows and JoinVipActivity opens.
                if(!"-1".equals(model.membertype)){
                    UserManager userManager = UserManager.getInstance();
                    if(!userManager.isLogin()){
                        //需要登录
                        context.startActivity(new Intent(context, LoginActivity.class));
                        return;
                    }

                    UserModel user = userManager.getUser();
                    if("-1".equals(user.level)){
                        ToastUtils.showShort("请提升您的会员等级");
                        context.startActivity(new Intent(context, JoinVipActivity.class));
                        return;
                    }

                    //判断是否过期
                    String vip_time = user.vip_time;
                    if(StringUtils.isNotEmpty(vip_time)){
                        // A vip_time shorter than 13 digits is treated as seconds and given three
                        // zeros to become milliseconds, so "1234567890" becomes "1234567890000"
                        // and can be compared with System.currentTimeMillis(). A non-numeric value
                        // makes Long.parseLong throw NumberFormatException. When
                        // StringUtils.isNotEmpty rejects vip_time, no expiry check is made.
                        if(vip_time.length() < 13){
                            vip_time += "000";
                        }
                        long time = Long.parseLong(vip_time);
                        if(time < System.currentTimeMillis()){
                            ToastUtils.showShort("您的会员已过期");
                            context.startActivity(new Intent(context, JoinVipActivity.class));
                            return;
                        }
                    }
                }

                // Passes the entry's id, jingName and panourl, the fixed type "scenic_prot", and
                // the whole model. It also passes a ShareModel built from the same entry, with the
                // description run through Tools.filterRegEx. putExtra takes the two model objects
                // only as Serializable or Parcelable types.
                Intent intent = new Intent(context, BrowserActivity.class);
                intent.putExtra("id",model.id);
                intent.putExtra("title",model.jingName);
                intent.putExtra("url",model.panourl);
                intent.putExtra("type", "scenic_prot");
                ShareModel shareModel = new ShareModel();
                shareModel.title = model.jingName;
                shareModel.content = Tools.filterRegEx(model.description);
                shareModel.image = model.jingthumb;
                shareModel.url = model.panourl;
                intent.putExtra("share_model", shareModel);
                intent.putExtra("scenic_model", model);
                context.startActivity(intent);
            }
        });

        return convertView;
    }
}
