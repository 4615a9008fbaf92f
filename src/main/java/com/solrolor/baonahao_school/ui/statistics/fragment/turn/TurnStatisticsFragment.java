/*
 * Shows transfer statistics as one summary page above a list of rows that can be reordered and
 * loaded page by page. initView builds a single-page pager through TurnPieFactory and sets up the
 * list's layout manager. It also wires the header's ordering, the load-more swipe and a layout
 * callback to small static classes, which call back into the fragment or its presenter. The
 * presenter drives the screen through the StatisticsListView methods: loadList fills or extends
 * the adapter, clearList empties it, showEmptyPage and showDataPage swap the two areas, and
 * stopLoadingMore ends the swipe layout's loading state.
 */
package com.solrolor.baonahao_school.ui.statistics.fragment.turn;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseMvpFragment;
import com.solrolor.baonahao_school.ui.statistics.adapter.ApplyPagerAdapter;
import com.solrolor.baonahao_school.ui.statistics.adapter.StatisticsListAdapter;
import com.solrolor.baonahao_school.ui.statistics.presenter.turn.TurnStatisticsPresenter2;
import com.solrolor.baonahao_school.ui.statistics.view.turn.StatisticsListView;
import com.solrolor.baonahao_school.ui.statistics.source.turn.TurnStatisticsList;
import com.solrolor.baonahao_school.ui.statistics.widget.StatisticsListHeaderView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import java.util.ArrayList;
import java.util.List;

public class TurnStatisticsFragment extends BaseMvpFragment<StatisticsListView, TurnStatisticsPresenter2> implements StatisticsListView {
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
    @Bind(R.id.renderPieContainer)
    RelativeLayout renderPieContainer;
    /**
     * indicatorPager and pagerAdapter are created in initView. listAdapter stays null until the
     * first loadList call and is reused after that.
     */
    private IndicatorViewPager indicatorPager;
    private ApplyPagerAdapter pagerAdapter;
    private StatisticsListAdapter listAdapter;

    /**
     * Returns whatever createPresenter builds, typed as BasePresenter for the base class, so
     * overriding createPresenter changes both.
     */
    @Override
    protected BasePresenter createPresenterInstance() {
        return createPresenter();
    }

    protected TurnStatisticsPresenter2 createPresenter() {
        return new TurnStatisticsPresenter2();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_applystatistics;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView reads the bound view fields, so it runs only after the super call.
        initView();
    }

    private void initView() {
        statisticsListActionBar.layoutSingleCondition();
        statisticsListActionBar.setStatisticsSearchOrderCondition1Name("收支");
        // The indicator stays hidden because the pager has one page, but it is still passed to
        // IndicatorViewPager, which takes the indicator and the pager together.
        indicator.setVisibility(View.GONE);
        indicatorPager = new IndicatorViewPager(indicator, applyStatisticsPager);
        // TurnPieFactory reports one page, so the adapter builds a single
        // TurnStatisticsPieFragment through createPieFragment. The child fragment manager nests
        // that page inside this fragment.
        pagerAdapter = new ApplyPagerAdapter(getChildFragmentManager(), new TurnPieFactory(this));
        indicatorPager.setAdapter(pagerAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        swipeTarget.setLayoutManager(layoutManager);
        // Turns on ordering by a header column; TurnOrderListDelegate forwards each chosen
        // condition to the presenter.
        statisticsListActionBar.setStatisticsListOrderConditionEnable(true);
        statisticsListActionBar.setOrderListDelegate(new TurnOrderListDelegate(this));
        swipeLayout.setOnLoadMoreListener(new TurnLoadMoreListener(this));
        // The pager takes its height from the pie container once the container has a non-zero
        // height; see TurnLayoutListener.
        renderPieContainer.getViewTreeObserver().addOnGlobalLayoutListener(new TurnLayoutListener(this));
    }

    /**
     * Every position, including out-of-range ones, falls through to case 0, so any index yields a
     * new TurnStatisticsPieFragment. For example, position 3 gives the same page type as position
     * 0.
     */
    private Fragment createPieFragment(int position) {
        Fragment fragment;
        switch (position) {
            default:
            case 0:
                fragment = new TurnStatisticsPieFragment();
                break;
        }
        return fragment;
    }

    /**
     * The first call creates the adapter from lists, whatever the value of withSummary. Later
     * calls append when withSummary is true and replace the rows otherwise. canLoadMore is passed
     * on each time, so the adapter knows whether more pages follow.
     */
    @Override
    public void loadList(List<TurnStatisticsList.TurnStatistics> lists, boolean withSummary, boolean canLoadMore) {
        if (listAdapter == null) {
            listAdapter = new StatisticsListAdapter(lists, canLoadMore);
        } else {
            if (withSummary) {
                listAdapter.addData(lists, canLoadMore);
            } else {
                listAdapter.setData(lists, canLoadMore);
            }
        }
        // The adapter is attached only once. Later calls change its data in place rather than
        // attaching it again.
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
    public void showDataPage() {
        emptyPage.setVisibility(View.GONE);
        statisticsDataContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setOrderListDelegate(StatisticsListHeaderView.OrderCondition orderCondition) {
        statisticsListActionBar.setSelectedCondition(orderCondition);
    }

    @Override
    public void setSearchName(String name) {
        statisticsListActionBar.setStatisticsSearchName(name);
    }

    @Override
    public void clearList() {
        if (listAdapter != null) {
            listAdapter.setData(new ArrayList<TurnStatisticsList.TurnStatistics>(), false);
        }
    }

    @Override
    public void stopLoadingMore() {
        // Ends the loading state that a load-more swipe began.
        swipeLayout.setLoadingMore(false);
    }

    /**
     * One page: the transfer totals.
     */
    static class TurnPieFactory implements ApplyPagerAdapter.PageFactory {
        private final TurnStatisticsFragment fragment;

        TurnPieFactory(TurnStatisticsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public int getCount() {
            // A fixed count of one keeps the pager to the single transfer summary page.
            return 1;
        }

        @Override
        public Fragment createPage(int position) {
            return fragment.createPieFragment(position);
        }
    }

    /**
     * Once the pie container is laid out, the pager takes its height, so the page fills it.
     */
    static class TurnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private final TurnStatisticsFragment fragment;

        TurnLayoutListener(TurnStatisticsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onGlobalLayout() {
            // A layout pass can report a height of zero. The listener stays registered until a
            // real height arrives, and the null check covers a call after the views have been
            // unbound.
            if (fragment.renderPieContainer == null || fragment.renderPieContainer.getHeight() == 0) {
                return;
            }
            // The listener removes itself first, so the height is copied once; if the container is
            // resized later, the pager is not resized with it.
            fragment.renderPieContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            fragment.applyStatisticsPager.getLayoutParams().height = fragment.renderPieContainer.getHeight();
            fragment.applyStatisticsPager.requestLayout();
        }
    }

    /**
     * A tapped column of the header orders the list by it.
     */
    static class TurnOrderListDelegate implements StatisticsListHeaderView.OrderConditionListener {
        private final TurnStatisticsFragment fragment;

        TurnOrderListDelegate(TurnStatisticsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onConditionSelected(StatisticsListHeaderView.OrderCondition condition) {
            // Hands the chosen condition to the fragment's presenter, which owns the ordering.
            fragment.presenter.setOrderCondition(condition);
        }
    }

    /**
     * Forwards each load-more swipe to the presenter as a request for the next page.
     */
    static class TurnLoadMoreListener implements OnLoadMoreListener {
        private final TurnStatisticsFragment fragment;

        TurnLoadMoreListener(TurnStatisticsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onLoadMore() {
            fragment.presenter.loadNextPage();
        }
    }
}
