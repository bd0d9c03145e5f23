/*
 * Shows search results in a grid and switches to an empty layout when no results come back.
 * initData builds the search component, which sets mPresenter. loadData forwards a keyword to the
 * presenter, and the presenter's callbacks toggle the progress display and refill the list that
 * backs the adapter. loadData depends on mPresenter, which stays null until initData has injected
 * it. onDestroy detaches the presenter before the fragment goes away.
 */
package com.david.quanjingke.ui.main.search.page;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.david.quanjingke.R;
import com.david.quanjingke.adapter.HomeAdapter;
import com.david.quanjingke.base.BaseFragment;
import com.david.quanjingke.global.AppApplication;
import com.david.quanjingke.model.HomeListModel;
import com.david.quanjingke.utils.CheckNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchFragment extends BaseFragment implements SearchContract.View {
    @BindView(R.id.grid_view)
    GridView gridView;
    @BindView(R.id.empty_layout)
    LinearLayoutCompat emptyLayout;
    @Inject
    SearchPresenter mPresenter;
    private HomeAdapter adapter;
    /**
     * The adapter holds this same list object, so results are copied into it rather than replacing
     * the reference.
     */
    private List<HomeListModel> list;

    public static SearchFragment newInstance(){
        return new SearchFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initView() {
        list=new ArrayList<>();
        adapter = new HomeAdapter(mContext,list);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    @Override
    protected void initData() {
        DaggerSearchComponent.builder()
                .appComponent(AppApplication.getAppComponent())
                .searchModule(new SearchModule(this))
                .build().inject(this);
    }

    public void loadData(String keyword){
        mPresenter.loadData(keyword);
    }

    @Override
    public void getStart() {
        showProgress();
    }

    @Override
    public void getList(List<HomeListModel> list) {
        // Clearing first means a new search never appends to the previous results.
        this.list.clear();
        // When CheckNull.checkList rejects the result, the grid is hidden and the empty layout
        // shown, and the list stays empty.
        if (!CheckNull.checkList(list)) {
            gridView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            this.list.addAll(list);
            gridView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
        // Runs on both branches so the adapter redraws after the clear.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDataFail(int code, String msg) {
        handleStatus(code,msg);
    }

    @Override
    public void getComplete() {
        dismissProgress();
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before initData injected the presenter.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

}
