/*
 * Shows the user's care favourites in a pull-to-refresh list, with an empty view when there are
 * none, and lets the user mark entries for bulk deletion. initData builds the injector, which sets
 * mPresenter, and then asks for the first load. The presenter answers through the View callbacks,
 * which refill the list the adapter draws from. Marked ids live in selectId, which the adapter
 * reads and its click callback toggles; loadDelete joins them into one comma-separated string for
 * the presenter. A successful delete, a change event, or a pull on the list each start a fresh
 * load.
 */
package com.david.quanjingke.ui.main.home.favorites.care;

import android.widget.ListView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.david.quanjingke.R;
import com.david.quanjingke.adapter.CareFavoritesAdapter;
import com.david.quanjingke.base.BaseFragment;
import com.david.quanjingke.event.CareFavoritesChangedEvent;
import com.david.quanjingke.global.AppApplication;
import com.david.quanjingke.model.CareTabModel;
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

public class CareFavoritesFragment extends BaseFragment implements CareFavoritesContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.empty_layout)
    LinearLayoutCompat emptyLayout;

    @Inject
    CareFavoritesPresenter mPresenter;
    /**
     * Backing store handed to the adapter; getList refills this same instance in place, so the
     * adapter keeps drawing from it.
     */
    private List<CareTabModel> list;
    private CareFavoritesAdapter adapter;
    /**
     * Ids marked for deletion, shared by reference with the adapter so both see the same
     * selection.
     */
    private List<String> selectId;


    public static CareFavoritesFragment newInstance() {
        return new CareFavoritesFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_care_favorites;
    }

    @Override
    protected void initView() {
        refreshLayout.autoRefresh();
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.loadData();
            }
        });
        // There is no paging here, so a load-more pull ends at once in the no-more-data state.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        list = new ArrayList<>();
        selectId = new ArrayList<>();
        adapter = new CareFavoritesAdapter(mContext, list, selectId, new CareFavoritesAdapter.OnClickListener() {
            @Override
            public void onDeleteClick(String id) {
                // Toggles the id: a second tap on the same entry unmarks it, so this path never
                // adds an id twice. The redraw that follows lets the adapter show the new mark.
                if (selectId.contains(id)) {
                    selectId.remove(id);
                } else {
                    selectId.add(id);
                }
                adapter.notifyDataSetChanged();
            }
        });
        listView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Builds the injector from the app-wide component and a module holding this fragment as
        // the view. inject sets mPresenter, so the load below has to come after it.
        DaggerCareFavoritesComponent.builder()
                .appComponent(AppApplication.getAppComponent())
                .careFavoritesModule(new CareFavoritesModule(this))
                .build()
                .inject(this);
        mPresenter.loadData();
    }

    /**
     * Switching delete mode on or off starts from an empty selection, so ids marked in an earlier
     * round are not carried over.
     */
    public void showDelete(boolean deleteType) {
        selectId.clear();
        adapter.setDeleteType(deleteType);
    }

    public void loadDelete() {
        // The request is skipped when CheckNull.checkList rejects the selection. Example: marked
        // ids 12 and 40 build "12,40," in the loop and are sent as "12,40".
        if (CheckNull.checkList(selectId)) {
            String ids = "";
            for (String id : selectId) {
                ids += id + ",";
            }
            // drop the trailing comma
            ids = ids.substring(0, ids.length() - 1);
            mPresenter.loadDelete(ids);
        }
    }

    @Override
    public void getStart() {

    }

    @Override
    public void getList(List<CareTabModel> list) {
        // Clearing first means a rejected or empty result leaves no old rows behind; the empty
        // view then replaces the refresh layout.
        this.list.clear();
        if (CheckNull.checkList(list)) {
            this.list.addAll(list);
            refreshLayout.setVisibility(android.view.View.VISIBLE);
            emptyLayout.setVisibility(android.view.View.GONE);
        } else {
            refreshLayout.setVisibility(android.view.View.GONE);
            emptyLayout.setVisibility(android.view.View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDeleteSuccess() {
        // After a delete the list is fetched again rather than edited locally; the deleted ids
        // leave the selection.
        selectId.clear();
        mPresenter.loadData();
    }

    @Override
    public void getDataFail(int code, String msg) {
        // Status codes and messages are handled by the base fragment's handleStatus.
        handleStatus(code, msg);
    }

    @Override
    public void getComplete() {
        // Ends the pull-to-refresh animation when the presenter reports a request as finished, for
        // loads and deletes alike.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onDestroy() {
        // mPresenter may be null if injection never ran. Detaching drops its subscriptions and its
        // reference to this view before the fragment is destroyed.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * Reloads on the main thread whenever a CareFavoritesChangedEvent is posted on the event bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CareFavoritesChangedEvent event) {
        mPresenter.loadData();
    }




}
