/*
 * Shows care entries in a ListView, swaps to an empty layout when a load returns nothing, and
 * opens a browser screen for a tapped entry. initData builds the component that sets mPresenter.
 * loadData then hands a title to the presenter, which calls back getStart, then getList or
 * getDataFail, then getComplete. The adapter, the click handler and getList all work on the one
 * list field. onDestroy detaches the presenter so that it drops its subscriptions and its view
 * reference.
 */
package com.david.quanjingke.ui.main.search.care;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.david.quanjingke.R;
import com.david.quanjingke.adapter.CarePageAdapter;
import com.david.quanjingke.base.BaseFragment;
import com.david.quanjingke.global.AppApplication;
import com.david.quanjingke.global.Const;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.CareTabModel;
import com.david.quanjingke.model.ShareModel;
import com.david.quanjingke.ui.main.browser.BrowserActivity;
import com.david.quanjingke.utils.CheckNull;
import com.david.quanjingke.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 关爱信息
 */
public class CareFragment extends BaseFragment implements CareContract.View {

    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.empty_layout)
    LinearLayoutCompat emptyLayout;

    private CarePageAdapter adapter;
    /**
     * Backing rows for the adapter and the click handler. getList clears and refills this same
     * list in place, and click positions index straight into it.
     */
    private List<CareTabModel> list;

    @Inject
    CarePresenter mPresenter;

    public static CareFragment newInstance() {
        return new CareFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_care;
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        adapter = new CarePageAdapter(mContext, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                // The position is used directly as an index, so the list must hold exactly the
                // rows the adapter shows.
                CareTabModel model = list.get(position);
                // The token is appended only for a logged-in user. For example, a logged-out tap
                // on id 12 yields BASE_HTTPS_H5 + "#access_token=&store_id=12".
                String url = Const.BASE_HTTPS_H5 + "#access_token=";
                if (UserManager.getInstance().isLogin()) {
                    url += UserManager.getInstance().getToken();
                }
                url = url + "&store_id=" + model.id;
                Intent intent = new Intent(mContext, BrowserActivity.class);
                intent.putExtra("id", model.id);
                intent.putExtra("title", "关爱详情");
                intent.putExtra("url", url);
                intent.putExtra("type", "care_type");
                // The entry's layout value goes to the browser screen under the key
                // care_info_type.
                intent.putExtra("care_info_type", model.layout);
                ShareModel shareModel = new ShareModel();
                shareModel.title = model.title;
                shareModel.content = Tools.filterRegEx(model.content);
                shareModel.image = model.cover_pic;
                // The shared link has an empty token, so the viewer's token never leaves the app.
                shareModel.url = Const.BASE_HTTPS_H5 + "#access_token=&store_id=" + model.id;
                intent.putExtra("share_model", shareModel);
                intent.putExtra("collect", model.is_collect);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // mPresenter stays null until this runs, so loadData must not be called before initData.
        DaggerCareComponent.builder()
                .appComponent(AppApplication.getAppComponent())
                .careModule(new CareModule(this))
                .build()
                .inject(this);
    }

    /**
     * Public entry point for callers outside the fragment. It relies on initData having already
     * injected mPresenter.
     */
    public void loadData(String title) {
        mPresenter.loadData(title);
    }

    @Override
    public void getStart() {
        showProgress();
    }

    @Override
    public void getList(List<CareTabModel> list) {
        // The list is cleared before the check, so a rejected result also removes the rows from
        // any earlier load.
        this.list.clear();
        // When CheckNull.checkList rejects the result, the list view is hidden and the empty
        // layout is shown in its place.
        if (!CheckNull.checkList(list)) {
            listView.setVisibility(android.view.View.GONE);
            emptyLayout.setVisibility(android.view.View.VISIBLE);
        } else {
            this.list.addAll(list);
            listView.setVisibility(android.view.View.VISIBLE);
            emptyLayout.setVisibility(android.view.View.GONE);
        }
        // The adapter is notified in both branches, because the clear above always changes the
        // data.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDataFail(int code, String msg) {
        handleStatus(code, msg);
    }

    @Override
    public void getComplete() {
        dismissProgress();
    }

    @Override
    public void onDestroy() {
        // The guard covers a fragment destroyed before initData ran, when no presenter was ever
        // injected.
        if (null != mPresenter) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
