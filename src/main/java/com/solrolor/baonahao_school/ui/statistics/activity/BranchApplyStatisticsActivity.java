/*
 * Shows one branch's statistics for a date range: a summary line, an orderable and pageable list,
 * and an empty page when there is nothing to show. createPresenter reads the "branch" parcelable
 * from the intent and builds BranchApplyStatisticsPresenter with its id. initViews then sets up
 * the list, shows the presenter's range and resets the tab bar, and onDecorReady posts the first
 * load. Load-more and column-order taps go straight to the presenter. The
 * BranchApplyStatisticsView methods, such as showSummary, showList and stopLoadMore, update the
 * summary, the list and the paging state.
 */
package com.solrolor.baonahao_school.ui.statistics.activity;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.statistics.adapter.ApplyStatisticsAdapter;
import com.solrolor.baonahao_school.ui.statistics.presenter.apply.BranchApplyStatisticsPresenter;
import com.solrolor.baonahao_school.ui.statistics.source.apply.ApplyStatisticsList;
import com.solrolor.baonahao_school.ui.statistics.view.apply.BranchApplyStatisticsView;
import com.solrolor.baonahao_school.ui.statistics.widget.StatisticsListHeaderView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BranchApplyStatisticsActivity extends StatisticsActivity implements BranchApplyStatisticsView {
    @Bind(R.id.branchApplyCounter)
    TextView branchApplyCounter;
    @Bind(R.id.branchApplyCoinsSummary)
    TextView branchApplyCoinsSummary;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.swipeLayout)
    SwipeToLoadLayout swipeLayout;
    @Bind(R.id.dataPage)
    LinearLayout dataPage;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.statisticsListActionBar)
    StatisticsListHeaderView statisticsListActionBar;
    /**
     * Set only in createPresenter and read by getStatisticsTitle, so the title depends on
     * createPresenter having run first.
     */
    private ApplyStatisticsList.ApplyStatistics branch;
    /**
     * Created on the first showList and kept afterwards, so later lists are added to or swapped
     * into the same adapter.
     */
    private ApplyStatisticsAdapter adapter;

    @Override
    protected BasePresenter createPresenterInstance() {
        return createPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();
        showDateRange(((BranchApplyStatisticsPresenter) presenter).rangeStart,
                ((BranchApplyStatisticsPresenter) presenter).rangeEnd);
        tabBar.reset();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false);
        swipeTarget.setLayoutManager(layoutManager);
        statisticsListActionBar.setStatisticsListOrderConditionEnable(true);

        swipeLayout.setOnLoadMoreListener(new BranchApplyLoadMoreListener(this));

        statisticsListActionBar.setOrderListDelegate(new BranchApplyOrderDelegate(this));
    }

    @Override
    public String getStatisticsTitle() {
        // For a branch whose name is "North", the title reads 报班统计-North.
        return "报班统计-" + branch.getName();
    }

    @Override
    public void onDateRangeChanged(Date oldRangeStart, Date oldRangeEnd) {
        ((BranchApplyStatisticsPresenter) presenter).changeDateRange(oldRangeStart, oldRangeEnd);
    }

    protected BranchApplyStatisticsPresenter createPresenter() {
        // The intent must carry a parcelable "branch"; without it branch is null and getId()
        // throws here.
        branch = getIntent().getParcelableExtra("branch");
        return new BranchApplyStatisticsPresenter(branch.getId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_branch_apply_statistics;
    }

    @Override
    public void onDecorReady() {
        getWindow().getDecorView().post(new BranchApplyDecorTask(this));
    }

    @Override
    public void loadData() {
        ((BranchApplyStatisticsPresenter) presenter).loadData();
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void showSummary(String coins, int applyCount) {
        // applyCount is an int turned into text by concatenation, while coins arrives as a String
        // and is shown unchanged.
        branchApplyCounter.setText("分校报班人次: " + applyCount);
        branchApplyCoinsSummary.setText("分校报班收入: " + coins);
    }

    @Override
    public void showList(List<ApplyStatisticsList.ApplyStatistics> list, boolean isLoadMore) {
        // The first call creates an adapter around list. Later calls append list when isLoadMore
        // is true, for example page two added under page one, and otherwise replace all rows.
        if (adapter == null) {
            adapter = new ApplyStatisticsAdapter(list, false);
        } else if (isLoadMore) {
            adapter.addData(list, false);
        } else {
            adapter.setData(list, false);
        }
        // The adapter is attached once; later calls only change its data.
        if (swipeTarget.getAdapter() == null) {
            swipeTarget.setAdapter(adapter);
        }
    }

    @Override
    public void showEmptyPage() {
        // showEmptyPage and showDataState each show one of the two pages and hide the other.
        emptyPage.setVisibility(View.VISIBLE);
        dataPage.setVisibility(View.GONE);
    }

    @Override
    public void showDataState() {
        emptyPage.setVisibility(View.GONE);
        dataPage.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearList() {
        // Before the first showList there is no adapter and nothing to clear, so the call does
        // nothing.
        if (adapter != null) {
            adapter.setData(new ArrayList<>(), false);
        }
    }

    @Override
    public void setOrderCondition(StatisticsListHeaderView.OrderCondition orderCondition) {
        statisticsListActionBar.setSelectedCondition(orderCondition);
    }

    @Override
    public void setSearchName(String name) {
        statisticsListActionBar.setStatisticsSearchName(name);
    }

    @Override
    public void stopLoadMore() {
        // Ends the swipe layout's load-more indicator that a pull past the end of the list turned
        // on.
        swipeLayout.setLoadingMore(false);
    }

    /**
     * The first load, run from the decor view's queue.
     */
    static class BranchApplyDecorTask implements Runnable {
        private final BranchApplyStatisticsActivity activity;

        BranchApplyDecorTask(BranchApplyStatisticsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.loadData();
        }
    }

    /**
     * Scrolling to the end asks the presenter for the next page of classes.
     */
    static class BranchApplyLoadMoreListener implements OnLoadMoreListener {
        private final BranchApplyStatisticsActivity activity;

        BranchApplyLoadMoreListener(BranchApplyStatisticsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onLoadMore() {
            ((BranchApplyStatisticsPresenter) activity.presenter).loadMore();
        }
    }

    /**
     * A tapped column of the header orders the list by it.
     */
    static class BranchApplyOrderDelegate implements StatisticsListHeaderView.OrderConditionListener {
        private final BranchApplyStatisticsActivity activity;

        BranchApplyOrderDelegate(BranchApplyStatisticsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onConditionSelected(StatisticsListHeaderView.OrderCondition condition) {
            ((BranchApplyStatisticsPresenter) activity.presenter).changeOrder(condition);
        }
    }
}
