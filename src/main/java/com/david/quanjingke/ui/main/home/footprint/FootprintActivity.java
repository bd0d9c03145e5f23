/*
 * Hosts two swipeable footprint pages, a FootprintPageFragment and a CareFootprintFragment, under
 * a two-tab bar, and drives an edit mode that both pages share. onCreate binds the views, then
 * initTitle builds a title bar whose right-hand text toggles showDelete, shows or hides the bottom
 * delete bar and pushes the flag into both pages. Tab taps move the pager and pager swipes move
 * the tab, which keeps the two in step. The delete button asks each page to delete its own
 * selection, and the handlers reach the pages by index in mFragments.
 */
package com.david.quanjingke.ui.main.home.footprint;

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
import com.david.quanjingke.ui.main.home.footprint.care.CareFootprintFragment;
import com.david.quanjingke.ui.main.home.footprint.page.FootprintPageFragment;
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

public class FootprintActivity extends BaseActivity implements OnTabSelectListener, ViewPager.OnPageChangeListener {

    /**
     * Filled by ButterKnife.bind in onCreate and set back to null when the binding is unbound, so
     * these fields are only usable between those two points.
     */
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.delete_layout)
    LinearLayoutCompat deleteLayout;
    @BindView(R.id.delete_tv)
    AppTextView deleteTv;

    /**
     * Pages in pager order. Index 0 must be a FootprintPageFragment and index 1 a
     * CareFootprintFragment, because the edit and delete handlers cast by position.
     * PagerAdapter.instantiateItem replaces each entry with the instance actually attached.
     */
    private List<Fragment> mFragments;
    /**
     * Tab and page titles, matched to mFragments by index.
     */
    private List<String> mTitles;
    private PagerAdapter mAdapter;
    /**
     * Edit-mode flag. It starts false, is flipped by the title bar's right-hand text and is pushed
     * into both pages on each flip.
     */
    private boolean showDelete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_footprint);
        // Must come after setContentView, so that the bound ids can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        // The title bar is set up first, but its click handler reads mFragments, which initView
        // fills before any tap can arrive.
        initTitle();
        initView();
        initData();
    }

    private void initTitle(){
        final TitleBarManager titleBarManager = new TitleBarManager(this);
        titleBarManager
                .setTopbarTitle(getString(R.string.button5_str))
                .setTitleColor(ContextCompat.getColor(this,R.color.text_black))
                .setTopbarLeftIcon(R.drawable.arrow_left_black, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        finish();
                    }
                })
                .setRightTextTv("编辑", ContextCompat.getColor(FootprintActivity.this,R.color.black_dark), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap flips the mode. In edit mode the label switches to its second
                        // text and the delete bar becomes visible; otherwise the first text
                        // returns and the bar is gone.
                        showDelete = !showDelete;
                        if (showDelete){
                            titleBarManager.setRightText("取消", ContextCompat.getColor(FootprintActivity.this,R.color.black_dark));
                            deleteLayout.setVisibility(View.VISIBLE);
                        }else {
                            titleBarManager.setRightText("编辑", ContextCompat.getColor(FootprintActivity.this,R.color.black_dark));
                            deleteLayout.setVisibility(View.GONE);
                        }

                        // Both pages get the new flag whichever tab is showing, so switching tabs
                        // in edit mode still shows delete controls.
                        FootprintPageFragment pageFragment= (FootprintPageFragment) mFragments.get(0);
                        pageFragment.showDelete(showDelete);
                        CareFootprintFragment careFragment= (CareFootprintFragment) mFragments.get(1);
                        careFragment.showDelete(showDelete);
                    }
                });

        // Lets the window draw into a display cutout, then asks for cutout details through a
        // callback.
        NotchScreenManager notchScreenManager = NotchScreenManager.getInstance();
        notchScreenManager.setDisplayInNotch(this);
        notchScreenManager.getNotchInfo(this, new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                // On a device with a cutout, the top bar height is set from each reported
                // rectangle's bottom edge in turn, so with several rectangles the last one's
                // bottom is the value that remains.
                if (notchScreenInfo.hasNotch){
                    for (Rect rect:notchScreenInfo.notchRects){
                        titleBarManager.setTopBarHeight(rect.bottom);
                    }
                }
            }
        });
    }

    private void initView() {
        mFragments = new ArrayList<>();
        mFragments.add(FootprintPageFragment.newInstance());
        mFragments.add(CareFootprintFragment.newInstance());

        mTitles = new ArrayList<>();
        mTitles.add("云游");
        mTitles.add("关爱");

        // The tabs carry titles only; both icon resource ids are 0.
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.size(); i++) {
            tabEntities.add(new TabEntity(mTitles.get(i), 0, 0));
        }

        tabLayout.setTabData(tabEntities);
        mAdapter = new PagerAdapter(getSupportFragmentManager());
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        viewPager.setAdapter(mAdapter);
        // A limit equal to the page count (2) keeps the page that is not showing alive, so neither
        // page is torn down on a swipe and each keeps its selection.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.addOnPageChangeListener(this);
        tabLayout.setOnTabSelectListener(this);
        // Selects the first tab and the first page explicitly, so that the tab bar and the pager
        // start in agreement.
        tabLayout.updateTabSelection(0);
        tabLayout.setCurrentTab(0);
        viewPager.setCurrentItem(0);
    }

    /**
     * Invoked through the binding's debounced listener. Each page handles its own selection, so
     * one tap can send up to two delete requests, one per page.
     */
    @OnClick(R.id.delete_tv)
    public void deleteClick(){
        FootprintPageFragment pageFragment= (FootprintPageFragment) mFragments.get(0);
        pageFragment.loadDelete();
        CareFootprintFragment careFragment= (CareFootprintFragment) mFragments.get(1);
        careFragment.loadDelete();
    }

    /**
     * Tab to pager; the pager's onPageSelected then calls setCurrentTab back with the same
     * position.
     */
    @Override
    public void onTabSelect(int position) {
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Swipe to tab, the reverse direction of onTabSelect.
     */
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
     * Minimal CustomTabEntity for CommonTabLayout, holding a title and a selected and an
     * unselected icon resource id.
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
     * Serves pages and titles from the activity's lists, so getCount follows mFragments.size(),
     * which is 2 here.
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
            // Returns the instance already held in mFragments instead of building a new one, so
            // the casts elsewhere see the same page objects.
            return mFragments.get(position);
        }

        /**
         * A recreated screen is handed the pages the system restored instead of getItem's, so
         * those take their place in mFragments, which the casts call.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE reports every item's position as unknown, so on notifyDataSetChanged
            // the ViewPager removes and reinstantiates pages instead of keeping them.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
