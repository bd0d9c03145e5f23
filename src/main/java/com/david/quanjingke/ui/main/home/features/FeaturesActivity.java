/*
 * Shows the features grid. onCreate binds the views, injects the presenter, sets up the title bar
 * and listeners, and asks the presenter for data. Results come back through the
 * FeaturesContract.View callbacks, which refill the list behind the grid adapter and stop the
 * refresh spinner. Pull-to-refresh reloads the same data, while load-more has no paging and ends
 * at once. The presenter is detached in onDestroy.
 */
package com.david.quanjingke.ui.main.home.features;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.david.quanjingke.R;
import com.david.quanjingke.adapter.FeaturesAdapter;
import com.david.quanjingke.base.BaseActivity;
import com.david.quanjingke.global.AppApplication;
import com.david.quanjingke.model.FeaturesModel;
import com.david.quanjingke.ui.main.search.SearchActivity;
import com.david.quanjingke.utils.NoDoubleClickListener;
import com.david.quanjingke.utils.TitleBarManager;
import com.david.quanjingke.view.AppEditTextView;
import com.david.widget.StatusBarUtil;
import com.david.widget.notchlib.INotchScreen;
import com.david.widget.notchlib.NotchScreenManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeaturesActivity extends BaseActivity implements FeaturesContract.View {

    @Inject
    FeaturesPresenter mPresenter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.grid_view)
    GridView gridView;

    @BindView(R.id.search_et)
    AppEditTextView searchEt;

    @BindView(R.id.search_iv)
    AppCompatImageView searchIv;

    private FeaturesAdapter adapter;
    private List<FeaturesModel> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置字体为黑色
        StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_features);
        // Must run after setContentView so that the bound views exist, and before initView, which
        // uses them.
        ButterKnife.bind(this);
        // The presenter has to be injected before initView's listeners and initData call it.
        initComponent();
        initTitle();
        initView();
        initData();
    }

    private void initComponent() {
        DaggerFeaturesComponent.builder()
                .appComponent(AppApplication.getAppComponent())
                .featuresModule(new FeaturesModule(this))
                .build()
                .inject(this);

    }

    private void initTitle() {
        // The back arrow just finishes the activity. The title and its colour come from resources.
        TitleBarManager titleBarManager = new TitleBarManager(this)
                .setTopbarTitle(getString(R.string.button2_str))
                .setTitleColor(ContextCompat.getColor(this, R.color.text_black))
                .setTopbarLeftIcon(R.drawable.arrow_left_black, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        finish();
                    }
                });
        NotchScreenManager notchScreenManager = NotchScreenManager.getInstance();
        // 设置应用页面内是否可以使用刘海区域
        notchScreenManager.setDisplayInNotch(this);
        notchScreenManager.getNotchInfo(this, new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                // Each notch rectangle overwrites the title bar height, so the last one wins. For
                // example, rects with bottoms 80 and 96 leave the height at 96.
                if (notchScreenInfo.hasNotch) {
                    for (Rect rect : notchScreenInfo.notchRects) {//更改标题栏高度
                        titleBarManager.setTopBarHeight(rect.bottom);
                    }
                }
            }
        });
    }

    private void initView() {
        // With TYPE_NULL the field shows no soft keyboard, so a tap only opens SearchActivity, the
        // same as tapping the search icon.
        searchEt.setInputType(InputType.TYPE_NULL);
        searchEt.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(new Intent(FeaturesActivity.this, SearchActivity.class));
            }
        });
        searchIv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(new Intent(FeaturesActivity.this, SearchActivity.class));
            }
        });
        //触发系统刷新
        refreshLayout.autoRefresh();
        refreshLayout.setEnableHeaderTranslationContent(true);//设置下拉刷新是否可以触发列表项向下移动
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // There are no further pages, so load-more is closed right away and marked as
                // having no more data.
                FeaturesActivity.this.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        // The adapter keeps a reference to this exact list, and getList changes it in place so the
        // grid sees new items.
        list = new ArrayList<>();
        adapter = new FeaturesAdapter(this, list);
        gridView.setAdapter(adapter);
    }

    private void initData() {
        mPresenter.loadData();
    }

    @Override
    public void getStart() {
    }

    @Override
    public void getList(List<FeaturesModel> list) {
        // Clears and refills the list the adapter holds instead of assigning a new one, which the
        // adapter would never see. notifyDataSetChanged then redraws the grid.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDataFail(int code, String message) {
        // Failure codes and messages are handed to the handleStatus inherited from BaseActivity.
        handleStatus(code, message);
    }

    @Override
    public void getComplete() {
        // Stops the pull-to-refresh spinner once the presenter reports that the request has
        // completed.
        refreshLayout.finishRefresh();
    }

    @Override
    protected void onDestroy() {
        // mPresenter is still null if injection never ran. detachView unsubscribes and clears the
        // presenter's view reference.
        if (null != mPresenter) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
