/*
 * Binds IntegralModel.IntegralListModel entries to R.layout.item_integral rows, showing each
 * entry's content, addtime and a signed integral value.
 */
package com.david.quanjingke.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.david.quanjingke.R;
import com.david.quanjingke.model.IntegralModel;
import com.david.quanjingke.utils.ViewHolder;
import com.david.quanjingke.view.AppTextView;

import java.util.List;

public class IntegralAdapter extends BaseAdapter {
    private Context context;
    private List<IntegralModel.IntegralListModel> list;

    public IntegralAdapter(Context context, List<IntegralModel.IntegralListModel> list){
        this.context = context;
        this.list = list;
    }

    public int getCount() {
        return list.size();
    }

    public IntegralModel.IntegralListModel getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, and all three texts are overwritten below, so nothing carries
        // over from a previous row.
        if (convertView == null)
            convertView = View.inflate(context, R.layout.item_integral, null);
        IntegralModel.IntegralListModel model = list.get(position);
        AppTextView nameTv = ViewHolder.getView(convertView, R.id.name_tv);
        AppTextView timeTv = ViewHolder.getView(convertView, R.id.time_tv);
        AppTextView moneyTv = ViewHolder.getView(convertView, R.id.money_tv);

        nameTv.setText(model.content);
        timeTv.setText(model.addtime);
        // A value containing "-" is shown as is, and any other gets a "+" prefix: "20" becomes
        // "+20", while "-5" stays "-5".
        moneyTv.setText(model.integral.contains("-") ? model.integral : "+"+model.integral);

        return convertView;
    }
}
