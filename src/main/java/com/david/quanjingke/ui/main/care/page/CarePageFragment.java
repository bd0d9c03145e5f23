/*
 * Shows one page of care items in a pull-to-refresh list. newInstance stores an id and a title as
 * arguments. initData injects the presenter and starts a load when both arguments are non-empty,
 * and pulls, login changes and favourite changes repeat that load. The presenter answers through
 * the View callbacks: getList replaces the list the adapter reads, getDataFail passes errors to
 * handleStatus, and getComplete stops the refresh animation. Tapping a row opens BrowserActivity
 * with a detail URL and share data built from that row.
 */
package com.david.quanjingke.ui.main.care.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.david.quanjingke.R;
import com.david.quanjingke.adapter.CarePageAdapter;
import com.david.quanjingke.base.BaseFragment;
import com.david.quanjingke.event.CareFavoritesChangedEvent;
import com.david.quanjingke.event.UserStatusChangedEvent;
import com.david.quanjingke.global.AppApplication;
import com.david.quanjingke.global.Const;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.CareTabModel;
import com.david.quanjingke.model.ShareModel;
import com.david.quanjingke.ui.main.browser.BrowserActivity;
import com.david.quanjingke.utils.StringUtils;
import com.david.quanjingke.utils.Tools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarePageFragment extends BaseFragment implements CarePageContract.View {

    public static final String ID = "id";
    public static final String TITLE = "title";
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list_view)
    ListView listView;
    @Inject
    CarePagePresenter mPresenter;
    private String id;
    private String title;
    private List<CareTabModel> list;
    private CarePageAdapter adapter;

    /**
     * EventBus runs this on the main thread, so the presenter's callbacks may touch views.
     * loadData reads the current token from UserManager, so after a login change the list is
     * fetched again under the new user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserStatusChangedEvent event) {
        mPresenter.loadData(id, title);
    }

    /**
     * Refetches the list so that row fields such as is_collect match the changed favourites.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CareFavoritesChangedEvent event) {
        mPresenter.loadData(id, title);
    }

    /**
     * The arguments travel in a Bundle so they survive the system recreating the fragment.
     * initData reads them back under the ID and TITLE keys.
     */
    public static CarePageFragment newInstance(String id, String title) {
        CarePageFragment fragment = new CarePageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ID, id);
        bundle.putString(TITLE, title);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_care_page;
    }

    @Override
    protected void initView() {
        refreshLayout.autoRefresh();
        refreshLayout.setEnableHeaderTranslationContent(true);
        // A pull repeats the request with the same id and title, and the result replaces the whole
        // list.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.loadData(id, title);
            }
        });

        // loadData takes no page argument, so a load-more gesture ends at once in the no-more-data
        // state.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The listener's parameter shadows the field, hence the explicit
                // CarePageFragment.this qualifier.
                CarePageFragment.this.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        // The adapter holds this exact list instance. getList changes it in place rather than
        // assigning a new list, so the adapter always sees the current rows.
        list = new ArrayList<>();
        adapter = new CarePageAdapter(mContext, list);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter displays. The callback's long id
                // parameter shadows the fragment's id field, so the row's own model.id is used
                // below.
                CareTabModel model = list.get(position);

                // The token is appended only when the user is logged in. For a guest and a row
                // with id 42, the URL becomes BASE_HTTPS_H5 + "#access_token=&store_id=42".
                String url = Const.BASE_HTTPS_H5 + "#access_token=";

                if (UserManager.getInstance().isLogin()) {
                    url += UserManager.getInstance().getToken();
                }

                url += "&store_id=" + model.id;

                Intent intent = new Intent(mContext, BrowserActivity.class);
                intent.putExtra("id", model.id);
                intent.putExtra("title", "关爱详情");
                intent.putExtra("url", url);
                intent.putExtra("type", "care_type");
                // The row's layout value is passed as care_info_type.
                intent.putExtra("care_info_type", model.layout);

                ShareModel shareModel = new ShareModel();
                shareModel.title = model.title;
                shareModel.content = Tools.filterRegEx(model.content);
                shareModel.image = model.cover_pic;
                // The shared link carries no token: whoever receives it must not act as this user.
                shareModel.url = Const.BASE_HTTPS_H5 + "#access_token=&store_id=" + model.id;

                intent.putExtra("share_model", shareModel);
                // is_collect goes along so the browser screen starts in the row's current
                // favourite state.
                intent.putExtra("collect", model.is_collect);

                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // Injection runs first and unconditionally, so mPresenter is set even when the early
        // returns below skip the initial load. The event handlers and the refresh listener depend
        // on it.
        DaggerCarePageComponent.builder()
                .appComponent(AppApplication.getAppComponent())
                .carePageModule(new CarePageModule(this))
                .build()
                .inject(this);

        Bundle bundle = getArguments();

        // With no arguments, or an empty id or title, no initial request is made. Later reloads
        // then send whatever id and title hold.
        if (null == bundle)
            return;

        id = bundle.getString(ID);

        if (StringUtils.isEmpty(id))
            return;

        title = bundle.getString(TITLE);

        if (StringUtils.isEmpty(title))
            return;

        mPresenter.loadData(id, title);
    }

    @Override
    public void getStart() {

    }

    @Override
    public void getList(List<CareTabModel> list) {
        // Clearing and refilling the adapter's own list, then notifying it, makes the ListView
        // redraw with exactly the new rows.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDataFail(int code, String msg) {
        handleStatus(code, msg);
    }

    @Override
    public void getComplete() {
        // Stops the refresh animation that autoRefresh or a pull started.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before initData injected the presenter.
        // Detaching runs before the base teardown so the presenter releases its subscriptions and
        // view first.
        if (null != mPresenter)
            mPresenter.detachView();
        super.onDestroy();
    }
}
