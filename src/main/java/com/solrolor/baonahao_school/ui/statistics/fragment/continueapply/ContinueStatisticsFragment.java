/*
 * Shows renewal statistics: a one-page chart pager above a searchable list that can be ordered and
 * grows by paging. initViews wires the header, pager, list layout and listeners. The presenter
 * made by createPresenter then drives the screen through the ContinueStatisticsView methods:
 * showList fills the list, and showData and showEmpty switch between the data container and the
 * empty page. Header taps and load-more pulls reach the presenter through two static listener
 * classes that hold this fragment, and a third class builds the pager's page.
 */
package com.solrolor.baonahao_school.ui.statistics.fragment.continueapply;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseMvpFragment;
import com.solrolor.baonahao_school.ui.statistics.adapter.ApplyPagerAdapter;
import com.solrolor.baonahao_school.ui.statistics.adapter.ContinueStatisticsAdapter;
import com.solrolor.baonahao_school.ui.statistics.presenter.continueapply.ContinueStatisticsPresenter;
import com.solrolor.baonahao_school.ui.statistics.source.continueapply.ContinueStatisticsList;
import com.solrolor.baonahao_school.ui.statistics.view.continueapply.ContinueStatisticsView;
import com.solrolor.baonahao_school.ui.statistics.widget.StatisticsListHeaderView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 续报统计
 */
public class ContinueStatisticsFragment extends BaseMvpFragment
        implements ContinueStatisticsView {


    @Bind(R.id.statisticsListActionBar)
    StatisticsListHeaderView statisticsListActionBar;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.swipeLayout)
    SwipeToLoadLayout swipeLayout;
    @Bind(R.id.indicator)
    FixedIndicatorView indicator;
    @Bind(R.id.applyStatisticsPager)
    ViewPager applyStatisticsPager;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.statisticsDataContainer)
    LinearLayout statisticsDataContainer;

    /**
     * Links the indicator tabs to the ViewPager; it receives pagerAdapter in initViews.
     */
    private IndicatorViewPager indicatorPager;
    private ApplyPagerAdapter pagerAdapter;
    /**
     * Stays null until the first showList creates it; clearList does nothing before then.
     */
    private ContinueStatisticsAdapter listAdapter;

    // Static access to createPageFragment for the helper classes of this package
    static Fragment newPageFragment(ContinueStatisticsFragment fragment, int position) {
        return fragment.createPageFragment(position);
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return createPresenter();
    }

    /**
     * Its ContinueStatisticsPresenter return type is what the casts in the two listener classes
     * below expect, by way of createPresenterInstance.
     */
    protected ContinueStatisticsPresenter createPresenter() {
        return new ContinueStatisticsPresenter();
    }

    @Override
    protected int getLayoutId() {
        // This is the same layout the withdrawal screen inflates, and that screen binds the same
        // seven view ids.
        return R.layout.fragment_applystatistics;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initViews() {
        // Names the header's two order columns: renewal rate and income.
        statisticsListActionBar.setStatisticsSearchOrderCondition1Name("续报率");
        statisticsListActionBar.setStatisticsSearchOrderCondition2Name("收入");
        // With a single page the tabs have nothing to switch. INVISIBLE hides them but keeps their
        // space in the layout.
        indicator.setVisibility(View.INVISIBLE);
        indicatorPager = new IndicatorViewPager(indicator, applyStatisticsPager);
        // Pages come from ContinuePagerFragmentFactory, whose count of 1 gives this pager one
        // ContinueStatisticsPieFragment. getChildFragmentManager makes that page a child of this
        // fragment.
        pagerAdapter = new ApplyPagerAdapter(getChildFragmentManager(), new ContinuePagerFragmentFactory(this));
        indicatorPager.setAdapter(pagerAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        swipeTarget.setLayoutManager(layoutManager);
        //筛选条件
        statisticsListActionBar.setStatisticsListOrderConditionEnable(true);
        statisticsListActionBar.setOrderListDelegate(new ContinueOrderListDelegate(this));
        // Each load-more pull of swipeLayout reaches the presenter's loadNextPage.
        swipeLayout.setOnLoadMoreListener(new ContinueLoadMoreListener(this));
    }

    /**
     * Every position yields a new ContinueStatisticsPieFragment, including positions past the
     * factory's count of 1.
     */
    private Fragment createPageFragment(int position) {
        switch (position) {
            case 0:
                ContinueStatisticsPieFragment pieFragment = new ContinueStatisticsPieFragment();
                return pieFragment;
            default:
                return new ContinueStatisticsPieFragment();

        }
    }


    /**
     * The first call creates the adapter from data, whatever isRefresh says. Later calls hand data
     * to refreshData when isRefresh is true and to updateData otherwise, passing hasMore each
     * time. The adapter is set on the RecyclerView only while it has none, so repeated calls keep
     * reusing the same one.
     */
    @Override
    public void showList(List<ContinueStatisticsList.ContinueStatistics> data, boolean isRefresh, boolean hasMore) {
        if (listAdapter == null) {
            listAdapter = new ContinueStatisticsAdapter(data, hasMore);
        } else {
            if (isRefresh) {
                listAdapter.refreshData(data, hasMore);
            } else {
                listAdapter.updateData(data, hasMore);
            }
        }
        if (swipeTarget.getAdapter() == null) {
            swipeTarget.setAdapter(listAdapter);
        }
    }

    @Override
    public void showEmpty() {
        statisticsDataContainer.setVisibility(View.GONE);
        emptyPage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showData() {
        emptyPage.setVisibility(View.GONE);
        statisticsDataContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Marks the given order condition as selected in the header.
     */
    @Override
    public void setOrderListDelegate(StatisticsListHeaderView.OrderCondition orderListDelegate) {
        statisticsListActionBar.setSelectedCondition(orderListDelegate);
    }

    @Override
    public void setSearchName(String name) {
        statisticsListActionBar.setStatisticsSearchName(name);
    }

    /**
     * Empties the list by passing an empty list with hasMore false to updateData. Before the first
     * showList there is no adapter, and nothing happens.
     */
    @Override
    public void clearList() {
        if (listAdapter != null) {
            listAdapter.updateData(new ArrayList<ContinueStatisticsList.ContinueStatistics>(), false);
        }
    }


    /**
     * One page: the renewal rate and income.
     */
    static class ContinuePagerFragmentFactory implements ApplyPagerAdapter.PageFactory {
        private final ContinueStatisticsFragment fragment;

        ContinuePagerFragmentFactory(ContinueStatisticsFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * One page, so the pager only builds position 0.
         */
        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public Fragment createPage(int position) {
            return newPageFragment(fragment, position);
        }
    }

    /**
     * A tapped column of the header orders the list by it.
     */
    static class ContinueOrderListDelegate implements StatisticsListHeaderView.OrderConditionListener {
        private final ContinueStatisticsFragment fragment;

        ContinueOrderListDelegate(ContinueStatisticsFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Forwards the tapped condition to the presenter. The cast expects presenter to be the
         * ContinueStatisticsPresenter made by createPresenter.
         */
        @Override
        public void onConditionSelected(StatisticsListHeaderView.OrderCondition condition) {
            ((ContinueStatisticsPresenter) fragment.presenter).setOrderCondition(condition);
        }
    }

    /**
     * Passes each load-more pull of swipeLayout to the presenter's loadNextPage, using the same
     * cast as the order delegate.
     */
    static class ContinueLoadMoreListener implements OnLoadMoreListener {
        private final ContinueStatisticsFragment fragment;

        ContinueLoadMoreListener(ContinueStatisticsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onLoadMore() {
            ((ContinueStatisticsPresenter) fragment.presenter).loadNextPage();
        }
    }
}
