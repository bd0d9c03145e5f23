/*
 * Shows favorites as two swipeable pages, a FavoritesPageFragment and a CareFavoritesFragment,
 * with a tab strip kept in step with the pager both ways: tapping a tab moves the pager, and a
 * page change moves the tab. The title bar's right text toggles an edit mode that shows the delete
 * bar and passes the flag to both pages, and the delete button asks both pages to delete. Both
 * actions cast mFragments by index, so the order initView uses (favorites page at 0, care page at
 * 1) must match those casts. onCreate binds the views before initTitle and initView, which use
 * them.
 */
package com.david.quanjingke.ui.main.home.favorites;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.david.quanjingke.R;
import com.david.quanjingke.base.BaseActivity;
import com.david.quanjingke.ui.main.home.favorites.care.CareFavoritesFragment;
import com.david.quanjingke.ui.main.home.favorites.page.FavoritesPageFragment;
import com.david.quanjingke.utils.NoDoubleClickListener;
import com.david.quanjingke.utils.TitleBarManager;
import com.david.quanjingke.view.AppTextView;
import com.david.widget.StatusBarUtil;
import com.david.widget.ZoomOutPageTransformer;
import com.david.widget.notchlib.INotchScreen;
import com.david.widget.notchlib.NotchScreenManager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/******************************************************************************
 * 描        述：收藏页面
 *****************************************************************************/
public class FavoritesActivity extends BaseActivity implements OnTabSelectListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.delete_layout)
    LinearLayoutCompat deleteLayout;
    @BindView(R.id.delete_tv)
    AppTextView deleteTv;

    private PagerAdapter mAdapter;
    private List<String> mTitles;
    private List<Fragment> mFragments;
    /**
     * Edit-mode flag; it starts off and is flipped on each tap of the title bar's right text.
     */
    private boolean showDelete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_favorites);
        // Binding must follow setContentView, because it looks the views up in the inflated
        // layout, and it must come before initTitle and initView, which touch deleteLayout,
        // tabLayout and viewPager.
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    private void initTitle() {
        TitleBarManager titleBarManager = new TitleBarManager(this);
        titleBarManager.setTopbarTitle(getString(R.string.button4_str))
                .setTitleColor(ContextCompat.getColor(this, R.color.text_black))
                .setTopbarLeftIcon(R.drawable.arrow_left_black, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        finish();
                    }
                }).setRightTextTv("编辑", ContextCompat.getColor(this, R.color.black_dark), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped first, so the branch below sets the label and the delete bar
                // for the new state. One tap shows the bar with the cancel label, and the next
                // hides it and restores the edit label.
                showDelete = !showDelete;
                if (showDelete) {
                    titleBarManager.setRightText("取消", ContextCompat.getColor(FavoritesActivity.this, R.color.black_dark));
                    deleteLayout.setVisibility(View.VISIBLE);
                } else {
                    titleBarManager.setRightText("编辑", ContextCompat.getColor(FavoritesActivity.this, R.color.black_dark));
                    deleteLayout.setVisibility(View.GONE);
                }
                ((FavoritesPageFragment) mFragments.get(0)).showDelete(showDelete);
                ((CareFavoritesFragment) mFragments.get(1)).showDelete(showDelete);
            }
        });
        /*
         * 全面屏适配
         **/
        NotchScreenManager manager = NotchScreenManager.getInstance();
        // Notch handling: the callback resizes the top bar only when the device reports a notch.
        manager.setDisplayInNotch(this);
        manager.getNotchInfo(this, new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                if (notchScreenInfo.hasNotch) {
                    for (Rect rect : notchScreenInfo.notchRects) {
                        // With several notch rects the last one wins. For example, bottoms of 80
                        // then 60 leave the bar at height 60.
                        titleBarManager.setTopBarHeight(rect.bottom);
                    }
                }
            }
        });
    }

    private void initView() {
        // Index order matters: 0 is FavoritesPageFragment and 1 is CareFavoritesFragment, which
        // matches mTitles and the casts in the edit and delete handlers.
        mFragments = new ArrayList<>();
        mFragments.add(FavoritesPageFragment.newInstance());
        mFragments.add(CareFavoritesFragment.newInstance());

        mTitles = new ArrayList<>();
        mTitles.add("云游");
        mTitles.add("关爱");

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.size(); i++) {
            // Only titles are shown on the tabs, so both icon ids are passed as 0.
            tabEntities.add(new TabEntity(mTitles.get(i), 0, 0));
        }

        tabLayout.setTabData(tabEntities);
        mAdapter = new PagerAdapter(getSupportFragmentManager());
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        viewPager.setAdapter(mAdapter);
        // A limit equal to the page count (2 here) keeps the off-screen page alive, so showDelete
        // and loadDelete reach both fragments, not only the visible one.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.addOnPageChangeListener(this);
        tabLayout.setOnTabSelectListener(this);
        tabLayout.updateTabSelection(0);
        // Tab and pager both start on page 0. The listeners are already attached above, so any
        // later tap or swipe keeps the two in step.
        tabLayout.setCurrentTab(0);
        viewPager.setCurrentItem(0);
    }

    /**
     * Sends the delete to both pages, whichever one is currently shown.
     */
    @OnClick({R.id.delete_tv})
    public void deleteClick() {
        ((FavoritesPageFragment) mFragments.get(0)).loadDelete();
        ((CareFavoritesFragment) mFragments.get(1)).loadDelete();
    }

    @Override
    public void onTabSelect(int position) {
        // Together with onPageSelected, this keeps the pager following the tabs and the tabs
        // following the pager.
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

    private void initData() {

    }

    /**
     * Supplies one tab's title and its selected and unselected icon resource ids to the tab
     * layout.
     */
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

    /**
     * Reads the activity's lists directly, so the page count, titles and pages always follow
     * mFragments and mTitles.
     */
    class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter(FragmentManager fm) {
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

        /**
         * A recreated screen is handed the pages the system restored instead of getItem's, so
         * those take their place in mFragments, which the casts call.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Replacing the entry at the same index keeps the list at two entries, and its order
            // still matches the casts.
            mFragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // Reports every page as changed, so a notifyDataSetChanged makes the pager rebuild all
            // pages instead of reusing them.
            return POSITION_NONE;
        }
    }
}
