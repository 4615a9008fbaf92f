/*
 * Shows one branch's class-transfer statistics as a paged list with a single order condition, a
 * date range and a total-fee line. The branch comes from the "branch" intent extra; showDatePicker
 * keeps it and returns a TurnStatisticsPresenter keyed by its id. initViews shows the presenter's
 * starting dates, and later range changes are forwarded back to it. The presenter fills the screen
 * through the TurnStatisticsView callbacks, while load-more and the order control send user
 * actions to it.
 */
package com.solrolor.baonahao_school.ui.statistics.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.statistics.adapter.StatisticsListAdapter;
import com.solrolor.baonahao_school.ui.statistics.view.turn.TurnStatisticsView;
import com.solrolor.baonahao_school.ui.statistics.presenter.turn.TurnStatisticsPresenter;
import com.solrolor.baonahao_school.ui.statistics.source.turn.TurnStatisticsList;
import com.solrolor.baonahao_school.ui.statistics.widget.StatisticsListHeaderView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BranchTurnStatisticsActivity extends StatisticsActivity implements TurnStatisticsView {

    @Bind(R.id.branchTurnCoinsSummary)
    TextView branchTurnCoinsSummary;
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
     * Created by the first showStatistics call and reused for every later page; null before that.
     */
    private StatisticsListAdapter adapter;

    /**
     * Branch from the intent; its id keys the presenter and its name forms the title.
     */
    private TurnStatisticsList.TurnStatistics branchStatistics;

    @Override
    protected BasePresenter createPresenterInstance() {
        // Building the presenter also sets branchStatistics, which getStatisticsTitle reads.
        return showDatePicker();
    }

    @Override
    protected void initViews() {
        super.initViews();
        setupList();
        // Reads the presenter's date fields directly, so the presenter must exist before
        // initViews.
        showDateRange(((TurnStatisticsPresenter) presenter).startDate,
                ((TurnStatisticsPresenter) presenter).endDate);
        StatisticsTracker.track();
    }

    private void setupList() {
        // Switches the header to one order condition before naming it, so only condition 1 gets a
        // label.
        statisticsListActionBar.layoutSingleCondition();
        statisticsListActionBar.setStatisticsSearchOrderCondition1Name("收支");
        // Vertical and not reversed, so rows follow adapter order from the top.
        LinearLayoutManager linearManager = new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false);
        swipeTarget.setLayoutManager(linearManager);
        statisticsListActionBar.setStatisticsListOrderConditionEnable(true);
        // Reaching the bottom requests another page; finishLoadMore ends the loading state.
        swipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadNextPage();
            }
        });
        // The header only tells the presenter to switch; applyOrder later shows the selection.
        statisticsListActionBar.setOrderListDelegate(new StatisticsListHeaderView.OrderListDelegate() {
            @Override
            public void onShowOrderList() {
                ((TurnStatisticsPresenter) presenter).switchOrderCondition();
            }
        });
    }

    @Override
    public String getStatisticsTitle() {
        // A branch named "C" gives "转班统计-C".
        return "转班统计-" + branchStatistics.getName();
    }

    @Override
    public void onDateRangeChanged(Date startDate, Date endDate) {
        ((TurnStatisticsPresenter) presenter).setDateRange(startDate, endDate);
    }

    protected TurnStatisticsPresenter showDatePicker() {
        // A missing "branch" extra leaves this null and the getId call below throws a
        // NullPointerException.
        branchStatistics = (TurnStatisticsList.TurnStatistics) getIntent().getParcelableExtra("branch");
        return new TurnStatisticsPresenter(branchStatistics.getId());
    }

    @Override
    protected int getLayoutId() {
        // Its own layout, which has the single branchTurnCoinsSummary view instead of the count
        // and income pair.
        return R.layout.activity_branch_turn_statistics;
    }

    @Override
    public void postInitialLoad() {
        // Deferred with a post so it runs after the queued main-thread work; this screen starts in
        // BY_AMOUNT_DESC order, not by record date.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                ((TurnStatisticsPresenter) presenter).setOrderCondition(StatisticsListHeaderView.OrderCondition.BY_AMOUNT_DESC);
            }
        });
    }

    @Override
    public void loadNextPage() {
        ((TurnStatisticsPresenter) presenter).loadNextPage();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showTotalFee(String totalAmount) {
        // The amount is shown as the string given, appended after the fixed label.
        branchTurnCoinsSummary.setText("转班收费合计: " + totalAmount);
    }

    @Override
    public void showStatistics(List<TurnStatisticsList.TurnStatistics> statistics, boolean hasNextPage) {
        // The first call creates the adapter; later, hasNextPage true appends the rows and false
        // replaces them with this list.
        if (adapter == null) {
            adapter = new StatisticsListAdapter(statistics, false);
        } else if (hasNextPage) {
            adapter.appendData(statistics, false);
        } else {
            adapter.setData(statistics, false);
        }
        // Attached once; later data changes go through the same adapter instance.
        if (swipeTarget.getAdapter() == null) {
            swipeTarget.setAdapter(adapter);
        }
    }

    @Override
    public void showEmptyPage() {
        // Toggled as a pair so exactly one of the two is visible.
        emptyPage.setVisibility(View.VISIBLE);
        dataPage.setVisibility(View.GONE);
    }

    @Override
    public void showDataPage() {
        emptyPage.setVisibility(View.GONE);
        dataPage.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearList() {
        // Nothing to clear before the first page has created the adapter.
        if (adapter != null) {
            adapter.setData(new ArrayList<TurnStatisticsList.TurnStatistics>(), false);
        }
    }

    @Override
    public void applyOrder(StatisticsListHeaderView.OrderCondition condition) {
        // Updates only the header's shown selection; no load starts here.
        statisticsListActionBar.setSelectedCondition(condition);
    }

    @Override
    public void showSearchName(String name) {
        statisticsListActionBar.setStatisticsSearchName(name);
    }

    @Override
    public void finishLoadMore() {
        // Clears the loading-more state set when the load-more listener fired.
        swipeLayout.setLoadingMore(false);
    }
}
