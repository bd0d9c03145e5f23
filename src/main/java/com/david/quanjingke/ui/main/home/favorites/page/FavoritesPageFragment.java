/*
 * Shows the user's favorites in a grid with pull-to-refresh, plus a delete mode in which tapping
 * an item toggles its id in a selection. initData builds the component, which sets mPresenter, and
 * then starts the first load. Results come back through the view callbacks, which either fill the
 * shared list or show the empty layout. A delete sends the selected ids as one comma-joined
 * string, and a ScenicFavoritesChangedEvent also triggers a reload.
 */
package com.david.quanjingke.ui.main.home.favorites.page;

import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.david.quanjingke.R;
import com.david.quanjingke.adapter.FavoritesPageAdapter;
import com.david.quanjingke.base.BaseFragment;
import com.david.quanjingke.event.ScenicFavoritesChangedEvent;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FavoritesPageFragment extends BaseFragment implements FavoritesPageContract.View {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.grid_view)
    GridView gridView;
    @BindView(R.id.empty_layout)
    LinearLayoutCompat emptyLayout;
    private FavoritesPageAdapter adapter;
    private List<HomeListModel> list;
    /**
     * Holds the ids chosen in delete mode. This same list object is given to the adapter, and
     * every toggle calls notifyDataSetChanged.
     */
    private List<String> selectId;
    @Inject
    FavoritesPagePresenter mPresenter;


    /**
     * Reloads the whole list whenever favorites change elsewhere; ThreadMode.MAIN delivers the
     * event on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ScenicFavoritesChangedEvent event) {
        mPresenter.loadData();
    }


    /**
     * 新建一个Fragment
     */
    public static FavoritesPageFragment newInstance() {
        return new FavoritesPageFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorites_page;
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
        // There is no paging: getList replaces the whole list on each load, so a load-more gesture
        // is finished at once with no more data.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                FavoritesPageFragment.this.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        list = new ArrayList<>();
        selectId = new ArrayList<>();
        adapter = new FavoritesPageAdapter(mContext, list, selectId, new FavoritesPageAdapter.OnClickListener() {
            @Override
            public void onDeleteClick(String id) {
                // Tapping the delete control toggles the id: a second tap on the same item removes
                // it, so an id never appears twice.
                if (selectId.contains(id)) {
                    selectId.remove(id);
                } else {
                    selectId.add(id);
                }
                adapter.notifyDataSetChanged();
            }
        });
        gridView.setAdapter(adapter);
        refreshLayout.finishRefresh();
    }

    @Override
    protected void initData() {
        DaggerFavoritesPageComponent.builder()
                .appComponent(AppApplication.getAppComponent())
                .favoritesPageModule(new FavoritesPageModule(this))
                .build().inject(this);

        mPresenter.loadData();
    }


    /**
     * 切换删除视角
     */
    public void showDelete(boolean deleteType) {
        // The selection is dropped on every switch, so both entering and leaving delete mode start
        // with nothing selected.
        selectId.clear();
        adapter.setDeleteType(deleteType);
    }

    /**
     * 执行删除
     */
    public void loadDelete() {
        // Returns without sending a request when CheckNull.checkList rejects the selection.
        if (!CheckNull.checkList(selectId)) {
            return;
        }
        // Ids are joined with a comma after each one, and then the last comma is cut off: a
        // selection of [12, 34] builds "12,34," and the substring gives "12,34".
        String ids = "";
        for (String id : selectId) {
            ids += id + ",";
        }
        ids = ids.substring(0, ids.length() - 1);
        mPresenter.loadDelete(ids);
    }


    @Override
    public void getList(List<HomeListModel> mList) {
        // The old items are cleared first so that a reload replaces the list instead of appending
        // to it. When the result fails CheckNull.checkList, the grid is hidden and the empty
        // layout is shown instead.
        list.clear();
        if (!CheckNull.checkList(mList)) {
            refreshLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            list.addAll(mList);
            refreshLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
        // Every load delivers the whole list, so load-more is marked as exhausted after each one.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void getDeleteSuccess() {
        // After a delete the list is fetched again instead of removing items locally; the deleted
        // ids leave the selection.
        selectId.clear();
        mPresenter.loadData();

    }

    @Override
    public void getDataFail(int code, String msg) {
        handleStatus(code, msg);
    }

    @Override
    public void getComplete() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void getStart() {

    }

    @Override
    public void onDestroy() {
        // mPresenter is still null if the fragment is destroyed before initData injects it, hence
        // the check. detachView unsubscribes and drops the presenter's reference to this fragment.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
