/*
 * Shows the care screen: a search bar that opens SearchActivity, and a tab strip kept in step with
 * a ViewPager of CarePageFragment pages, one page per title model loaded from the server. initData
 * injects CareTabPresenter through Dagger and starts the load. The presenter then calls getStart,
 * getList or getDataFail, and getComplete. getList rebuilds the tab entries and the page list and
 * hands them to a new adapter. Tab taps move the pager and page swipes move the tab, so both stay
 * on the same index, and onDestroy detaches the presenter.
 */
package com.david.quanjingke.ui.main.care;

import android.content.Intent;
import android.graphics.Rect;
import android.text.InputType;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.david.quanjingke.R;
import com.david.quanjingke.base.BaseFragment;
import com.david.quanjingke.global.AppApplication;
import com.david.quanjingke.model.CareTabTitleModel;
import com.david.quanjingke.ui.main.MainActivity;
import com.david.quanjingke.ui.main.care.page.CarePageFragment;
import com.david.quanjingke.ui.main.search.SearchActivity;
import com.david.quanjingke.utils.NoDoubleClickListener;
import com.david.quanjingke.view.AppEditTextView;
import com.david.widget.ZoomOutPageTransformer;
import com.david.widget.notchlib.INotchScreen;
import com.david.widget.notchlib.NotchScreenManager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CareTabFragment extends BaseFragment implements CareTabContract.View, OnTabSelectListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.bar_content)
    RelativeLayout barContent;
    @BindView(R.id.search_et)
    AppEditTextView searchEt;
    @BindView(R.id.search_iv)
    AppCompatImageView searchIv;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Recreated on each getList call; it reads mFragments, so that list must be filled before the
     * adapter is set.
     */
    private PagerAdapter mAdapter;
    private List<String> mTitles;
    /**
     * One CarePageFragment per title model, in server order; index i matches tab i.
     */
    private List<Fragment> mFragments;

    @Inject
    CareTabPresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_care_tab;
    }

    @Override
    protected void initView() {
        // Lets the layout draw into the notch area, so the callback below moves the bar's top
        // margin below the cutout.
        NotchScreenManager.getInstance().setDisplayInNotch((MainActivity) mContext);
        NotchScreenManager.getInstance().getNotchInfo((MainActivity) mContext, new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                if (notchScreenInfo.hasNotch) {
                    // Each notch rect overwrites the margin, so with several rects the bottom edge
                    // of the last one wins; for example, a single cutout with a bottom of 80 px
                    // gives a top margin of 80 px.
                    for (Rect rect : notchScreenInfo.notchRects) {
                        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) barContent.getLayoutParams();
                        layoutParams.topMargin = rect.bottom;
                        barContent.setLayoutParams(layoutParams);
                    }
                }
            }
        });
        // TYPE_NULL keeps the keyboard from opening, so the field acts as a button that launches
        // search.
        searchEt.setInputType(InputType.TYPE_NULL);
        searchEt.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent = new Intent(mContext, SearchActivity.class);
                // Both the field and the icon open SearchActivity with index 1.
                intent.putExtra("index", 1);
                startActivity(intent);
            }
        });
        searchIv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent = new Intent(mContext, SearchActivity.class);
                intent.putExtra("index", 1);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // Injection must come before loadData, because mPresenter is null until inject runs.
        DaggerCareTabComponent.builder().appComponent(AppApplication.getAppComponent())
                .careTabModule(new CareTabModule(this)).build().inject(this);
        mPresenter.loadData();
    }

    class TabEntity implements CustomTabEntity {
        public String title;
        public int selectedIcon;
        public int unSelectedIcon;

        public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unSelectedIcon = unSelectedIcon;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return selectedIcon;
        }

        @Override
        public int getTabUnselectedIcon() {
            return unSelectedIcon;
        }
    }

    @Override
    public void onTabSelect(int position) {
        // A tab tap moves the pager, and onPageSelected then sets the tab again, so both stay on
        // the same position.
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        tabLayout.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void getStart() {
        showProgress();
    }

    @Override
    public void getList(List<CareTabTitleModel> list) {
        // The lists are reused across reloads, so old entries are cleared rather than appended to.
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
        // 设置标题栏
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CareTabTitleModel model = list.get(i);
            // Tabs carry no icons, so 0 is passed for both icon resources.
            tabs.add(new TabEntity(model.name, 0, 0));
            // 设置对应页面
            mFragments.add(CarePageFragment.newInstance(model.id, model.name));
        }
        tabLayout.setTabData(tabs);
        // 设置适配器
        mAdapter = new PagerAdapter(getChildFragmentManager());
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        viewPager.setAdapter(mAdapter);
        // Keeps every page alive, so switching tabs does not recreate a CarePageFragment; with 5
        // tabs the limit is 5.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.addOnPageChangeListener(this);
        tabLayout.setOnTabSelectListener(this);
        // Selection is reset to the first tab and the first page after each load.
        tabLayout.updateTabSelection(0);
        tabLayout.setCurrentTab(0);
        viewPager.setCurrentItem(0);
    }

    @Override
    public void getDataFail(int code, String msg) {
        handleStatus(code, msg);
    }

    @Override
    public void getComplete() {
        dismissProgress();
    }

    /**
     * Backed by the fragment's mFragments list; getCount and getItem read it live.
     */
    class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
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

        /**
         * POSITION_NONE tells the ViewPager that every current page is stale when the data
         * changes, so pages are rebuilt from mFragments instead of kept.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment that is destroyed before initData has injected the
        // presenter.
        if (mPresenter != null) mPresenter.detachView();
        super.onDestroy();
    }
}
