/*
 * Shows a grid of HomeListModel items for the single area id passed in the fragment's arguments,
 * and pulling down reloads it. initData injects the presenter through DaggerAreaPageComponent,
 * reads the id and starts the first load. initView wires the refresh layout, the load-more handler
 * and a HomeAdapter over one shared list. getList refills that list in place, and getComplete ends
 * the refresh. onDestroy detaches the presenter.
 */
package com.david.quanjingke.ui.main.home.area.page;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.david.quanjingke.R;
import com.david.quanjingke.adapter.HomeAdapter;
import com.david.quanjingke.base.BaseFragment;
import com.david.quanjingke.global.AppApplication;
import com.david.quanjingke.model.HomeListModel;
import com.david.quanjingke.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AreaPageFragment extends BaseFragment implements AreaPageContract.View {
    /**
     * This key is used both by newInstance when it writes the argument and by initData when it
     * reads it back.
     */
    public static final String ID = "id";
    private List<HomeListModel> list;
    private HomeAdapter adapter;
    /**
     * Read once from the arguments in initData. Every later refresh passes this same value to
     * loadData.
     */
    private String id;

    /**
     * The id travels in the arguments Bundle rather than a constructor, so it goes through
     * setArguments and is read back in initData.
     */
    public static AreaPageFragment newInstance(String id) {
        AreaPageFragment fragment = new AreaPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.grid_view)
    GridView gridView;

    @Inject
    AreaPagePresenter mPresenter;

    @Override
    protected void initView() {
        refreshLayout.autoRefresh();
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.loadData(id);
            }
        });
        // Load-more never fetches anything. It immediately marks that there is no more data, so
        // the grid only ever shows a single page.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        // The fragment and the adapter share the same List instance. getList therefore changes its
        // contents instead of assigning a new list, so the adapter sees every update.
        list = new ArrayList<>();
        adapter = new HomeAdapter(mContext, list);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_area_page;
    }

    @Override
    protected void initData() {
        // Injection must happen before the loadData call below, because mPresenter stays null
        // until inject runs.
        DaggerAreaPageComponent.builder().appComponent(AppApplication.getAppComponent())
                .areaPageModule(new AreaPageModule(this))
                .build()
                .inject(this);
        Bundle bundle = getArguments();
        // With no arguments, or with an empty id, no initial load is requested.
        if (bundle == null) return;
        id = bundle.getString(ID);
        if (StringUtils.isEmpty(id)) return;
        mPresenter.loadData(id);
    }

    @Override
    public void getList(List<HomeListModel> list) {
        // clear followed by addAll replaces the contents. An empty incoming list therefore empties
        // the grid.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
        // After each delivered list the footer is set to no-more-data, which matches the load-more
        // handler.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void getDataFail(int code, String msg) {
        handleStatus(code, msg);
    }

    @Override
    public void getStart() {

    }

    @Override
    public void getComplete() {
        // The refresh spinner is closed here on completion, not in getList.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onDestroy() {
        // mPresenter can be null if injection never ran. Otherwise detachView unsubscribes and
        // drops the view before the fragment finishes destroying.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
