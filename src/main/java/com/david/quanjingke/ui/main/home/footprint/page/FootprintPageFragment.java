/*
 * Shows the user's footprint entries in a grid, with pull to refresh and a multi-select delete
 * mode. initData builds the injector, receives the presenter and starts a load. The presenter
 * answers through getList, getDeleteSuccess, getComplete or getDataFail. The list and selectId
 * lists are created once in initView and shared with the adapter, so they are cleared and refilled
 * in place. getList, showDelete and loadDelete rely on initView having created them.
 */
package com.david.quanjingke.ui.main.home.footprint.page;

import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.david.quanjingke.R;
import com.david.quanjingke.adapter.FavoritesPageAdapter;
import com.david.quanjingke.base.BaseFragment;
import com.david.quanjingke.global.AppApplication;
import com.david.quanjingke.model.HomeListModel;
import com.david.quanjingke.utils.CheckNull;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FootprintPageFragment extends BaseFragment implements FootprintPageContract.View {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.grid_view)
    GridView gridView;
    @BindView(R.id.empty_layout)
    LinearLayoutCompat emptyLayout;

    private FavoritesPageAdapter adapter;
    private List<HomeListModel> list;
    private List<String> selectId;

    public static final String ID = "id";

    @Inject
    FootprintPagePresenter mPresenter;

    public static FootprintPageFragment newInstance() {
        return new FootprintPageFragment();
    }

    @Override
    protected void initView() {
        refreshLayout.autoRefresh();
        refreshLayout.setEnableHeaderTranslationContent(true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.loadData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The contract has no paging call, so a load-more gesture is closed at once and
                // reports that no more data exists.
                FootprintPageFragment.this.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        list = new ArrayList<>();
        selectId = new ArrayList<>();
        // The adapter receives these exact list instances, so later clear and addAll calls on them
        // change what the grid shows once notifyDataSetChanged runs.
        adapter = new FavoritesPageAdapter(mContext, list, selectId, new FavoritesPageAdapter.OnClickListener() {
            @Override
            public void onDeleteClick(String deleteId) {
                // A tap toggles the id: a second tap on the same entry removes it again, so this
                // path never adds the same id twice.
                if (selectId.contains(deleteId)) {
                    selectId.remove(deleteId);
                } else {
                    selectId.add(deleteId);
                }
                adapter.notifyDataSetChanged();
            }
        });

        gridView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_footprint_page;
    }

    @Override
    protected void initData() {
        DaggerFootprintPageComponent
                .builder()
                .appComponent(AppApplication.getAppComponent())
                .footprintPageModule(new FootprintPageModule(this))
                .build()
                .inject(this);

        mPresenter.loadData();
    }

    public void showDelete(boolean showDelete) {
        // Changing the mode in either direction drops the earlier selection, so a delete only
        // sends ids picked since the last mode change.
        selectId.clear();
        adapter.setDeleteType(showDelete);
    }

    public void loadDelete() {
        if (!CheckNull.checkList(selectId)) {
            return;
        }

        // If an empty selection ever reached this join, deleteIds would stay empty and
        // substring(0, -1) would throw StringIndexOutOfBoundsException, so the guard above must
        // stay first.
        String deleteIds = "";
        for (String id : selectId) {
            deleteIds = deleteIds + id + ",";
        }
        // Removes the trailing comma: selected ids 3 and 7 build "3,7," and become "3,7".
        deleteIds = deleteIds.substring(0, deleteIds.length() - 1);

        mPresenter.loadDelete(deleteIds);
    }

    @Override
    public void getList(List<HomeListModel> homeListModels) {
        // The shared list is emptied before the check, so an empty response also clears the grid
        // instead of leaving old entries.
        list.clear();

        if (!CheckNull.checkList(homeListModels)) {
            // The whole refresh layout is hidden, not just the grid, so the empty view replaces
            // the pull-to-refresh area. A later load that returns entries makes it visible again.
            refreshLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            list.addAll(homeListModels);

            refreshLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }

        adapter.notifyDataSetChanged();
        // Each delivered list is treated as complete, matching the load-more listener that also
        // reports no more data.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void getDeleteSuccess() {
        // The deleted ids are gone, so they are not sent again with the next selection.
        selectId.clear();
        mPresenter.loadData();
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
        // Both the load request and the delete request end here, which stops the refresh indicator
        // shown by autoRefresh or a pull.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onDestroy() {
        // mPresenter is still null if the fragment is destroyed before initData injected it.
        // Otherwise detachView runs onUnsubscribe and drops the presenter's view reference.
        if (mPresenter != null)
            mPresenter.detachView();
        super.onDestroy();
    }
}
