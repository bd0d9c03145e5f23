/*
 * Lists JoinVipModel plans in R.layout.item_join_vip rows and marks at most one as selected
 * through clickIndex. setIndex changes the selection and asks the list to redraw, so getView shows
 * the marker only on the row whose position equals clickIndex.
 */
package com.david.quanjingke.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.david.quanjingke.R;
import com.david.quanjingke.model.JoinVipModel;
import com.david.quanjingke.utils.ViewHolder;
import com.david.quanjingke.view.AppTextView;

import java.util.List;

public class JoinVipAdapter extends BaseAdapter {
    private Context context;
    private List<JoinVipModel> list;
    /**
     * The selected position; -1 matches no row, so nothing is marked until setIndex is called.
     */
    private int clickIndex = -1;

    public JoinVipAdapter(Context context, List<JoinVipModel> list){
        this.context = context;
        this.list = list;
    }

    public int getCount() {
        return list.size();
    }

    public JoinVipModel getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = View.inflate(context, R.layout.item_join_vip, null);
        JoinVipModel model = list.get(position);
        AppTextView nameTv = ViewHolder.getView(convertView, R.id.name_tv);
        AppTextView integralTv = ViewHolder.getView(convertView, R.id.integral_tv);
        AppTextView moneyTv = ViewHolder.getView(convertView, R.id.money_tv);
        AppTextView oldMoneyTv = ViewHolder.getView(convertView, R.id.old_money_tv);
        View clickView = ViewHolder.getView(convertView, R.id.clikc_view);

        nameTv.setText(model.name);
        integralTv.setText("积分："+model.integral);
        moneyTv.setText(model.money);
        oldMoneyTv.setText(model.old_money);

        // setFlags replaces the paint's flags with strike-through plus anti-aliasing, which
        // crosses out the old price.
        oldMoneyTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        oldMoneyTv.getPaint().setAntiAlias(true);

        // The marker is hidden explicitly in the else branch because a recycled row may still show
        // it from the previously selected position.
        if(position == clickIndex){
            clickView.setVisibility(View.VISIBLE);
        } else{
            clickView.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    public void setIndex(int clickIndex){
        this.clickIndex = clickIndex;
        // notifyDataSetChanged makes the list call getView again, so the old selected row loses
        // its marker and the new one gains it.
        notifyDataSetChanged();
    }
}
