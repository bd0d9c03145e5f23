/*
 * Shows the user's integral balance in a list header above a paged history that supports
 * pull-to-refresh and load-more. Each list load goes through the injected presenter, which answers
 * through the IntegralContract.View callbacks. Every resume reloads the user; when that succeeds,
 * getInfo calls initData, which shows the cached balance again and reloads the first page. A gift
 * from the header dialog runs loadGift, and on success getGiftSuccess triggers a user reload, so
 * the balance then follows the same path.
 */
package com.david.quanjingke.ui.main.mine.integral;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.david.quanjingke.R;
import com.david.quanjingke.adapter.IntegralAdapter;
import com.david.quanjingke.base.BaseActivity;
import com.david.quanjingke.dialog.GiveIntegralDialog;
import com.david.quanjingke.global.AppApplication;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.IntegralModel;
import com.david.quanjingke.model.UserModel;
import com.david.quanjingke.ui.main.mine.integral.obtain.ObtainIntegralActivity;
import com.david.quanjingke.ui.main.mine.integral.rule.IntegralRuleActivity;
import com.david.quanjingke.utils.CheckNull;
import com.david.quanjingke.utils.NoDoubleClickListener;
import com.david.quanjingke.utils.StringUtils;
import com.david.quanjingke.utils.ToastUtils;
import com.david.quanjingke.utils.Tools;
import com.david.quanjingke.view.AppTextView;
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

public class IntegralActivity extends BaseActivity implements IntegralContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list_view)
    ListView listView;

    /**
     * This is the same List instance the adapter holds, so getList changes it in place and then
     * notifies the adapter; replacing it with a new list would leave the adapter showing stale
     * rows.
     */
    private List<IntegralModel.IntegralListModel> list;
    private IntegralAdapter adapter;
    private boolean hasMoreData;

    /**
     * These header views are assigned in getHeader, so they stay null until initView has run.
     */
    private RelativeLayout barContent;
    private View bgView;
    private AppCompatImageView toolbarLeftImage;
    private AppTextView toolbarTitle;
    private AppTextView integralTv;
    private AppTextView ruleTv;

    /**
     * Set by initComponent through DaggerIntegralComponent; it is null before that call.
     */
    @Inject
    IntegralPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDarkMode(this);
        setContentView(R.layout.activity_integral);
        ButterKnife.bind(this);

        // The order matters. mPresenter must exist before initData calls it, and initView must
        // inflate the header before initData writes to integralTv.
        initComponent();
        initTitle();
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The success path calls getInfo, then initData, and that also runs loadData(true), so
        // every resume reloads the balance and the list's first page.
        mPresenter.loadUser();
    }

    private void initComponent() {
        DaggerIntegralComponent.builder()
                .appComponent(AppApplication.getAppComponent())
                .integralModule(new IntegralModule(this))
                .build()
                .inject(this);
    }

    private void initTitle() {

    }

    private void initView() {
        refreshLayout.autoRefresh();
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.loadData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.loadData(false);
            }
        });
        list = new ArrayList<>();
        // The adapter and this activity share the one list object created on the line above.
        adapter = new IntegralAdapter(this, list);
        listView.setAdapter(adapter);
        // The header is row 0 of the ListView, so it scrolls with the history entries and shifts
        // their list positions by one.
        listView.addHeaderView(getHeader());
        listView.setHeaderDividersEnabled(false);
    }

    /**
     * The balance is shown when it parses as an integer of zero or more. For text that does not
     * parse, the previous text stays.
     */
    private void initData() {
        // Only NumberFormatException is caught; for example, text such as "12a" leaves the old
        // balance on screen and prints the stack trace.
        try{
            UserModel model = UserManager.getInstance().getUser();
            if (StringUtils.isNotEmpty(model.integral) && Integer.parseInt(model.integral) >= 0) {
                integralTv.setText(model.integral);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // A refresh restarts the paging at page 1 and clears the list when the result arrives.
        mPresenter.loadData(true);
    }

    private View getHeader() {
        // The header is inflated without a parent, so its views are looked up on the inflated view
        // rather than through the activity.
        View view = View.inflate(this, R.layout.header_integral, null);
        barContent = view.findViewById(R.id.bar_content);
        toolbarLeftImage = view.findViewById(R.id.toolbar_left_image);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        bgView = view.findViewById(R.id.bg_view);
        integralTv = view.findViewById(R.id.integral_tv);

        NotchScreenManager notchScreenManager = NotchScreenManager.getInstance();
        notchScreenManager.setDisplayInNotch(this);
        notchScreenManager.getNotchInfo(this, new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                if (notchScreenInfo.hasNotch) {
                    // Stretch the background and push the toolbar below the notch
                    for (Rect rect : notchScreenInfo.notchRects) {
                        // Every notch rect writes the same two layout params, so with several
                        // rects the last rect's bottom edge is the value that stays.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bgView.getLayoutParams();
                        // For a notch ending at 80 px, the background height becomes 80 plus
                        // Tools.dip2px(this, 220), and the toolbar's top margin becomes 80.
                        layoutParams.height = rect.bottom + Tools.dip2px(IntegralActivity.this, 220);
                        bgView.setLayoutParams(layoutParams);

                        LinearLayoutCompat.LayoutParams barLayoutParams = (LinearLayoutCompat.LayoutParams) barContent.getLayoutParams();
                        barLayoutParams.topMargin = rect.bottom;
                        barContent.setLayoutParams(barLayoutParams);
                    }
                }
            }
        });
        toolbarLeftImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.arrow_left_white));
        toolbarLeftImage.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                finish();
            }
        });
        toolbarTitle.setText("积分详情");
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        view.findViewById(R.id.rule_tv).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                startActivity(new Intent(IntegralActivity.this, IntegralRuleActivity.class));
            }
        });
        view.findViewById(R.id.gift_layout).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                new GiveIntegralDialog(IntegralActivity.this, new GiveIntegralDialog.OnClickListener() {
                    @Override
                    public void onClick(String mobile, String integral) {
                        // The mobile and integral strings from the dialog are passed through to
                        // the request as given; nothing here checks them.
                        mPresenter.loadGift(mobile, integral);
                    }
                }).initDialog().show();
            }
        });
        view.findViewById(R.id.obtain_layout).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                startActivity(new Intent(IntegralActivity.this, ObtainIntegralActivity.class));
            }
        });
        return view;
    }

    @Override
    public void getList(List<IntegralModel.IntegralListModel> data, boolean isRefresh) {
        // A refresh replaces the rows and a load-more appends them; for example, 10 rows plus a
        // load-more page of 10 gives 20 rows, while a refresh page of 10 gives 10.
        if (isRefresh) {
            list.clear();
        }
        list.addAll(data);
        adapter.notifyDataSetChanged();
        // A page that CheckNull.checkList rejects, such as the empty list the presenter sends when
        // data or its list is missing, switches load-more to its no-more-data state.
        hasMoreData = CheckNull.checkList(data);
        if (hasMoreData) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getGiftSuccess() {
        ToastUtils.showShort("赠送成功");
        // Reloading the user refreshes the cached balance, which getInfo then shows.
        mPresenter.loadUser();
    }

    @Override
    public void getInfo() {
        // UserManager's stored user has already been replaced by the presenter, so initData reads
        // the new balance.
        initData();
    }

    @Override
    public void getDataFail(int code, String msg) {
        // The error is passed on to BaseActivity.handleStatus, which decides how it is shown.
        handleStatus(code, msg);
    }

    /**
     * This is called at the end of every request, including gift and user loads, to stop the
     * pull-to-refresh and load-more spinners.
     */
    @Override
    public void getComplete() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void getStart() {

    }

    @Override
    protected void onDestroy() {
        // The null check covers an onDestroy that runs before injection has set the presenter.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
