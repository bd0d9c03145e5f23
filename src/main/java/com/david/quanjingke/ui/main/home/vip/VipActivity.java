/*
 * Shows the VIP list screen: a grid under a header with two entry buttons, a search box that only
 * opens the search screen, and pull-to-refresh that asks the presenter to reload. onCreate binds
 * views, injects the presenter, builds the title bar and list, then loads. That order matters
 * because the later steps read the bound fields and call the injected presenter. Results come back
 * through the VipContract.View callbacks: success refills the list, failures go to the base
 * activity, and completion stops the spinner. onDestroy detaches the presenter so it stops
 * reporting to this screen.
 */
package com.david.quanjingke.ui.main.home.vip;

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
import com.david.quanjingke.ui.main.home.vip.join.JoinVipActivity;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VipActivity extends BaseActivity implements VipContract.View {

    @Inject
    VipPresenter mPresenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.grid_view)
    HeaderGridView gridView;
    @BindView(R.id.search_et)
    AppEditTextView searchEt;
    @BindView(R.id.search_iv)
    AppCompatImageView searchIv;
    /**
     * Backing list shared with the adapter. getList refills this same object instead of assigning
     * a new one, so the adapter keeps seeing the current data.
     */
    private List<HomeListModel> list;
    private HomeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_vip);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind and before initView and initData. Those steps register
        // listeners that call mPresenter, and initData calls it directly.
        initComponent();
        initTitle();
        initView();
        initData();
    }

    private void initComponent() {
        DaggerVipComponent.builder()
                .appComponent(AppApplication.getAppComponent())
                .vipModule(new VipModule(this))
                .build()
                .inject(this);
    }

    private void initTitle() {
        TitleBarManager titleBarManager = new TitleBarManager(this)
                .setTopbarTitle(getString(R.string.button1_str))
                .setTitleColor(ContextCompat.getColor(this, R.color.text_black))
                .setTopbarLeftIcon(R.drawable.arrow_left_black, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        finish();
                    }
                });

        NotchScreenManager manager = NotchScreenManager.getInstance();
        manager.setDisplayInNotch(this);
        manager.getNotchInfo(this, new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                if (notchScreenInfo.hasNotch) {
                    // With several notch rectangles, each pass overwrites the title bar height.
                    // The last rectangle's bottom edge is the one that stays.
                    for (Rect rect : notchScreenInfo.notchRects) {
                        titleBarManager.setTopBarHeight(rect.bottom);
                    }
                }
            }
        });
    }

    private void initView() {
        // TYPE_NULL keeps the soft keyboard from opening. The field works as a tap target that
        // opens SearchActivity, the same as the icon beside it.
        searchEt.setInputType(InputType.TYPE_NULL);
        searchEt.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(new Intent(VipActivity.this, SearchActivity.class));
            }
        });
        searchIv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(new Intent(VipActivity.this, SearchActivity.class));
            }
        });
        // Starts the refresh header at once, so a spinner shows during the first load. getComplete
        // is what ends it.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.loadData();
            }
        });
        list = new ArrayList<>();
        gridView.addHeaderView(getHeader());
        // The adapter holds the same list object that getList clears and refills.
        adapter = new HomeAdapter(this, list);
        gridView.setAdapter(adapter);
    }

    private void initData() {
        mPresenter.loadData();
    }

    private View getHeader() {
        View view = View.inflate(this, R.layout.header_vip, null);
        view.findViewById(R.id.left_view).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(new Intent(VipActivity.this, JoinVipActivity.class));
            }
        });
        // The left button opens JoinVipActivity with no extras. The right one adds type=send,
        // which is the only thing that lets the opened screen tell the two entry points apart.
        view.findViewById(R.id.right_view).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent = new Intent(VipActivity.this, JoinVipActivity.class);
                intent.putExtra("type", "send");
                startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Does nothing; the refresh header already shows loading while a request runs.
     */
    @Override
    public void getStart() {

    }

    /**
     * Replaces the whole list with the received items rather than appending. It then marks
     * load-more as having no more data, since the list arrives in a single request. Example: 3
     * shown items and 5 received leaves exactly those 5.
     */
    @Override
    public void getList(List<HomeListModel> list) {
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Code and message go to the base activity's shared handler. The list keeps whatever it showed
     * before.
     */
    @Override
    public void getDataFail(int code, String msg) {
        handleStatus(code, msg);
    }

    @Override
    public void getComplete() {
        // Stops the pull-to-refresh spinner once the presenter reports the request has finished.
        refreshLayout.finishRefresh();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before injection set the presenter.
        // detachView clears the presenter's reference to this activity.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
