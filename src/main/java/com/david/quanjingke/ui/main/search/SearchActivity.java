/*
 * Hosts a search box above two swipeable pages, a SearchFragment and a CareFragment, which a tab
 * bar switches between. onCreate binds the views, then builds the title bar, then the pages and
 * tabs, then applies a starting page taken from the launching Intent. The tab bar and the
 * ViewPager keep each other in step through onTabSelect and onPageSelected. A search started from
 * the keyboard or the search icon sends the trimmed query to both pages at once, whichever one is
 * showing.
 */
package com.david.quanjingke.ui.main.search;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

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
import com.david.quanjingke.base.BaseActivity;
import com.david.quanjingke.ui.main.search.care.CareFragment;
import com.david.quanjingke.ui.main.search.page.SearchFragment;
import com.david.quanjingke.utils.NoDoubleClickListener;
import com.david.quanjingke.utils.StringUtils;
import com.david.quanjingke.utils.TitleBarManager;
import com.david.quanjingke.utils.ToastUtils;
import com.david.quanjingke.view.AppEditTextView;
import com.david.widget.StatusBarUtil;
import com.david.widget.ZoomOutPageTransformer;
import com.david.widget.notchlib.INotchScreen;
import com.david.widget.notchlib.NotchScreenManager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements OnTabSelectListener, ViewPager.OnPageChangeListener {

    /**
     * Intent extra key for the page index to open first; when the extra is missing the value is 0,
     * the SearchFragment page.
     */
    public static final String INDEX = "index";

    @BindView(R.id.search_et)
    AppEditTextView searchEt;
    @BindView(R.id.search_iv)
    AppCompatImageView searchIv;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<Fragment> mFragments;
    private List<String> mTitles;
    private PagerAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_search);
        // Must run before initTitle and initView, which use bound fields such as searchEt and
        // tabLayout.
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    private void initTitle(){
        TitleBarManager titleBarManager = new TitleBarManager(this);
        titleBarManager.setTopbarTitle("搜索").setTitleColor(ContextCompat.getColor(this, R.color.text_black))
                .setTopbarLeftIcon(R.drawable.arrow_left_black, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        finish();
                    }
                });
        // Lets the layout draw into the display cutout, then adjusts the title bar height once the
        // notch info arrives.
        NotchScreenManager instance = NotchScreenManager.getInstance();
        instance.setDisplayInNotch(this);
        instance.getNotchInfo(this, new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                if (notchScreenInfo.hasNotch) {
                    // Each cutout rectangle overwrites the height, so with several cutouts the
                    // last rect's bottom edge wins; with no notch the height is not touched here.
                    for (Rect rect : notchScreenInfo.notchRects) {
                        titleBarManager.setTopBarHeight(rect.bottom);
                    }
                }
            }
        });
    }

    private void initView(){
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning true consumes only the search action; any other editor action falls
                // through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    search();
                    return true;
                }
                return false;
            }
        });
        // Page order is fixed here. search() relies on it when it casts index 0 to SearchFragment
        // and index 1 to CareFragment, and mTitles must line up with it one to one.
        mFragments = new ArrayList<>();
        mFragments.add(SearchFragment.newInstance());
        mFragments.add(CareFragment.newInstance());
        mTitles = new ArrayList<>();
        mTitles.add("云游");
        mTitles.add("关爱");

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for(int i =0 ;i <mTitles.size();i++){
            // Both icon ids are passed as 0; only the title differs from tab to tab.
            tabEntities.add(new TabEntity(mTitles.get(i),0,0));
        }
        tabLayout.setTabData(tabEntities);
        mAdapter = new PagerAdapter(getSupportFragmentManager());
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        viewPager.setAdapter(mAdapter);
        // With two pages, a limit of 2 keeps both fragments attached, so the page that is not on
        // screen is not torn down when the user swipes.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.addOnPageChangeListener(this);
        tabLayout.setOnTabSelectListener(this);
        // Both updateTabSelection and setCurrentTab are called, so the tab bar's look and its
        // selected index agree before initData may move them.
        tabLayout.updateTabSelection(0);
        tabLayout.setCurrentTab(0);
        viewPager.setCurrentItem(0);
    }

    private void initData(){
        Intent intent = getIntent();
        // Without an Intent, the page chosen in initView, index 0, stays selected.
        if (intent == null){
            return;
        }
        // Example: an extra of 1 selects the second tab and shows the CareFragment page; without
        // the extra, the tab bar and pager both stay on 0.
        int index = intent.getIntExtra(INDEX, 0);
        tabLayout.updateTabSelection(index);
        tabLayout.setCurrentTab(index);
        viewPager.setCurrentItem(index);
    }

    /**
     * Minimal CustomTabEntity holding the tab text and the two icon ids the tab bar reads.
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

    @OnClick(R.id.clear_iv)
    public void clearClick(){
        // Clears only the text; results already loaded in the pages stay until the next search.
        searchEt.setText("");
    }

    @OnClick(R.id.search_iv)
    public void searchClick(){
        search();
    }

    private void search(){
        // The text is trimmed first, so a query of only spaces counts as empty and shows the hint
        // toast instead of searching.
        String str = searchEt.getText().toString().trim();
        if (StringUtils.isEmpty(str)){
            ToastUtils.showShort(getString(R.string.search_hint_str));
            return;
        }
        // Both pages load the same query, SearchFragment first, whatever page is on screen.
        SearchFragment searchFragment = (SearchFragment) mFragments.get(0);
        searchFragment.loadData(str);
        CareFragment careFragment = (CareFragment) mFragments.get(1);
        careFragment.loadData(str);
    }


    @Override
    public void onTabSelect(int position) {
        // Selecting a tab moves the pager; swiping calls onPageSelected below, which moves the
        // tab, so the two stay in step either way.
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


    /**
     * Serves everything from mFragments and mTitles, so those lists alone decide the page count,
     * titles and fragments.
     */
    class PagerAdapter extends FragmentStatePagerAdapter {
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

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
            mFragments.set(position, fragment);
            return fragment;
        }

        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager treat every page as changed whenever
            // notifyDataSetChanged is called, so all pages are rebuilt then.
            return POSITION_NONE;
        }
    }
}
