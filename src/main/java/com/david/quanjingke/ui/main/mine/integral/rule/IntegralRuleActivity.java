/*
 * Screen that lists integral rule entries. onCreate binds views, builds the component to obtain
 * the presenter, sets up the title bar and asks the presenter to load. The presenter then calls
 * back through the contract methods to show progress, fill the list, report a failure and hide
 * progress. An inner BaseAdapter renders each entry and hides its title or content row when that
 * text is empty. onDestroy detaches the presenter, which clears its view reference.
 */
package com.david.quanjingke.ui.main.mine.integral.rule;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.david.quanjingke.R;
import com.david.quanjingke.base.BaseActivity;
import com.david.quanjingke.global.AppApplication;
import com.david.quanjingke.model.SignModel;
import com.david.quanjingke.utils.NoDoubleClickListener;
import com.david.quanjingke.utils.StringUtils;
import com.david.quanjingke.utils.TitleBarManager;
import com.david.quanjingke.utils.ViewHolder;
import com.david.quanjingke.view.AppTextView;
import com.david.widget.StatusBarUtil;
import com.david.widget.notchlib.INotchScreen;
import com.david.widget.notchlib.NotchScreenManager;

import java.util.List;

import javax.inject.Inject;

public class IntegralRuleActivity extends BaseActivity implements IntegralRuleContract.View {

    @Inject
    IntegralRulePresenter mPresenter;

    @BindView(R.id.list_view)
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_integral_rule);
        // Binding has to follow setContentView, because list_view exists only once the layout is
        // inflated.
        ButterKnife.bind(this);

        // initComponent must run before initData: mPresenter stays null until inject assigns it,
        // and loadData is called on it.
        initComponent();
        initTitle();
        initData();
    }

    private void initComponent() {
        DaggerIntegralRuleComponent.builder()
                .appComponent(AppApplication.getAppComponent())
                .integralRuleModule(new IntegralRuleModule(this))
                .build()
                .inject(this);
    }

    private void initTitle() {
        // The back icon in the top bar finishes the activity.
        final TitleBarManager titleBarManager = new TitleBarManager(this).setTopbarTitle("积分规则").setTitleColor(ContextCompat.getColor(this,R.color.text_black)).
                setTopbarLeftIcon(R.drawable.arrow_left_black, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        finish();
                    }
                });
        // Lets the window draw into the notch area; the callback below then pushes the top bar
        // down below the notch.
        NotchScreenManager manager = NotchScreenManager.getInstance();
        manager.setDisplayInNotch(this);

        manager.getNotchInfo(this, new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                // With several notch rects, each one overwrites the height, so the last rect in
                // iteration order decides; for bottoms 90 then 60, the bar height ends at 60.
                // Without a notch, the height is left unchanged.
                if (notchScreenInfo.hasNotch) {
                    for (Rect rect : notchScreenInfo.notchRects) {
                        titleBarManager.setTopBarHeight(rect.bottom);
                    }
                }
            }
        });
    }

    private void initData(){
        mPresenter.loadData();
    }

    @Override
    public void getStart() {
        showProgress();
    }

    @Override
    public void getInfo(List<SignModel.SettingBean.IntegralShuomingBean > list) {
        // Every call installs a new adapter over the given list, replacing rows from any earlier
        // call.
        listView.setAdapter(new IntegralRuleAdapter(this, list));
    }

    @Override
    public void getDataFail(int errorCode, String msg) {
        // Error display is delegated to BaseActivity.handleStatus with the presenter's code and
        // message.
        handleStatus(errorCode, msg);
    }

    @Override
    public void getComplete() {
        dismissProgress();
    }

    @Override
    protected void onDestroy() {
        // mPresenter is null if initComponent never assigned it, and detachView is skipped in that
        // case.
        if(mPresenter != null){
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * Keeps a reference to the list it was given rather than a copy, so getCount and getView read
     * it directly.
     */
    class IntegralRuleAdapter extends BaseAdapter {

        private Context context;
        private List<SignModel.SettingBean.IntegralShuomingBean> list;

        public IntegralRuleAdapter(Context context, List<SignModel.SettingBean.IntegralShuomingBean> list){
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public SignModel.SettingBean.IntegralShuomingBean getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, and a new one is inflated only when none is offered.
            if (convertView == null){
                convertView = View.inflate(context, R.layout.item_integral_rule,null);
            }

            SignModel.SettingBean.IntegralShuomingBean model = list.get(position);

            AppTextView title_tv = ViewHolder.getView(convertView,R.id.title_tv);
            AppTextView content_tv = ViewHolder.getView(convertView,R.id.content_tv);

            // A full-width colon is appended to the title, so title "A" is shown as "A："; an empty
            // title hides the row. The else branches matter because a recycled row may still be
            // visible and hold text from another entry.
            if (StringUtils.isNotEmpty(model.title)){
                title_tv.setText(model.title+"：");
                title_tv.setVisibility(View.VISIBLE);
            }else{
                title_tv.setVisibility(View.GONE);
            }
            if (StringUtils.isNotEmpty(model.content)){
                content_tv.setText(model.content);
                content_tv.setVisibility(View.VISIBLE);
            }else{
                content_tv.setVisibility(View.GONE);
            }

            return convertView;
        }
    }
}
