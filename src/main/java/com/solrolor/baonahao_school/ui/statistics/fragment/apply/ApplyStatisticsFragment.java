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

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseMvpFragment;
import com.solrolor.baonahao_school.ui.statistics.adapter.ApplyPagerAdapter;
import com.solrolor.baonahao_school.ui.statistics.adapter.ApplyStatisticsAdapter;
import com.solrolor.baonahao_school.ui.statistics.fragment.StatisticsPieChartFragment;
import com.solrolor.baonahao_school.ui.statistics.presenter.apply.ApplyStatisticsPresenter2;
import com.solrolor.baonahao_school.ui.statistics.source.apply.ApplyPieSet;
import com.solrolor.baonahao_school.ui.statistics.source.apply.ApplyStatisticsList;
import com.solrolor.baonahao_school.ui.statistics.view.apply.ApplyStatisticsView2;
import com.solrolor.baonahao_school.ui.statistics.widget.StatisticsListHeaderView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import java.util.ArrayList;

/**
 * Apply statistics screen. It shows a paged pie and trend chart above a sortable list that loads
 * more on swipe, or an empty page when there is no data.
 */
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
        initViews();
    }

    private void initViews() {
        indicatorPager = new IndicatorViewPager(indicator, applyStatisticsPager);
        // The child fragment manager keeps the chart pages scoped to this fragment's lifecycle.
        pagerAdapter = new ApplyPagerAdapter(getChildFragmentManager(), new ApplyPagerFactory(this));
        indicatorPager.setAdapter(pagerAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        swipeTarget.setLayoutManager(layoutManager);

        statisticsListActionBar.setStatisticsListOrderConditionEnable(true);
        statisticsListActionBar.setOrderListDelegate(new OrderListDelegate(this));

        swipeLayout.setOnLoadMoreListener(new LoadMoreListener(this));
    }

    /**
     * Position 0 is the pie chart and 1 is the trend chart. Any other position falls back to a pie
     * chart.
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
        // Posted to the main looper, so this may be called from any thread; the chart updates 100
        // ms later rather than at once.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new UpdatePieRunnable(this, applyPies), 100);
    }

    @Override
    public void showStatisticsList(ApplyStatisticsList applyStatistics, boolean loadMore, boolean hasData) {
        // The first call creates the adapter whatever loadMore says. Later calls append when
        // loadMore is true and replace otherwise.
        if (listAdapter == null) {
            listAdapter = new ApplyStatisticsAdapter(applyStatistics.getData(), hasData);
        } else {
            if (loadMore) {
                listAdapter.appendData(applyStatistics.getData(), hasData);
            } else {
                listAdapter.setData(applyStatistics.getData(), hasData);
            }
        }

        // The adapter is attached only once, and later updates go through that same adapter.
        if (swipeTarget.getAdapter() == null) {
            swipeTarget.setAdapter(listAdapter);
        }
    }

    /**
     * This and showDataContainer are opposites: after either call, exactly one of the two views is
     * visible.
     */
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

    /**
     * Does nothing before the first list arrives. After that it empties the list and passes
     * hasData as false.
     */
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
}
