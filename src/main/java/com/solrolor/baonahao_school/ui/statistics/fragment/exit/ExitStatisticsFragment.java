/*
 * Shows withdrawal statistics: a two-page pie pager (withdrawal count, then refund amount) above a
 * searchable, orderable list that is loaded page by page. initViews wires the header, pager and
 * list, and the presenter then drives the screen through the ExitStatisticsView methods. Pie
 * figures take a delayed path: showPieSet posts ShowPieSetTask to the main thread, which stores
 * the set in pieSet and pushes it to the pages already present. Pages created later read pieSet in
 * their own initViews. Both chart pages share one class, which picks its slice of the set through
 * pickExit.
 */
package com.solrolor.baonahao_school.ui.statistics.fragment.exit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.solrolor.baonahao_school.ui.statistics.adapter.ExitStatisticsAdapter;
import com.solrolor.baonahao_school.ui.statistics.fragment.apply.ApplyStatisticsFragment;
import com.solrolor.baonahao_school.ui.statistics.presenter.exit.ExitStatisticsPresenter;
import com.solrolor.baonahao_school.ui.statistics.source.PieChartColors;
import com.solrolor.baonahao_school.ui.statistics.source.apply.ApplyPieSet;
import com.solrolor.baonahao_school.ui.statistics.source.exit.ExitPieSet;
import com.solrolor.baonahao_school.ui.statistics.source.exit.ExitStatisticsList;
import com.solrolor.baonahao_school.ui.statistics.view.exit.ExitStatisticsView;
import com.solrolor.baonahao_school.ui.statistics.widget.StatisticsListHeaderView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 退班统计
 */
public class ExitStatisticsFragment extends BaseMvpFragment
        implements ExitStatisticsView {

    @Bind(R.id.indicator)
    FixedIndicatorView indicator;
    @Bind(R.id.applyStatisticsPager)
    ViewPager applyStatisticsPager;
    @Bind(R.id.statisticsListActionBar)
    StatisticsListHeaderView statisticsListActionBar;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.swipeLayout)
    SwipeToLoadLayout swipeLayout;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.statisticsDataContainer)
    LinearLayout statisticsDataContainer;

    private IndicatorViewPager indicatorPager;
    private ApplyPagerAdapter pagerAdapter;
    /**
     * Null until the first showList creates it; clearList does nothing before then.
     */
    private ExitStatisticsAdapter listAdapter;
    /**
     * Holds the last pie set handed over by ShowPieSetTask. It is null until then, and chart pages
     * built after the figures arrived read it.
     */
    private ExitPieSet pieSet;

    // Static access to createPageFragment for the helper classes of this package
    static Fragment newPageFragment(ExitStatisticsFragment fragment, int position) {
        return fragment.createPageFragment(position);
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return createPresenter();
    }

    /**
     * Its ExitStatisticsPresenter return type is what the casts in the two listener classes
     * expect.
     */
    protected ExitStatisticsPresenter createPresenter() {
        return new ExitStatisticsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_applystatistics;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initViews() {
        // Names the header's two order columns: withdrawal count and refund.
        statisticsListActionBar.setStatisticsSearchOrderCondition1Name("退班人数");
        statisticsListActionBar.setStatisticsSearchOrderCondition2Name("退款");
        // Unlike on the renewal screen, the indicator stays visible here, because this pager has
        // two pages to switch between.
        indicatorPager = new IndicatorViewPager(indicator, applyStatisticsPager);
        // PagerFragmentFactory gives the pager two pages built by createPageFragment.
        // getChildFragmentManager makes them children of this fragment, which ShowPieSetTask
        // relies on to find them.
        pagerAdapter = new ApplyPagerAdapter(getChildFragmentManager(), new PagerFragmentFactory(this));
        indicatorPager.setAdapter(pagerAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        swipeTarget.setLayoutManager(layoutManager);
        //筛选条件
        statisticsListActionBar.setStatisticsListOrderConditionEnable(true);
        statisticsListActionBar.setOrderListDelegate(new ExitOrderListDelegate(this));
        // Each load-more pull reaches the presenter's loadNextPage; stopLoadMore is the call that
        // ends that loading state.
        swipeLayout.setOnLoadMoreListener(new ExitLoadMoreListener(this));
    }

    /**
     * Position 0 is the withdrawal-count pie and position 1 the refund pie. Any other position
     * falls back to the first kind.
     */
    private Fragment createPageFragment(int position) {
        switch (position) {
            case 0:
                return new ExitPieChartFragment();
            case 1:
                return new ExitSecondPieChartFragment();
            default:
                return new ExitPieChartFragment();

        }
    }

    /**
     * Runs ShowPieSetTask on the main thread 100 ms later rather than at once. By then this
     * fragment may have been detached, which the task checks with isAdded.
     */
    @Override
    public void showPieSet(final ExitPieSet pieSet) {
        new Handler(Looper.getMainLooper()).postDelayed(
                new ShowPieSetTask(this, pieSet), 100);
    }

    /**
     * The first call builds the adapter from list.getData(), whatever isRefresh says. Later calls
     * pass the rows to refreshData when isRefresh is true and to updateData otherwise. The adapter
     * is attached only while the RecyclerView has none.
     */
    @Override
    public void showList(ExitStatisticsList list, boolean isRefresh, boolean hasMore) {
        if (listAdapter == null) {
            listAdapter = new ExitStatisticsAdapter(list.getData(), hasMore);
        } else {
            if (isRefresh) {
                listAdapter.refreshData(list.getData(), hasMore);
            } else {
                listAdapter.updateData(list.getData(), hasMore);
            }
        }
        if (swipeTarget.getAdapter() == null) {
            swipeTarget.setAdapter(listAdapter);
        }
    }

    /**
     * Hides the chart and list container and shows the empty page; showData does the reverse.
     */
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

    @Override
    public void setOrderListDelegate(StatisticsListHeaderView.OrderCondition orderListDelegate) {
        statisticsListActionBar.setSelectedCondition(orderListDelegate);
    }

    @Override
    public void setSearchName(String name) {
        statisticsListActionBar.setStatisticsSearchName(name);
    }

    /**
     * Clears the rows by giving updateData an empty list with hasMore false. With no adapter yet,
     * nothing happens.
     */
    @Override
    public void clearList() {
        if (listAdapter != null) {
            listAdapter.updateData(new ArrayList(), false);
        }
    }

    /**
     * Ends the load-more state of swipeLayout.
     */
    @Override
    public void stopLoadMore() {
        swipeLayout.setLoadingMore(false);
    }

    /**
     * Two chart pages: withdrawals, then refunds.
     */
    static class PagerFragmentFactory implements ApplyPagerAdapter.PageFactory {
        private final ExitStatisticsFragment fragment;

        PagerFragmentFactory(ExitStatisticsFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Two pages, positions 0 and 1, matching the cases of createPageFragment.
         */
        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment createPage(int position) {
            return newPageFragment(fragment, position);
        }
    }

    /**
     * Pie of the withdrawals per slice. A page built after the figures arrived takes them from this
     * fragment.
     */
    public static class ExitPieChartFragment extends ApplyStatisticsFragment.ApplyPieChartFragment {
        /**
         * Replaces the inherited initViews. When the parent ExitStatisticsFragment already holds a
         * pie set, the page draws its own slice at once, because ShowPieSetTask only reaches pages
         * that existed when it ran. Outside that parent, or before the figures arrive, nothing is
         * drawn here.
         */
        @Override
        protected void initViews() {
            Fragment parent = getParentFragment();
            if (parent instanceof ExitStatisticsFragment && ((ExitStatisticsFragment) parent).pieSet != null) {
                showPie(pickExit(((ExitStatisticsFragment) parent).pieSet));
            }
        }

        /**
         * Takes the student pie of the set. The refund page overrides this to take the income pie,
         * and both initViews and ShowPieSetTask go through it.
         */
        protected ApplyPieSet.ApplyPie pickExit(ExitPieSet pieSet) {
            return pieSet.getStudent();
        }

        /**
         * Supplies the withdrawal color list from PieChartColors; the refund page inherits the
         * same colors.
         */
        @Override
        protected List<Integer> getValues() {
            return PieChartColors.exitCounterColors();
        }

        @Override
        protected CharSequence getChartTitle() {
            return "退班人数";
        }
    }

    /**
     * Pie of the refunds per slice.
     */
    public static class ExitSecondPieChartFragment extends ExitPieChartFragment {
        /**
         * Takes the income pie of the set, shown under the refund-amount title; initViews and the
         * colors are inherited.
         */
        @Override
        protected ApplyPieSet.ApplyPie pickExit(ExitPieSet pieSet) {
            return pieSet.getIncome();
        }

        @Override
        protected CharSequence getChartTitle() {
            return "退款金额";
        }
    }

    /**
     * Keeps the figures for pages built later and shows them on the pages already there.
     */
    static class ShowPieSetTask implements Runnable {
        private final ExitStatisticsFragment fragment;
        private final ExitPieSet pieSet;

        ShowPieSetTask(ExitStatisticsFragment fragment, ExitPieSet pieSet) {
            this.fragment = fragment;
            this.pieSet = pieSet;
        }

        /**
         * pieSet is stored before the isAdded check, so pages created later can still read it. On
         * an added fragment the task walks the child fragments and redraws each chart page. Both
         * page classes pass the instanceof ExitPieChartFragment check, and the overridden pickExit
         * gives each page its own pie. Null entries fail instanceof and are skipped.
         */
        @Override
        public void run() {
            fragment.pieSet = pieSet;
            if (!fragment.isAdded()) {
                return;
            }
            for (Fragment page : fragment.getChildFragmentManager().getFragments()) {
                if (page instanceof ExitPieChartFragment) {
                    ((ExitPieChartFragment) page).showPie(((ExitPieChartFragment) page).pickExit(pieSet));
                }
            }
        }
    }

    /**
     * A tapped column of the header orders the list by it.
     */
    static class ExitOrderListDelegate implements StatisticsListHeaderView.OrderConditionListener {
        private final ExitStatisticsFragment fragment;

        ExitOrderListDelegate(ExitStatisticsFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Forwards the tapped condition to the presenter. The cast expects presenter to be the
         * ExitStatisticsPresenter made by createPresenter.
         */
        @Override
        public void onConditionSelected(StatisticsListHeaderView.OrderCondition condition) {
            ((ExitStatisticsPresenter) fragment.presenter).setOrderCondition(condition);
        }
    }

    /**
     * Passes each load-more pull of swipeLayout to the presenter's loadNextPage, using the same
     * cast as the order delegate.
     */
    static class ExitLoadMoreListener implements OnLoadMoreListener {
        private final ExitStatisticsFragment fragment;

        ExitLoadMoreListener(ExitStatisticsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onLoadMore() {
            ((ExitStatisticsPresenter) fragment.presenter).loadNextPage();
        }
    }
}
