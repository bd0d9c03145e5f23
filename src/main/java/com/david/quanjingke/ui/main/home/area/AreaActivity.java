/*
 * Shows a region browser: a sliding tab strip over a ViewPager with one AreaPageFragment per
 * region, and a drop-down grid of the same titles for jumping between tabs. onCreate binds the
 * views, injects AreaPresenter through DaggerAreaComponent, sets up the title bar and asks the
 * presenter to load. The presenter answers through getStart, getArea, getDataFail and getComplete.
 * mTitles and mFragments are shared by getArea, the pager adapter and the grid, and isVisible
 * tracks whether the grid is open.
 */
package com.david.quanjingke.ui.main.home.area;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.david.quanjingke.R;
import com.david.quanjingke.adapter.AreaAdapter;
import com.david.quanjingke.base.BaseActivity;
import com.david.quanjingke.global.AppApplication;
import com.david.quanjingke.model.AreaTitleModel;
import com.david.quanjingke.ui.main.home.area.page.AreaPageFragment;
import com.david.quanjingke.ui.main.search.SearchActivity;
import com.david.quanjingke.utils.LogUtil;
import com.david.quanjingke.utils.NoDoubleClickListener;
import com.david.quanjingke.utils.StringUtils;
import com.david.quanjingke.utils.TitleBarManager;
import com.david.quanjingke.utils.ToastUtils;
import com.david.quanjingke.view.AppEditTextView;
import com.david.widget.StatusBarUtil;
import com.david.widget.ZoomOutPageTransformer;
import com.david.widget.notchlib.INotchScreen;
import com.david.widget.notchlib.NotchScreenManager;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AreaActivity extends BaseActivity implements AreaContract.View, OnTabSelectListener {

    /**
     * Intent extra key for the screen title. An absent or empty value falls back to a string
     * resource.
     */
    public static final String TITLE = "title";

    @BindView(R.id.search_et)
    AppEditTextView searchEt;
    @BindView(R.id.search_iv)
    AppCompatImageView searchIv;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.arrow_down_iv)
    AppCompatImageView arrowDownIv;
    @BindView(R.id.grid_view)
    GridView gridView;

    private AreaPagerAdapter mAdapter;
    private List<Fragment> mFragments;
    private List<String> mTitles;
    /**
     * True while the grid is shown. Every path that hides the grid resets it, so arrowDownClick
     * always toggles from the real state.
     */
    private boolean isVisible;

    @Inject
    AreaPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_area);
        // Binding must come before initView and getArea, which use the bound fields. initComponent
        // must come before initData, which calls the injected mPresenter.
        ButterKnife.bind(this);
        initComponent();
        initTitle();
        initView();
        initData();
    }

    private void initComponent() {
        // Builds the area component on top of the application component and passes this activity
        // to AreaModule, which provides it as the AreaContract.View.
        DaggerAreaComponent.builder()
                .appComponent(AppApplication.getAppComponent())
                .areaModule(new AreaModule(this))
                .build().inject(this);
    }

    private void initTitle() {
        final TitleBarManager titleBarManager = new TitleBarManager(this);
        Intent intent = getIntent();
        // Without an intent no title is set here. With one, an empty extra falls back to the
        // button3_str resource.
        if (intent != null) {
            String title = intent.getStringExtra(TITLE);
            if (StringUtils.isNotEmpty(title)) {
                titleBarManager
                        .setTopbarTitle(title);
            } else {
                titleBarManager
                        .setTopbarTitle(getString(R.string.button3_str));
            }
        }

        titleBarManager
                .setTitleColor(ContextCompat.getColor(this, R.color.text_black))
                .setTopbarLeftIcon(R.drawable.arrow_left_black, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        finish();
                    }
                });
        NotchScreenManager notchScreenManager = NotchScreenManager.getInstance();
        notchScreenManager.setDisplayInNotch(this);
        notchScreenManager.getNotchInfo(this, new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                if (notchScreenInfo.hasNotch) {
                    // With several notch rectangles, each pass overwrites the height, so the last
                    // rectangle's bottom edge wins.
                    for (Rect rect : notchScreenInfo.notchRects) {
                        titleBarManager.setTopBarHeight(rect.bottom);
                    }
                }
            }
        });
    }

    private void initView() {
        // TYPE_NULL keeps the soft keyboard from opening, so the field acts as a button that opens
        // the search screen.
        searchEt.setInputType(InputType.TYPE_NULL);
        searchEt.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AreaActivity.this.startActivity(new Intent(AreaActivity.this, SearchActivity.class));
            }
        });
        // A view holds one click listener, so this replaces the listener that ButterKnife attached
        // for searchClick at bind time.
        searchIv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AreaActivity.this.startActivity(new Intent(AreaActivity.this, SearchActivity.class));
            }
        });
        // The grid starts hidden, matching isVisible's initial false.
        gridView.setVisibility(View.GONE);
    }

    private void initData() {
        mPresenter.loadData();
    }

    private void rotateAnimation(float degrees, AppCompatImageView imageView) {
        RotateAnimation rotateAnimation = new RotateAnimation(degrees, degrees,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(500);// 设置动画持续周期
        rotateAnimation.setRepeatCount(Animation.INFINITE);// 设置重复次数
        rotateAnimation.setFillAfter(true);// 动画执行完后是否停留在执行完的状态
        imageView.setAnimation(rotateAnimation);
    }

    @OnClick(R.id.search_iv)
    public void searchClick() {
        String keyWord = searchEt.getText().toString().trim();
        if (StringUtils.isEmpty(keyWord)) {
            ToastUtils.showShort(getString(R.string.search_hint_str));
            return;
        }
    }

    @OnClick(R.id.arrow_down_iv)
    public void arrowDownClick() {
        if (isVisible) {
            gridView.setVisibility(View.GONE);
        } else {
            gridView.setVisibility(View.VISIBLE);
        }
        isVisible = !isVisible;
    }

    @Override
    public void onTabSelect(int position) {
        // Selecting any tab also closes the grid.
        gridView.setVisibility(View.GONE);
        isVisible = false;
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void getStart() {
        showProgress();
    }

    @Override
    public void getArea(List<AreaTitleModel> areaTitleModels) {
        // On a repeat call the same lists are cleared and refilled. The adapter reads these fields
        // on every call, so it sees the new regions.
        if (mTitles == null) {
            mTitles = new ArrayList<>();
        } else {
            mTitles.clear();
        }
        if (mFragments == null) {
            mFragments = new ArrayList<>();
        } else {
            mFragments.clear();
        }
        // Titles and fragments are appended in step, so index i in mTitles names the page at index
        // i in mFragments. The tabs and the grid rely on that alignment.
        for (int i = 0; i < areaTitleModels.size(); i++) {
            AreaTitleModel areaTitleModel = areaTitleModels.get(i);
            mTitles.add(areaTitleModel.name);
            mFragments.add(AreaPageFragment.newInstance(areaTitleModel.id));
        }
        // The first call creates the adapter, and later calls only notify it. Because
        // getItemPosition returns POSITION_NONE, the pager then rebuilds every page instead of
        // keeping old fragments.
        if (mAdapter == null) {
            mAdapter = new AreaPagerAdapter(getSupportFragmentManager());
        } else {
            mAdapter.notifyDataSetChanged();
        }
        // setAdapter and setViewPager run on every call, rebinding the tab strip to the refreshed
        // titles.
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        viewPager.setAdapter(mAdapter);
        tabLayout.setViewPager(viewPager, mTitles);
        tabLayout.setOnTabSelectListener(this);
        // The highlight returns to the first tab after each load.
        tabLayout.updateTabSelection(0);
        // The grid shows the same titles, so a grid position maps directly to a tab position.
        gridView.setAdapter(new AreaAdapter(this, mTitles));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogUtil.d("david", "onItemClick:" + position);
                // updateTabSelection moves the highlight, and setCurrentTab switches the page with
                // smooth scrolling.
                tabLayout.updateTabSelection(position);
                tabLayout.setCurrentTab(position, true);
                gridView.setVisibility(View.GONE);
                isVisible = false;
            }
        });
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
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy continues tearing the activity down.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * As an inner class, the adapter reads the activity's current mFragments and mTitles on every
     * call. getCount works only after getArea has created mFragments.
     */
    class AreaPagerAdapter extends FragmentStatePagerAdapter {

        public AreaPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE marks every existing page as out of date, so notifyDataSetChanged
            // drops and recreates all fragments.
            return POSITION_NONE;
        }
    }
}
