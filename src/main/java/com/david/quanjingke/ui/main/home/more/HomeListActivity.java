/*
 * Shows a grid of HomeListModel items under a search box that opens SearchActivity, and
 * pull-to-refresh reloads the data. onCreate binds the views, injects the presenter through
 * DaggerHomeListComponent, then sets up the title bar, the views and the first load. The presenter
 * calls back into the view methods below, which refill the adapter's list and end the refresh
 * animation. onDestroy detaches the presenter so it stops its subscriptions and drops its
 * reference to the activity.
 */
package com.david.quanjingke.ui.main.home.more;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.david.quanjingke.R;
import com.david.quanjingke.adapter.HomeAdapter;
import com.david.quanjingke.base.BaseActivity;
import com.david.quanjingke.global.AppApplication;
import com.david.quanjingke.model.HomeListModel;
import com.david.quanjingke.ui.main.search.SearchActivity;
import com.david.quanjingke.utils.NoDoubleClickListener;
import com.david.quanjingke.utils.TitleBarManager;
import com.david.quanjingke.view.AppEditTextView;
import com.david.widget.HeaderGridView;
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

public class HomeListActivity extends BaseActivity implements HomeListContract.View {

    @Inject
    HomeListPresenter mPresenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.grid_view)
    HeaderGridView gridView;
    @BindView(R.id.search_et)
    AppEditTextView searchEt;
    @BindView(R.id.search_iv)
    AppCompatImageView searchIv;

    private HomeAdapter adapter;
    private List<HomeListModel> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_home_list);
        ButterKnife.bind(this);

        // Injection has to happen after the bind and before initView and initData, because both of
        // those call mPresenter; running it later would leave mPresenter null.
        initComponent();

        initTitle();

        initView();

        initData();
    }

    private void initComponent() {
        DaggerHomeListComponent.builder()
                .appComponent(AppApplication.getAppComponent())
                .homeListModule(new HomeListModule(HomeListActivity.this))
                .build()
                .inject(HomeListActivity.this);
    }

    private void initTitle() {
        TitleBarManager manager = new TitleBarManager(HomeListActivity.this)
                .setTopbarTitle("云游推荐")
                .setTitleColor(ContextCompat.getColor(this, R.color.text_black))
                .setTopbarLeftIcon(R.drawable.arrow_left_black, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        finish();
                    }
                });
        NotchScreenManager notchScreenManager = NotchScreenManager.getInstance();
        notchScreenManager.setDisplayInNotch(this);
        // Each notch rectangle overwrites the bar height, so the last one wins: with rects whose
        // bottoms are 80 and then 60, the bar ends at 60. Without a notch the height stays as
        // TitleBarManager set it.
        notchScreenManager.getNotchInfo(this, new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                if (notchScreenInfo.hasNotch) {
                    for (Rect rect : notchScreenInfo.notchRects) {
                        manager.setTopBarHeight(rect.bottom);
                    }
                }
            }
        });
    }

    private void initView() {
        // TYPE_NULL keeps the field from taking typed input, so it acts as a button; both it and
        // the icon open SearchActivity.
        searchEt.setInputType(InputType.TYPE_NULL);
        searchEt.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(new Intent(HomeListActivity.this, SearchActivity.class));
            }
        });
        searchIv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(new Intent(HomeListActivity.this, SearchActivity.class));
            }
        });

        refreshLayout.autoRefresh();
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.loadData();
            }
        });
        // Load-more ends at once with no more data, so the screen only shows the single list the
        // presenter returns.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        // The list object is created here and passed to HomeAdapter; getList refills this same
        // object instead of assigning a new one.
        list = new ArrayList<>();
        adapter = new HomeAdapter(HomeListActivity.this, list);
        gridView.setAdapter(adapter);
    }

    private void initData() {
        mPresenter.loadData();
    }

    @Override
    public void getStart() {
    }

    @Override
    public void getList(List<HomeListModel> list) {
        // Each successful load replaces the whole contents: with 4 items shown and 6 returned, the
        // grid ends with those 6.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDataFail(int code, String message) {
        // handleStatus comes from BaseActivity and receives the code and message exactly as the
        // presenter reported them.
        handleStatus(code, message);
    }

    @Override
    public void getComplete() {
        // Stops the refresh header started by autoRefresh or by a pull; nothing else in this
        // activity finishes the refresh.
        refreshLayout.finishRefresh();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
