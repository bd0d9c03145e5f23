/*
 * Shows one feature's items in a grid with pull-to-refresh, and a search box and icon that only
 * open the search screen. onCreate runs in a fixed order: it binds the views, injects the
 * presenter through the Dagger component, sets the title and notch height, wires the views, and
 * then reads the id and asks the presenter for data. The views must be bound before the steps that
 * use them, and mPresenter must be injected before any load. The presenter answers through
 * getStart, getList, getDataFail and getComplete, and getList refills the one list the adapter
 * holds. onDestroy detaches the presenter before the activity goes.
 */
package com.david.quanjingke.ui.main.home.features.list;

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
import com.david.quanjingke.utils.StringUtils;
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

/**
 * Screen showing one feature's items in a grid; it is opened with the feature's id and name
 * ("id", "title") and the presenter fills it through the FeaturesListContract.View callbacks.
 */
public class FeaturesListActivity extends BaseActivity implements FeaturesListContract.View {

    public static final String ID = "id";
    public static final String TITLE = "title";

    @Inject
    FeaturesListPresenter mPresenter;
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
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_features_list);
        ButterKnife.bind(this);

        initComponent();

        initTitle();

        initView();

        initData();
    }

    /**
     * Builds a fresh component from the app-wide AppComponent and a module that holds this
     * activity as the view, then injects mPresenter. This must run before initData or any refresh,
     * because both call mPresenter.
     */
    private void initComponent() {
        DaggerFeaturesListComponent.builder()
                .appComponent(AppApplication.getAppComponent())
                .featuresListModule(new FeaturesListModule(FeaturesListActivity.this))
                .build()
                .inject(FeaturesListActivity.this);
    }

    private void initTitle() {
        // The feature's name is the title; with none given the section's own name is shown.
        String title = getIntent().getStringExtra(TITLE);
        TitleBarManager manager = new TitleBarManager(FeaturesListActivity.this)
                .setTopbarTitle(StringUtils.isNotEmpty(title) ? title : getString(R.string.button2_str))
                .setTitleColor(ContextCompat.getColor(this, R.color.text_black))
                .setTopbarLeftIcon(R.drawable.arrow_left_black, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        finish();
                    }
                });
        // On a notched screen the title bar is lowered below the cut-out. Each notch rectangle
        // sets the height to its bottom edge, so the last one wins: rects with bottoms 80 and then
        // 60 leave a height of 60.
        NotchScreenManager notchScreenManager = NotchScreenManager.getInstance();
        notchScreenManager.setDisplayInNotch(this);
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
        // TYPE_NULL keeps the soft keyboard from opening, so a tap on the box only starts
        // SearchActivity, the same as the icon.
        searchEt.setInputType(InputType.TYPE_NULL);
        searchEt.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(new Intent(FeaturesListActivity.this, SearchActivity.class));
            }
        });
        searchIv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(new Intent(FeaturesListActivity.this, SearchActivity.class));
            }
        });

        // Every refresh, whether pulled or started here, reloads the id held in the field. The
        // spinner is stopped only in getComplete, through finishRefresh.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.loadData(id);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // The whole list comes in one request, so a load-more pull ends with no more data.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        // The adapter keeps this exact list object, so getList changes it in place rather than
        // replacing it. Its cards open BrowserActivity themselves.
        list = new ArrayList<>();
        adapter = new HomeAdapter(FeaturesListActivity.this, list);
        gridView.setAdapter(adapter);
    }

    private void initData() {
        // The id is kept in a field because every later pull-to-refresh reloads with it.
        id = getIntent().getStringExtra(ID);
        // With no id there is nothing to ask for.
        if (StringUtils.isEmpty(id)) return;
        mPresenter.loadData(id);
    }

    /**
     * Left empty: the refresh layout's own header is the only progress shown on this screen.
     */
    @Override
    public void getStart() {
    }

    /**
     * Copies the presenter's items into the adapter's list and replaces the old ones, so after a
     * refresh the grid shows exactly the latest result.
     */
    @Override
    public void getList(List<HomeListModel> list) {
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Failures, including an empty list, go to BaseActivity.handleStatus with the server's code
     * and message. The grid keeps whatever it showed before.
     */
    @Override
    public void getDataFail(int code, String message) {
        handleStatus(code, message);
    }

    @Override
    public void getComplete() {
        refreshLayout.finishRefresh();
    }

    @Override
    protected void onDestroy() {
        // Detaching runs the presenter's onUnsubscribe and nulls its view reference, so the
        // presenter no longer holds this destroyed activity.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
