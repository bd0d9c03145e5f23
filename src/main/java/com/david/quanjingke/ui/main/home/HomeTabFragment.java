/*
 * Shows the home tab: a header with an image banner and five shortcut buttons, followed by a grid
 * of at most ten list items. initView builds the views and initData injects a HomeTabPresenter,
 * and both must run before the lifecycle callbacks that touch the banner. loadData asks the
 * presenter for the banner and the list. The presenter answers through the View callbacks:
 * getBanner fills the banner, getList replaces the grid contents, getComplete ends the
 * pull-to-refresh, and getDataFail passes errors to BaseFragment. Taps on banner images check
 * login, member level and membership expiry before opening BrowserActivity; failed checks open
 * LoginActivity or JoinVipActivity instead.
 */
package com.david.quanjingke.ui.main.home;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.david.quanjingke.R;
import com.david.quanjingke.adapter.HomeAdapter;
import com.david.quanjingke.adapter.HomeButtonAdapter;
import com.david.quanjingke.base.BaseFragment;
import com.david.quanjingke.event.UserStatusChangedEvent;
import com.david.quanjingke.global.AppApplication;
import com.david.quanjingke.global.GlideApp;
import com.david.quanjingke.global.UserManager;
import com.david.quanjingke.model.HomeButtonModel;
import com.david.quanjingke.model.HomeListModel;
import com.david.quanjingke.model.ShareModel;
import com.david.quanjingke.model.UserModel;
import com.david.quanjingke.ui.account.LoginActivity;
import com.david.quanjingke.ui.main.MainActivity;
import com.david.quanjingke.ui.main.browser.BrowserActivity;
import com.david.quanjingke.ui.main.home.area.AreaActivity;
import com.david.quanjingke.ui.main.home.favorites.FavoritesActivity;
import com.david.quanjingke.ui.main.home.features.FeaturesActivity;
import com.david.quanjingke.ui.main.home.footprint.FootprintActivity;
import com.david.quanjingke.ui.main.home.more.HomeListActivity;
import com.david.quanjingke.ui.main.home.vip.VipActivity;
import com.david.quanjingke.ui.main.home.vip.join.JoinVipActivity;
import com.david.quanjingke.ui.main.search.SearchActivity;
import com.david.quanjingke.utils.GlideRoundTransform;
import com.david.quanjingke.utils.NoDoubleClickListener;
import com.david.quanjingke.utils.StringUtils;
import com.david.quanjingke.utils.ToastUtils;
import com.david.quanjingke.utils.Tools;
import com.david.quanjingke.view.AppEditTextView;
import com.david.quanjingke.view.FooterHome;
import com.david.widget.HeaderGridView;
import com.david.widget.notchlib.INotchScreen;
import com.david.widget.notchlib.NotchScreenManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeTabFragment extends BaseFragment implements HomeTabContract.View {
    @BindView(R.id.bar_content)
    RelativeLayout barContent;
    @BindView(R.id.search_et)
    AppEditTextView searchEt;
    @BindView(R.id.search_iv)
    AppCompatImageView searchIv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.grid_view)
    HeaderGridView gridView;
    @BindView(R.id.footer_layout)
    FooterHome footerLayout;
    /**
     * This field stays null until initData runs the component's inject. Any path that calls the
     * presenter relies on initData having run first.
     */
    @Inject
    HomeTabPresenter mPresenter;
    /**
     * The banner is assigned in getHeader, which initView calls. onStart, onStop and onDestroy
     * dereference it without a null check, so the view setup must happen first.
     */
    private Banner banner;
    private HomeAdapter adapter;
    /**
     * This list is the same instance given to HomeAdapter. getList changes its contents in place,
     * so the adapter never needs a new list reference.
     */
    private List<HomeListModel> list;
    private RecyclerView recyclerView;

    /**
     * Runs on the main thread. A login or logout reloads both the banner and the list so that
     * member-dependent content refreshes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserStatusChangedEvent loginEvent) {
        mPresenter.loadBanner();
        mPresenter.loadData();
    }

    @Override
    protected void initView() {
        // The title bar is pushed below a display cutout when one exists. The context must be a
        // MainActivity, or these casts throw.
        NotchScreenManager instance = NotchScreenManager.getInstance();
        instance.setDisplayInNotch((MainActivity) mContext);
        instance.getNotchInfo((MainActivity) mContext, new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                if (notchScreenInfo.hasNotch) {
                    // Each rect overwrites the same topMargin, so with several cutouts the last
                    // rect's bottom edge is the one that stays.
                    for (Rect rect : notchScreenInfo.notchRects) {
                        // This cast requires barContent's parent to be a LinearLayoutCompat.
                        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) barContent.getLayoutParams();
                        layoutParams.topMargin = rect.bottom;
                        barContent.setLayoutParams(layoutParams);
                    }
                }
            }
        });
        // A pull-to-refresh calls loadData. getComplete's finishRefresh is what closes the refresh
        // header again.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more never fetches anything. The grid holds one capped page, and the full
                // list is reached through HomeListActivity.
                HomeTabFragment.this.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        footerLayout.setOnFooterViewClick(new FooterHome.OnClickListener() {
            @Override
            public void onLeftClick() {
                startActivity(new Intent(mContext, JoinVipActivity.class));
            }

            @Override
            public void onRightClick() {
                // The left and right footer buttons open the same screen. Only the right one adds
                // type "send".
                Intent intent = new Intent(mContext, JoinVipActivity.class);
                intent.putExtra("type", "send");
                startActivity(intent);
            }

            @Override
            public void onMoreClick() {
                startActivity(new Intent(mContext, HomeListActivity.class));
            }
        });

        // The backing list has to exist before the adapter is created around it. The header is
        // added to the grid before the adapter is set.
        list = new ArrayList<>();
        gridView.addHeaderView(getHeader());
        adapter = new HomeAdapter(mContext, list);
        gridView.setAdapter(adapter);

        // With TYPE_NULL the search field accepts no typing, so a tap only opens SearchActivity
        // through searchClick.
        searchEt.setInputType(InputType.TYPE_NULL);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_tab;
    }

    @Override
    protected void initData() {
        // Injection must finish before loadData, because loadData calls mPresenter.
        DaggerHomeTabComponent.builder()
                .appComponent(AppApplication.getAppComponent())
                .homeTabModule(new HomeTabModule(this))
                .build()
                .inject(this);
        loadData();
    }

    private void loadData() {
        mPresenter.loadBanner();
        mPresenter.loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner paging follows the fragment's visibility: it starts in onStart and stops in
        // onStop.
        banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stop();
    }

    /**
     * Inflates the header, keeps references to its banner and recycler view, and fills the five
     * shortcut buttons. The order in which the buttons are added decides the positions that
     * onItemClick switches on.
     */
    private View getHeader() {
        View view = View.inflate(mContext, R.layout.header_home, null);
        banner = view.findViewById(R.id.banner);
        banner.addBannerLifecycleObserver(this);
        recyclerView = view.findViewById(R.id.recycler_view);
        List<HomeButtonModel> list = new ArrayList<>();
        HomeButtonModel model = new HomeButtonModel();
        model.image = R.drawable.vip_icon;
        model.name = getString(R.string.button1_str);
        list.add(model);

        model = new HomeButtonModel();
        model.image = R.drawable.features_icon;
        model.name = getString(R.string.button2_str);
        list.add(model);

        model = new HomeButtonModel();
        model.image = R.drawable.area_icon;
        model.name = getString(R.string.button3_str);
        list.add(model);

        model = new HomeButtonModel();
        model.image = R.drawable.favorites_icon;
        model.name = getString(R.string.button4_str);
        list.add(model);

        model = new HomeButtonModel();
        model.image = R.drawable.footprint_icon;
        model.name = getString(R.string.button5_str);
        list.add(model);

        // Five spans for five buttons lays them out in a single row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        HomeButtonAdapter adapter = new HomeButtonAdapter(mContext, list);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new HomeButtonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Positions follow the order the buttons were added: 0 VIP, 1 features, 2 area, 3
                // favorites, 4 footprint. Positions 0, 3 and 4 need a logged-in user; a logged-out
                // tap opens LoginActivity and returns without opening the target screen.
                switch (position) {
                    case 0:
                        if (!UserManager.getInstance().isLogin()) {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                            return;
                        }
                        startActivity(new Intent(mContext, VipActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(mContext, FeaturesActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(mContext, AreaActivity.class));
                        break;
                    case 3:
                        if (!UserManager.getInstance().isLogin()) {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                            return;
                        }
                        startActivity(new Intent(mContext, FavoritesActivity.class));
                        break;
                    case 4:
                        if (!UserManager.getInstance().isLogin()) {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                            return;
                        }
                        startActivity(new Intent(mContext, FootprintActivity.class));
                        break;
                }
            }
        });

        // NoDoubleClickListener is used so that quick repeated taps do not start HomeListActivity
        // twice.
        view.findViewById(R.id.more_tv).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(new Intent(mContext, HomeListActivity.class));
            }
        });
        return view;
    }

    @OnClick({R.id.search_iv, R.id.search_et})
    public void searchClick() {
        startActivity(new Intent(mContext, SearchActivity.class));
    }

    @Override
    public void getBanner(List<HomeListModel> list) {
        // Each call sets a new ImageAdapter built from the given list, so a reload replaces the
        // banner pages.
        banner.addBannerLifecycleObserver(this)
                .setAdapter(new ImageAdapter(list))
                .setIndicator(new CircleIndicator(mContext))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        banner.setBannerGalleryEffect(30, 30, 10, 1);
    }

    @Override
    public void getList(List<HomeListModel> list) {
        List<HomeListModel> shownList;
        // The grid shows at most ten items. For example, 25 items show the first 10, 7 items show
        // all 7, and an empty list clears the grid.
        if (list.size() > 10) {
            // subList gives a view of the caller's list. addAll then copies its elements into
            // this.list.
            shownList = list.subList(0, 10);
        } else {
            shownList = list;
        }
        this.list.clear();
        this.list.addAll(shownList);
        adapter.notifyDataSetChanged();
        // The footer is set to its no-more-data state after every list load, which matches the
        // load-more listener that never pages.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void getStart() {

    }

    @Override
    public void getDataFail(int code, String msg) {
        handleStatus(code, msg);
    }

    @Override
    public void getComplete() {
        // getComplete is the point where the pull-to-refresh spinner stops. Without this call the
        // header would stay open after a reload.
        refreshLayout.finishRefresh();
    }

    /**
     * Inner class so that it can use the fragment's mContext. Each banner page is one
     * HomeListModel shown as its jingthumb image, and a tap on it opens that item in
     * BrowserActivity.
     */
    public class ImageAdapter extends BannerAdapter<HomeListModel, ImageAdapter.BannerViewHolder> {
        public ImageAdapter(List<HomeListModel> datas) {
            super(datas);
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // The image view fills the page and is center-cropped, so thumbnails with other aspect
            // ratios are trimmed rather than letterboxed.
            AppCompatImageView imageView = new AppCompatImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new BannerViewHolder(imageView);
        }

        @Override
        public void onBindView(BannerViewHolder holder, HomeListModel data, int position, int size) {
            // Loads at high priority and caches to disk, with GlideRoundTransform applied before
            // display.
            GlideApp.with(mContext)
                    .load(data.jingthumb)
                    .apply(new RequestOptions()
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new GlideRoundTransform(mContext, 10)))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            int width = resource.getIntrinsicWidth();
                            int height = resource.getIntrinsicHeight();
                            return false;
                        }
                    })
                    .into(holder.imageView);
            holder.imageView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    boolean isAllowRead = true;
                    // Items with membertype "-1" skip every check and open directly. Any other
                    // value requires login, a level other than "-1", and a vip_time that has not
                    // passed.
                    if (!"-1".equals(data.membertype)) {
                        UserManager instance = UserManager.getInstance();
                        if (!instance.isLogin()) {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                            return;
                        }
                        UserModel user = instance.getUser();
                        if ("-1".equals(user.level)) {
                            ToastUtils.showShort("请提升您的会员等级");
                            mContext.startActivity(new Intent(mContext, JoinVipActivity.class));
                            return;
                        }
                        String vip_time = user.vip_time;
                        if (StringUtils.isNotEmpty(vip_time)) {
                            // A vip_time shorter than 13 digits is treated as seconds and scaled
                            // to milliseconds by appending "000". For example, "1234567890"
                            // becomes 1234567890000 and is compared with currentTimeMillis. An
                            // empty vip_time leaves isAllowRead true.
                            long l = vip_time.length() < 13 ? Long.parseLong(vip_time + "000") : Long.parseLong(vip_time);
                            if (l < System.currentTimeMillis()) {
                                isAllowRead = false;
                            }
                        }
                        if (!isAllowRead) {
                            ToastUtils.showShort("您的会员已过期");
                            mContext.startActivity(new Intent(mContext, JoinVipActivity.class));
                            return;
                        }
                    }
                    // BrowserActivity gets the id, title, url and type "scenic_prot" as extras. It
                    // also receives a ShareModel built from the same item, with HTML-like markup
                    // filtered out of the description, and the HomeListModel itself.
                    Intent intent = new Intent(mContext, BrowserActivity.class);
                    intent.putExtra("id", data.id);
                    intent.putExtra("title", data.jingName);
                    intent.putExtra("url", data.panourl);
                    intent.putExtra("type", "scenic_prot");
                    ShareModel model = new ShareModel();
                    model.title = data.jingName;
                    model.content = Tools.filterRegEx(data.description);
                    model.image = data.jingthumb;
                    model.url = data.panourl;
                    intent.putExtra("share_model", model);
                    intent.putExtra("scenic_model", data);
                    mContext.startActivity(intent);
                }
            });
        }

        class BannerViewHolder extends RecyclerView.ViewHolder {
            AppCompatImageView imageView;

            public BannerViewHolder(@NonNull AppCompatImageView view) {
                super(view);
                this.imageView = view;
            }
        }
    }

    /**
     * The presenter is detached and the banner released before BaseFragment's own teardown.
     * mPresenter is null-checked because injection may not have happened, but banner is not.
     */
    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        banner.destroy();
        super.onDestroy();
    }
}
