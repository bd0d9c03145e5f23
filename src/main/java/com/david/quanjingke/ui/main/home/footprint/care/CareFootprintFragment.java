/*
 * Shows the care footprint list in a pull-to-refresh ListView, tracks which entries the user ticks
 * for deletion, and talks to CareFootprintPresenter through the contract. initData injects the
 * presenter and then requests the first load. initView builds the list, selection and adapter that
 * showDelete and loadDelete later rely on. Each request ends in getComplete, which stops the
 * refresh spinner, and a successful delete clears the selection and reloads.
 */
package com.david.quanjingke.ui.main.home.footprint.care;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.david.quanjingke.R;
import com.david.quanjingke.adapter.CareFavoritesAdapter;
import com.david.quanjingke.base.BaseFragment;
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

public class CareFootprintFragment extends BaseFragment implements CareFootprintContract.View{
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_layout)
    LinearLayoutCompat emptyLayout;
    @Inject
    CareFootprintPresenter mPresenter;

    /**
     * Backing list shared with the adapter. getList refills it in place, so the adapter keeps the
     * same reference.
     */
    private List<CareTabModel> list;
    private CareFavoritesAdapter adapter;
    /**
     * Ids ticked for deletion, shared with the adapter so it can draw the ticks. Cleared on every
     * mode change and after a successful delete.
     */
    private List<String> selectId;

    public static CareFootprintFragment newInstance(){
        return new CareFootprintFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_care_footprint;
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
        // There is no paging: a load-more gesture ends at once in the no-more-data state.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                CareFootprintFragment.this.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        list = new ArrayList<>();
        selectId = new ArrayList<>();
        adapter = new CareFavoritesAdapter(mContext, list, selectId, new CareFavoritesAdapter.OnClickListener() {
            @Override
            public void onDeleteClick(String id) {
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
        DaggerCareFootprintComponent.builder()
                .appComponent(AppApplication.getAppComponent())
                .careFootprintModule(new CareFootprintModule(this))
                .build()
                .inject(this);
        mPresenter.loadData();
    }

    /**
     * Entering or leaving edit mode drops any earlier selection before the adapter switches mode.
     */
    public void showDelete(boolean isDelete){
        selectId.clear();
        adapter.setDeleteType(isDelete);
    }

    public void loadDelete(){
        // Nothing is sent when CheckNull.checkList rejects the selection.
        if (!CheckNull.checkList(selectId)){
            return;
        }
        // Joins the ids with commas and cuts off the trailing one; for example, ids a and b build
        // "a,b," and are sent as "a,b".
        String ids = "";
        for (String strId : selectId) {
            ids += strId + ",";
        }
        mPresenter.loadDelete(ids.substring(0,ids.length()-1));
    }

    @Override
    public void getStart() {

    }

    @Override
    public void getComplete() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void getList(List<CareTabModel> list) {
        // The old rows are cleared first, so a result rejected by CheckNull.checkList leaves the
        // adapter empty and swaps the list for the empty layout.
        this.list.clear();
        if (!CheckNull.checkList(list)){
            refreshLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }else {
            this.list.addAll(list);
            refreshLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDeleteSuccess() {
        // After a delete, the list is reloaded from the server rather than edited locally; the
        // deleted ids leave the selection.
        selectId.clear();
        mPresenter.loadData();
    }

    @Override
    public void getDataFail(int code, String msg) {
        handleStatus(code,msg);
    }

    @Override
    public void onDestroy() {
        // mPresenter is still null if the fragment is destroyed before initData has injected it.
        if (mPresenter!=null){
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
