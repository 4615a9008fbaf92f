/*
 * Builds the home page: an auto-scrolling banner with a row of indicator dots, above a
 * three-column grid of modules that can be dragged and edited. ModulePresenter2 loads the
 * carousel. It also loads either the employee details, when the session is not synced, or the
 * modules. Its results come back through showCarousel, hideLoading and showModules. Banner
 * scrolling is stopped before the banner adapter changes and restarted afterwards, and it is also
 * stopped in onPause. Edit state (moduleMoving and pendingModulePosition) is shared by the module
 * listener, animateModuleAt, and the hasMoreData and showMoreData callbacks.
 */
package com.solrolor.baonahao_school.ui.homepage.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.solrolor.baonahao.school.dao.Module;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.bus.event.TitleChangedEvent;
import com.solrolor.baonahao_school.data.model.response.CarouselResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarFragment;
import com.solrolor.baonahao_school.ui.homepage.adapter.AutoScrollViewPagerAdapter;
import com.solrolor.baonahao_school.ui.homepage.adapter.modules.ModuleActionListener;
import com.solrolor.baonahao_school.ui.homepage.adapter.modules.ModuleAdapter2;
import com.solrolor.baonahao_school.ui.homepage.adapter.modules.ModuleViewHolder;
import com.solrolor.baonahao_school.ui.homepage.adapter.modules.touchdrag.ModuleDragCallback;
import com.solrolor.baonahao_school.ui.homepage.msgcenter.activity.MsgCenterActivity;
import com.solrolor.baonahao_school.ui.homepage.presenter.ModulePresenter2;
import com.solrolor.baonahao_school.ui.homepage.view.CarouselView;
import com.solrolor.baonahao_school.utils.SchoolNameUtils;
import com.solrolor.baonahao_school.widget.recycler.divider.GridDividerDecoration;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.check.LengthUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 首页
 */

public class HomePageFragment extends TitleBarFragment implements CarouselView {
    @Bind(R.id.banner)
    AutoScrollViewPager banner;
    @Bind(R.id.modules)
    RecyclerView modules;
    @Bind(R.id.autoScrollDotsContainer)
    LinearLayout autoScrollDotsContainer;

    private AutoScrollViewPagerAdapter bannerAdapter;

    /**
     * Banner clicks open the item's url and title as a web page through the presenter. The same
     * listener is reattached when default banners are replaced.
     */
    private AutoScrollViewPagerAdapter.BannerClickListener bannerListener = new AutoScrollViewPagerAdapter.BannerClickListener() {
        @Override
        public void onBannerClick(String url, String title) {
            ((ModulePresenter2) presenter).openWebPage(url, title);
        }
    };
    /**
     * The position recorded by onModuleSelected, which showMoreData later deselects.
     */
    private int pendingModulePosition;
    /**
     * Set by onModuleSelected and cleared by exitEditMode, by an update, or by animateModuleAt. It
     * is reported to the adapter as isEditing and to the presenter as hasMoreData.
     */
    private boolean moduleMoving = false;
    private ModuleActionListener moduleListener = new ModuleActionListener() {
        @Override
        public void onModuleMoved(int from, int to) {
        }

        @Override public int getModuleCount() {
            // Returns zero before showModules has created the adapter, which makes animateModuleAt
            // skip the view lookup.
            return moduleAdapter != null ? moduleAdapter.getModuleCount() : 0;
        }

        @Override
        public void onModuleSelected(int position) {
            moduleMoving = true;
            pendingModulePosition = position;
        }

        @Override
        public boolean isEditing() {
            return moduleMoving;
        }

        @Override
        public void onModuleHidden(int position) {
            animateModuleAt(position);
        }

        // The changed list is handed to the presenter with status 1, the same value that is given
        // to ModuleAdapter2's constructor.
        @Override
        public void onModulesChanged(List<Module> modules) {
            ((ModulePresenter2) presenter).replaceModulesByStatus(modules, 1);
        }

        @Override public void onTabSelected(int position) {
            // Only shows a toast; the position is not used.
            showToast("已移至更多");
        }

        // Saving an updated module also ends edit mode.
        @Override public void onModuleUpdated(Module module) {
            ((ModulePresenter2) presenter).updateModule(module);
            exitEditMode();
        }

        @Override public void exitEditMode() {
            moduleMoving = false;
        }
    };

    private ModuleAdapter2 moduleAdapter;

    final int columnCount = 3;
    /**
     * Dot sizes are in dp. With more than dotThreshold (4) dots, each dot is wideDotWidth / 2 = 12
     * dp wide because of integer division; otherwise it is 25 dp wide. Each side gets a 5 dp
     * margin.
     */
    final int wideDotWidth = 25;
    final int dotThreshold = 4;
    final int dotMargin = 5;

    @Override
    protected BasePresenter createPresenter() {
        return createModulePresenter();
    }

    protected ModulePresenter2 createModulePresenter() {
        return new ModulePresenter2();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homepage;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * Keeps the title bar's current title when the stored school name is empty.
     */
    private void refreshTitle() {
        if (!SchoolNameUtils.getSchoolName().isEmpty()) {
            titleBar.setTitle(SchoolNameUtils.getSchoolName());
        }
    }

    private void setupViews() {
        refreshTitle();
        banner.setDirection(AutoScrollViewPager.RIGHT);
        // Waits 4000 ms between automatic page changes.
        banner.setInterval(4000);
        banner.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                // The infinite adapter's page position is mapped back to a carousel index before
                // its dot is selected. selectDot ignores any index beyond the dot count.
                selectDot(bannerAdapter.toRealPosition(position));
            }
        });
        setupModules();
        ((ModulePresenter2) presenter).loadCarousel();
        // Modules are loaded right away only when the session is already synced. Otherwise
        // employee details are requested instead.
        if (!UserSession.isSynced()) {
            ((ModulePresenter2) presenter).loadEmployeeDetails();
        } else {
            ((ModulePresenter2) presenter).loadModules();
        }
        ((ModulePresenter2) presenter).addDisposable(EventBus.subscribe(TitleChangedEvent.class, new Consumer() {
            // The subscription is registered with the presenter's disposables. Each
            // TitleChangedEvent re-reads the school name into the title bar.
            @Override
            public void accept(Object o) throws Exception {
                onEvent((TitleChangedEvent)o);
            }
            public void onEvent(TitleChangedEvent event) throws Exception {
                refreshTitle();
            }
        }));
    }

    private void setupModules() {
        // The grid has three columns. The divider decoration gets the same span count of 3, and
        // the two values must agree.
        GridLayoutManager manager = new GridLayoutManager(getHostActivity(), 3, GridLayoutManager.VERTICAL, false);
        modules.setLayoutManager(manager);
        modules.addItemDecoration(new GridDividerDecoration(getResources().getDrawable(R.drawable.modules_row_divider), 3));
    }

    @Override
    public void showCarousel(List<CarouselResponse.Result.Carousel> carousels, boolean cached) {
        // Scrolling is stopped before the adapter is touched and restarted at the end. The first
        // result creates the infinite adapter and one dot per carousel. Later results replace the
        // items only while the adapter still shows defaults, so a loaded carousel is not swapped
        // again on refresh. For example, 6 carousels give 6 dots, each 12 dp wide.
        stopBannerScroll();
        if (bannerAdapter == null) {
            bannerAdapter = new AutoScrollViewPagerAdapter(getHostActivity(), carousels);
            bannerAdapter.setBannerClickListener(bannerListener);
            bannerAdapter.setInfinite(true);
            banner.setAdapter(bannerAdapter);
            showDots(LengthUtils.sizeOf(carousels));
            startBannerScroll();
        } else {
            if (bannerAdapter.isUsingDefaults()) {
                bannerAdapter.setBannerClickListener(bannerListener);
                bannerAdapter.setCarousels(carousels);
                showDots(LengthUtils.sizeOf(carousels));
            }
            startBannerScroll();
        }
    }

    @Override
    public void hideLoading() {
        // If no carousel has arrived yet, this installs an adapter with no carousels and shows its
        // default count of dots. If an adapter already exists, it only resumes scrolling.
        stopBannerScroll();
        if (bannerAdapter == null) {
            bannerAdapter = new AutoScrollViewPagerAdapter(getHostActivity(), null);
        } else {
            startBannerScroll();
            return;
        }
        bannerAdapter.setInfinite(true);
        banner.setAdapter(bannerAdapter);
        showDots(bannerAdapter.getDefaultCount());
        startBannerScroll();
    }

    /**
     * Both scroll helpers do nothing until an adapter exists, so onResume and onPause can call
     * them before any banner data arrives.
     */
    private void startBannerScroll() {
        if (bannerAdapter != null) {
            banner.startAutoScroll();
        }
    }

    private void stopBannerScroll() {
        if (bannerAdapter != null) {
            banner.stopAutoScroll();
        }
    }

    @Override
    public void showModules(List<Module> moduleList) {
        // The first list creates the adapter, attaches drag handling to the grid through
        // ItemTouchHelper and ModuleDragCallback, and passes the presenter's start time. Later
        // lists only replace the adapter's modules, so the touch helper is attached once.
        if (moduleAdapter == null) {
            moduleAdapter = new ModuleAdapter2(moduleList, moduleListener, 1, ((ModulePresenter2) presenter).getStartTime());
            ModuleDragCallback callback = new ModuleDragCallback(moduleAdapter);
            new android.support.v7.widget.helper.ItemTouchHelper(callback).attachToRecyclerView(modules);
            modules.setAdapter(moduleAdapter);
        } else {
            moduleAdapter.setModules(moduleList);
        }
    }

    private void animateModuleAt(int position) {
        // Deselects the holder only when the position is inside the module count and its view is
        // currently laid out. Edit mode ends in every case, even for an out-of-range position such
        // as -1.
        if (position >= 0 && position < moduleListener.getModuleCount()) {
            ModuleViewHolder holder = (ModuleViewHolder) modules.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                holder.deselect();
            }
        }
        moduleMoving = false;
    }

    @Override
    public boolean hasMoreData() {
        return moduleMoving;
    }

    @Override
    public void showMoreData() {
        // Deselects the module chosen in onModuleSelected and ends edit mode, after hasMoreData
        // has reported that editing was active.
        animateModuleAt(pendingModulePosition);
    }

    private void showDots(int dotCount) {
        if (autoScrollDotsContainer != null) {
            // The container is cleared first, so a later carousel result replaces the dots rather
            // than adding to them.
            autoScrollDotsContainer.removeAllViews();
            // With 5 dots, 5 > 4 gives 25 / 2 = 12 dp width; with 4 or fewer dots, each dot is 25
            // dp wide. The height of 3 is in raw pixels, not dp, and the first dot starts out
            // selected.
            int realDotWidth = DensityUtils.dpToPx(getHostActivity(), dotCount > dotThreshold ? wideDotWidth / 2 : wideDotWidth);
            for (int i = 0; i < dotCount; i++) {
                View dot = LayoutInflater.from(autoScrollDotsContainer.getContext()).inflate(R.layout.widget_homepage_banner_indicator_dot, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.height = 3;
                layoutParams.width = realDotWidth;
                layoutParams.rightMargin = DensityUtils.dpToPx(getHostActivity(), dotMargin);
                layoutParams.leftMargin = DensityUtils.dpToPx(getHostActivity(), dotMargin);
                dot.setLayoutParams(layoutParams);
                if (i == 0) dot.setSelected(true);
                autoScrollDotsContainer.addView(dot);
            }
        }
    }

    private void selectDot(int selected) {
        if (autoScrollDotsContainer != null) {
            int dotCount = autoScrollDotsContainer.getChildCount();
            // Returns early when there are no dots or the index is past the last dot, for example
            // index 3 with 3 dots.
            if (dotCount == 0 || selected > dotCount - 1) return;
            for (int i = 0; i < dotCount; i++) {
                View dot = autoScrollDotsContainer.getChildAt(i);
                dot.setSelected(false);
            }
            autoScrollDotsContainer.getChildAt(selected).setSelected(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the banner still shows defaults, resuming the fragment retries loadCarousel, and
        // showCarousel then restarts scrolling. Otherwise scrolling simply resumes after onPause
        // stopped it.
        if (isBannerReady()) {
            requestRefresh();
        } else {
            startBannerScroll();
        }
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hides the whole view while the fragment is not visible to the user. Before the view
        // exists, getView is null, and only super records the hint.
        if (getView() != null) {
            getView().setVisibility(isVisibleToUser ? View.VISIBLE : View.GONE);
        }
    }

    private boolean isBannerReady() {
        return bannerAdapter != null && bannerAdapter.isUsingDefaults();
    }

    private void requestRefresh() {
        ((ModulePresenter2) presenter).loadCarousel();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto scroll stays off while the fragment is paused, and onResume restarts it.
        stopBannerScroll();
    }

    @Override
    public void onRightImgClick(View v) {
        // The title bar's right image opens the message center.
        ActivityNavigator.getInstance().navigate(getHostActivity(), MsgCenterActivity.class);
    }
}
