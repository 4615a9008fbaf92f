/*
 * Apply statistics screen: a two-page chart pager above an orderable list that loads more rows on
 * pull, driven by ApplyStatisticsPresenter2 through the ApplyStatisticsView2 calls. Pie figures
 * reach the pages by two paths: UpdatePieRunnable calls showPie on pages already attached, and
 * stores the figures in applyPies for a page whose initViews runs later. The nested static helpers
 * keep a reference to this fragment and forward pager, ordering and load-more events to it or to
 * its presenter. The list adapter is made on the first showStatisticsList call and reused
 * afterwards.
 */
package com.solrolor.baonahao_school.ui.statistics.fragment.apply;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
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
import com.solrolor.baonahao_school.ui.statistics.adapter.ApplyStatisticsAdapter;
import com.solrolor.baonahao_school.ui.statistics.fragment.StatisticsPieChartFragment;
import com.solrolor.baonahao_school.ui.statistics.presenter.apply.ApplyStatisticsPresenter2;
import com.solrolor.baonahao_school.ui.statistics.source.PieChartColors;
import com.solrolor.baonahao_school.ui.statistics.source.apply.ApplyPieSet;
import com.solrolor.baonahao_school.ui.statistics.source.apply.ApplyStatisticsList;
import com.solrolor.baonahao_school.ui.statistics.view.apply.ApplyStatisticsView2;
import com.solrolor.baonahao_school.ui.statistics.widget.StatisticsListHeaderView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import org.achartengine.model.CategorySeries;

import java.util.ArrayList;
import java.util.List;

public class ApplyStatisticsFragment extends BaseMvpFragment<ApplyStatisticsView2, ApplyStatisticsPresenter2>
        implements ApplyStatisticsView2 {
    @Bind(R.id.applyStatisticsPager)
    ViewPager applyStatisticsPager;
    @Bind(R.id.indicator)
    FixedIndicatorView indicator;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.swipeLayout)
    SwipeToLoadLayout swipeLayout;
    @Bind(R.id.statisticsListActionBar)
    StatisticsListHeaderView statisticsListActionBar;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.statisticsDataContainer)
    LinearLayout statisticsDataContainer;

    private IndicatorViewPager indicatorPager;
    private ApplyPagerAdapter pagerAdapter;
    private ApplyStatisticsAdapter listAdapter;
    /**
     * Latest pie figures, written by UpdatePieRunnable on the main thread; while null, a newly
     * built page draws nothing.
     */
    private ApplyPieSet applyPies;

    @Override
    protected BasePresenter createPresenterInstance() {
        return newPresenter();
    }

    protected ApplyStatisticsPresenter2 newPresenter() {
        return new ApplyStatisticsPresenter2();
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
        // Pages are made through getChildFragmentManager, so getParentFragment on a page returns
        // this fragment, which ApplyPieChartFragment.initViews relies on to find applyPies.
        indicatorPager = new IndicatorViewPager(indicator, applyStatisticsPager);
        pagerAdapter = new ApplyPagerAdapter(getChildFragmentManager(), new ApplyPagerFactory(this));
        indicatorPager.setAdapter(pagerAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        swipeTarget.setLayoutManager(layoutManager);

        // Ordering is enabled on the header; choosing a condition reaches presenter.changeOrder
        // through OrderListDelegate.
        statisticsListActionBar.setStatisticsListOrderConditionEnable(true);
        statisticsListActionBar.setOrderListDelegate(new OrderListDelegate(this));

        swipeLayout.setOnLoadMoreListener(new LoadMoreListener(this));
    }

    /**
     * Position 0 gives the student pie and 1 the income pie; any other position falls back to the
     * student pie.
     */
    private Fragment createPageFragment(int position) {
        StatisticsPieChartFragment pageFragment;
        switch (position) {
            case 0: {
                pageFragment = new ApplyPieChartFragment();
            }
            break;
            case 1: {
                pageFragment = new ApplyTrendFragment();
            }
            break;
            default: {
                pageFragment = new ApplyPieChartFragment();
            }
            break;
        }
        return pageFragment;
    }

    @Override
    public void showPieChart(ApplyPieSet applyPies) {
        // The figures are applied 100 ms later on the main thread, so this may be called from any
        // thread; if the fragment is not added by then, they are only stored.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new UpdatePieRunnable(this, applyPies), 100);
    }

    @Override
    public void showStatisticsList(ApplyStatisticsList applyStatistics, boolean loadMore, boolean hasData) {
        // The first call makes the adapter whatever loadMore says; later calls append rows for
        // load-more and replace them otherwise.
        if (listAdapter == null) {
            listAdapter = new ApplyStatisticsAdapter(applyStatistics.getData(), hasData);
        } else {
            if (loadMore) {
                listAdapter.appendData(applyStatistics.getData(), hasData);
            } else {
                listAdapter.setData(applyStatistics.getData(), hasData);
            }
        }

        // The adapter is attached once, so later data changes flow through that same adapter
        // instance.
        if (swipeTarget.getAdapter() == null) {
            swipeTarget.setAdapter(listAdapter);
        }
    }

    @Override
    public void showEmptyPage() {
        statisticsDataContainer.setVisibility(View.GONE);
        emptyPage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDataContainer() {
        emptyPage.setVisibility(View.GONE);
        statisticsDataContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setOrderListener(StatisticsListHeaderView.OrderCondition condition) {
        statisticsListActionBar.setSelectedCondition(condition);
    }

    @Override
    public void setSearchName(String name) {
        statisticsListActionBar.setStatisticsSearchName(name);
    }

    @Override
    public void clearList() {
        if (listAdapter != null) {
            listAdapter.setData(new ArrayList(), false);
        }
    }

    @Override
    public void stopLoadingMore() {
        swipeLayout.setLoadingMore(false);
    }

    /**
     * Two chart pages: students, then income.
     */
    static class ApplyPagerFactory implements ApplyPagerAdapter.PageFactory {
        private final ApplyStatisticsFragment fragment;

        ApplyPagerFactory(ApplyStatisticsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public int getCount() {
            // Must match createPageFragment, which has distinct pages only for positions 0 and 1.
            return 2;
        }

        @Override
        public Fragment createPage(int position) {
            return fragment.createPageFragment(position);
        }
    }

    /**
     * Pie of the students per slice. A page built after the figures arrived takes them from this
     * fragment.
     */
    public static class ApplyPieChartFragment extends StatisticsPieChartFragment {
        /**
         * The figures last passed to showPie, kept even when they could not be drawn;
         * getSliceCount and createDataset read it, so they run only after a non-null pie is set.
         */
        private ApplyPieSet.ApplyPie pie;

        @Override
        protected void initViews() {
            // Draws only when the parent is ApplyStatisticsFragment and already holds figures;
            // otherwise the page stays empty until UpdatePieRunnable calls showPie.
            Fragment parent = getParentFragment();
            if (parent instanceof ApplyStatisticsFragment && ((ApplyStatisticsFragment) parent).applyPies != null) {
                showPie(pick(((ApplyStatisticsFragment) parent).applyPies));
            }
        }

        /**
         * Chooses which pie of the set this page shows; a subclass overrides it to choose another.
         */
        protected ApplyPieSet.ApplyPie pick(ApplyPieSet pieSet) {
            return pieSet.getStudent();
        }

        /**
         * Stores pie, then returns without drawing when it is null or the views are unbound;
         * otherwise it sets the title, then fills renderer and dataset, then draws, in that order
         * since showChart reads what setupChart fills.
         */
        public void showPie(ApplyPieSet.ApplyPie pie) {
            this.pie = pie;
            if (pie == null || pieChartDescribe == null) {
                return;
            }
            pieChartDescribe.setText(getChartTitle());
            setupChart();
            showChart();
        }

        @Override
        protected int getSliceCount() {
            // Slices are capped by the color count: e.g. 7 entries and 5 colors draw 5 slices, and
            // the last 2 entries are dropped.
            return Math.min(pie.getData().size(), getValues().size());
        }

        @Override
        protected CategorySeries createDataset() {
            // The chart title names the series; each slice name becomes one category.
            CategorySeries series = new CategorySeries(getChartTitle().toString());
            for (int i = 0; i < getSliceCount(); i++) {
                ApplyPieSet.ApplyPie.Slice slice = pie.getData().get(i);
                double value = 0;
                // Double.parseDouble throws NumberFormatException for text that is not a number
                // and NullPointerException for a null value; both are RuntimeExceptions, so both
                // leave 0.
                try {
                    value = Double.parseDouble(slice.getValue());
                } catch (RuntimeException e) {
                    // a slice without a number draws as 0
                }
                series.add(slice.getName(), value);
            }
            return series;
        }

        @Override
        protected List<Integer> getValues() {
            // These colors also bound the slice count in getSliceCount.
            return PieChartColors.applyCounterColors();
        }

        @Override
        protected CharSequence getChartTitle() {
            return "报班人数";
        }
    }

    /**
     * Pie of the income per slice.
     */
    public static class ApplyTrendFragment extends ApplyPieChartFragment {
        /**
         * Only the chosen pie and the title differ, so income slices use the same colors, cap and
         * parsing as students.
         */
        @Override
        protected ApplyPieSet.ApplyPie pick(ApplyPieSet pieSet) {
            return pieSet.getIncome();
        }

        @Override
        protected CharSequence getChartTitle() {
            return "报班收入";
        }
    }

    /**
     * Keeps the figures for pages built later and shows them on the pages already there.
     */
    static class UpdatePieRunnable implements Runnable {
        private final ApplyStatisticsFragment fragment;
        private final ApplyPieSet applyPies;

        UpdatePieRunnable(ApplyStatisticsFragment fragment, ApplyPieSet applyPies) {
            this.fragment = fragment;
            this.applyPies = applyPies;
        }

        @Override
        public void run() {
            // Stored before the isAdded check, so a page built later still finds the figures even
            // when the fragment was not added at run time.
            fragment.applyPies = applyPies;
            if (!fragment.isAdded()) {
                return;
            }
            // Both page types are ApplyPieChartFragment, so each gets the pie its own pick
            // chooses; a null entry fails instanceof and is skipped.
            for (Fragment page : fragment.getChildFragmentManager().getFragments()) {
                if (page instanceof ApplyPieChartFragment) {
                    ((ApplyPieChartFragment) page).showPie(((ApplyPieChartFragment) page).pick(applyPies));
                }
            }
        }
    }

    /**
     * A tapped column of the header orders the list by it.
     */
    static class OrderListDelegate implements StatisticsListHeaderView.OrderConditionListener {
        private final ApplyStatisticsFragment fragment;

        OrderListDelegate(ApplyStatisticsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onConditionSelected(StatisticsListHeaderView.OrderCondition condition) {
            // presenter is the field the base fragment holds; the new ordering is handled there.
            fragment.presenter.changeOrder(condition);
        }
    }

    /**
     * Pulling up to load more calls presenter.loadMore; stopLoadingMore is the view call that ends
     * the loading state.
     */
    static class LoadMoreListener implements OnLoadMoreListener {
        private final ApplyStatisticsFragment fragment;

        LoadMoreListener(ApplyStatisticsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onLoadMore() {
            fragment.presenter.loadMore();
        }
    }
}
