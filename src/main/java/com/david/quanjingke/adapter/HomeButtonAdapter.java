/*
 * Shows HomeButtonModel entries in a RecyclerView, each row as a circular icon with a title, and
 * reports taps by position to one optional OnItemClickListener. onCreateViewHolder inflates a row,
 * and ViewHolder looks up its three views once. onBindViewHolder then fills those views and sets
 * the click handler.
 */
package com.david.quanjingke.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.david.quanjingke.R;
import com.david.quanjingke.global.GlideApp;
import com.david.quanjingke.model.HomeButtonModel;
import com.david.quanjingke.utils.NoDoubleClickListener;
import com.david.quanjingke.view.AppTextView;

import java.util.List;

public class HomeButtonAdapter extends RecyclerView.Adapter<HomeButtonAdapter.ViewHolder> {
    /**
     * Null until setOnItemClickListener is called. It is read when a tap happens, so a listener
     * set after binding still receives taps.
     */
    private OnItemClickListener onItemClickListener;
    private Context context;
    private List<HomeButtonModel> list;

    public HomeButtonAdapter(Context context, List<HomeButtonModel> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params without adding it; RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_button, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeButtonModel model = list.get(position);
        holder.titleTv.setText(model.name);
        // model.image is a drawable resource id resolved through ContextCompat, then cropped to a
        // circle by Glide's CircleCrop.
        GlideApp.with(context).load(ContextCompat.getDrawable(context, model.image))
                .apply(new RequestOptions().priority(Priority.HIGH))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.iconIv);

        holder.rootLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Taps are ignored while no listener is set.
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's views so each bind skips findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayoutCompat rootLayout;//根布局
        AppCompatImageView iconIv;//icon
        AppTextView titleTv;//标题

        public ViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.root_layout);
            iconIv = itemView.findViewById(R.id.icon_iv);
            titleTv = itemView.findViewById(R.id.title_tv);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
}
