/*
 * Merchant-level BI screen: a pager of BI pages under a title bar that shows the merchant name,
 * plus a campus filter popup. Tapping the right-centre title icon asks AssociateCampusPresenter
 * for the campus list, and showAssociateCampuses opens the filter when the list arrives. Choosing
 * a filter writes the choice into the static BiFragmentState fields and posts a
 * DevelopmentRefreshEvent. Switching pages records the page in BiFragmentState.pendingIndex and
 * posts an IncomeRefreshEvent, so the pages work from shared state rather than from arguments.
 * While the popup is open, the parent BIWrapperFragment's tagged view takes the accent colour.
 */
package com.solrolor.baonahao_school.ui.bi.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarFragment;
import com.solrolor.baonahao_school.ui.bi.activity.MerchantBIDataAnalysisActivity;
import com.solrolor.baonahao_school.ui.bi.adapter.BiTabPagerAdapter;
import com.solrolor.baonahao_school.ui.bi.presenter.merchant.DevelopmentRefreshEvent;
import com.solrolor.baonahao_school.ui.bi.presenter.merchant.IncomeRefreshEvent;
import com.solrolor.baonahao_school.ui.bi.presenter.AssociateCampusPresenter;
import com.solrolor.baonahao_school.ui.bi.view.AssociateCampusView;
import com.solrolor.baonahao_school.ui.bi.widget.popupwindow.BIFilterPopupWindow;
import com.solrolor.baonahao_school.widget.BIEventListener;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.bus.EventBus;
import com.solrolor.www.lib.tools.statusbar.StatusBarUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

/**
 * 描述：商家BI
 */
public class MerchantBIFragment extends TitleBarFragment implements AssociateCampusView, BIEventListener {

    @Bind(R.id.indicator)
    FixedIndicatorView indicator;
    @Bind(R.id.indicatorPager)
    ViewPager indicatorPager;
    private IndicatorViewPager indicatorViewPager;

    private BIFilterPopupWindow filterPopup;
    /**
     * Set true only after a non-null campus list arrives; while it is false, each filter request
     * goes back to the presenter.
     */
    private boolean campusListLoaded = false;

    private BIFilterPopupWindow.OnFilterListener filterListener = new BIFilterPopupWindow.OnFilterListener() {
        @Override
        public void onFilter(String type, String campusName, int typeIndex) {
            // The state is written before the event is posted, so subscribers that read
            // BiFragmentState see the new key and index.
            BiFragmentState.selectedKey = type;
            BiFragmentState.selectedIndex = typeIndex;
            setToolbarTitle(campusName);

            EventBus.post(new DevelopmentRefreshEvent());
        }

        @Override
        public void onDismissed() {
            // Once the popup closes, this undoes the accent colour set in showFilterDropDown and
            // picks white or black to match the status-bar mode.
            int wrapperBg = StatusBarUtils.lightMode ? Color.WHITE : Color.BLACK;
            setWrapperBackground(wrapperBg);
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected AssociateCampusPresenter newPresenter() {
        return new AssociateCampusPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_bi;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a campus name set by the filter is replaced by the merchant
        // name again.
        showMerchantTitle();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initIndicator();
    }

    private void showMerchantTitle() {
        setToolbarTitle(getDisplayName());
    }

    private String getDisplayName() {
        // Prefers the merchant's short name and falls back to the full name when the short name is
        // empty.
        return Validator.isNotEmpty(UserSession.getMerchant().getShort_name()) ? UserSession.getMerchant().getShort_name() : UserSession.getMerchant().getName();
    }

    private void initIndicator() {
        // The tab strip is hidden but still joined to the pager below, so the page-change listener
        // fires when the user swipes.
        indicator.setVisibility(View.GONE);
        // 将上面的ViewPager和ViewPagerIndicator合并
        indicatorViewPager = new IndicatorViewPager(indicator, indicatorPager);
        // Keeps up to two pages on each side of the current one alive, so moving between nearby
        // pages does not rebuild them.
        indicatorViewPager.setPageOffscreenLimit(2);

        float unSelectSize = 14;
        float selectSize = unSelectSize * 1.2f;
        indicatorViewPager.setIndicatorOnTransitionListener(new OnTransitionTextListener().setColor(Color.parseColor("#037cff"), Color.GRAY).setSize(unSelectSize, unSelectSize));
        indicator.setScrollBar(new ColorBar(getHostActivity(), Color.parseColor("#037cff"), 5));
        indicatorViewPager.setAdapter(new BiTabPagerAdapter(getChildFragmentManager()));

        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // The new page index is stored before the event is posted, so handlers see it.
                BiFragmentState.pendingIndex = currentItem;
                EventBus.post(new IncomeRefreshEvent());
            }
        });
    }

    @Override
    public void onRightImgClick(View v) {
        ActivityNavigator.getInstance().navigateTo(getHostActivity(), MerchantBIDataAnalysisActivity.class);
    }

    @Override
    public void onRightCenterImgClick(View v) {
        requestOrShowFilter();
    }

    @Override
    public void showAssociateCampuses(List<AwardDataLoadedResponse.ResultBean.AssociateCampus> campuses) {
        // The popup is built once and reused; later lists only replace its campuses.
        if (filterPopup == null) {
            filterPopup = new BIFilterPopupWindow(getHostActivity(), campuses, filterListener);
            // On API 23+ the popup overlaps its anchor natively, and showFilterDropDown relies on
            // this when it chooses its y offset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                filterPopup.setOverlapAnchor(true);
            }
        } else {
            filterPopup.setCampuses(campuses);
        }

        // A non-null list marks the data as loaded and re-enters requestOrShowFilter, which now
        // shows the popup. A null list shows the popup without marking the data loaded, so the
        // next tap fetches again.
        if (campuses != null) {
            campusListLoaded = true;
            requestOrShowFilter();
        } else {
            showFilterDropDown();
        }

    }

    /**
     * On the first call this fetches the list and leaves showAssociateCampuses to open the popup;
     * later calls open it directly.
     */
    private void requestOrShowFilter() {
        if (!campusListLoaded) {
            ((AssociateCampusPresenter) presenter).loadAssociateCampuses();
        } else {
            showFilterDropDown();
        }
    }

    private void showFilterDropDown() {
        // Both branches place the popup over the title bar. Below API 23 a y offset of minus the
        // bar height does by hand what setOverlapAnchor does on newer versions; for example, a
        // 56-pixel bar gives an offset of -56.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            filterPopup.showAsDropDown(titleBar, 0, 0);
        } else {
            filterPopup.showAsDropDown(titleBar, 0, -titleBar.getHeight());
        }
        // Tints the wrapper with the same accent used for the tabs while the popup is open;
        // onDismissed reverts it.
        setWrapperBackground(Color.parseColor("#037cff"));

    }

    public void setWrapperBackground(int color) {
        // Does nothing without a parent fragment or below API 21. A parent is cast without a
        // check, so it must be a BIWrapperFragment, and its root view must already exist and hold
        // a view tagged VIEW_TAG.
        if (getParentFragment() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BIWrapperFragment biWrapperFragment = (BIWrapperFragment) getParentFragment();
            View wrapperFragmentView = biWrapperFragment.wrapperRootView;
            if (wrapperFragmentView != null) {
                View wrapperViewRoot = wrapperFragmentView.findViewWithTag(BIWrapperFragment.VIEW_TAG);
                if (wrapperViewRoot != null) {
                    wrapperViewRoot.setBackgroundColor(color);
                }
            }
        }
    }

    private void setToolbarTitle(String title) {
        titleBar.setTitle(title);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open filter popup and is consumed; returning false otherwise leaves the
        // key to the host.
        if (keyCode == KeyEvent.KEYCODE_BACK && filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismissOnce();
            return true;
        }
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The view is hidden along with the hint. getView is null before the view is created, so
        // at that point only the hint is stored.
        if (getView() != null) {
            getView().setVisibility(isVisibleToUser ? View.VISIBLE : View.GONE);
        }

    }

}
