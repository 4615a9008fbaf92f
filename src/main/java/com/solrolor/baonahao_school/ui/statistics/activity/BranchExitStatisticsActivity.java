/*
 * Shows one branch's exit statistics as a paged list with a two-condition order control, a date
 * range, and a count-and-refund summary. The branch arrives as the "branch" intent extra;
 * showDatePicker stores it and returns an ExitStatisticsPresenter keyed by its id. initViews shows
 * the presenter's initial date range in the header, and later range changes go back to the
 * presenter. The presenter fills the screen through the ExitStatisticsView callbacks, while
 * load-more and the order control forward user actions to it.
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
import com.solrolor.baonahao_school.ui.statistics.adapter.ExitStatisticsAdapter;
import com.solrolor.baonahao_school.ui.statistics.view.exit.ExitStatisticsView;
import com.solrolor.baonahao_school.ui.statistics.presenter.exit.ExitStatisticsPresenter;
import com.solrolor.baonahao_school.ui.statistics.source.exit.ExitStatisticsList;
import com.solrolor.baonahao_school.ui.statistics.widget.StatisticsListHeaderView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BranchExitStatisticsActivity extends StatisticsActivity implements ExitStatisticsView {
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
     * Null until the first showStatistics call creates it; the same instance is kept afterwards.
     */
    private ExitStatisticsAdapter adapter;

    /**
     * Set from the launching intent; supplies the presenter's id and the title's branch name.
     */
    private ExitStatisticsList.ExitStatistics branchStatistics;

    @Override
    protected BasePresenter createPresenterInstance() {
        // Also fills branchStatistics as a side effect, which the title relies on.
        return showDatePicker();
    }

    @Override
    protected void initViews() {
        super.initViews();
        setupList();
        // Reads startDate and endDate straight from the presenter, so the presenter must already
        // exist when initViews runs.
        showDateRange(((ExitStatisticsPresenter) presenter).startDate,
                ((ExitStatisticsPresenter) presenter).endDate);
        StatisticsTracker.track();
    }

    private void setupList() {
        // Labels both order conditions before the control is enabled: condition 1 reads 退班人数 and
        // condition 2 reads 退款.
        statisticsListActionBar.setStatisticsSearchOrderCondition1Name("退班人数");
        statisticsListActionBar.setStatisticsSearchOrderCondition2Name("退款");
        // Vertical, not reversed: rows appear top to bottom in adapter order.
        LinearLayoutManager linearManager = new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false);
        swipeTarget.setLayoutManager(linearManager);
        statisticsListActionBar.setStatisticsListOrderConditionEnable(true);
        // Reaching the end of the list requests another page; finishLoadMore clears the loading
        // state afterwards.
        swipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadNextPage();
            }
        });
        // The header only asks the presenter to switch; the shown selection changes through
        // applyOrder.
        statisticsListActionBar.setOrderListDelegate(new StatisticsListHeaderView.OrderListDelegate() {
            @Override
            public void onShowOrderList() {
                ((ExitStatisticsPresenter) presenter).switchOrderCondition();
            }
        });
    }

    @Override
    public String getStatisticsTitle() {
        // A branch named "B" gives the title "退班统计-B".
        return "退班统计-" + branchStatistics.getName();
    }

    @Override
    public void onDateRangeChanged(Date startDate, Date endDate) {
        ((ExitStatisticsPresenter) presenter).setDateRange(startDate, endDate);
    }

    /**
     * Reads the "branch" extra and keys a new presenter by its id; if the extra is absent,
     * branchStatistics is null and getId throws a NullPointerException.
     */
    protected ExitStatisticsPresenter showDatePicker() {
        branchStatistics = (ExitStatisticsList.ExitStatistics) getIntent().getParcelableExtra("branch");
        return new ExitStatisticsPresenter(branchStatistics.getId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_branch_apply_statistics;
    }

    @Override
    public void postInitialLoad() {
        // Posting defers the first order condition, BY_RECORD_DATE, until the main thread has run
        // the work already queued, view setup included.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                ((ExitStatisticsPresenter) presenter).setOrderCondition(StatisticsListHeaderView.OrderCondition.BY_RECORD_DATE);
            }
        });
    }

    @Override
    public void loadNextPage() {
        ((ExitStatisticsPresenter) presenter).loadNextPage();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showSummary(String totalCoins, int totalCount) {
        // The count is appended as a decimal number, so 7 ends the label with ": 7"; the amount is
        // shown exactly as the string passed in.
        branchApplyCounter.setText("分校退班人次: " + totalCount);
        branchApplyCoinsSummary.setText("分校退款金额: " + totalCoins);
    }

    @Override
    public void showStatistics(List<ExitStatisticsList.ExitStatistics> statistics, boolean hasNextPage) {
        // The first call creates the adapter; after that, hasNextPage true appends this page and
        // false replaces the rows with it.
        if (adapter == null) {
            adapter = new ExitStatisticsAdapter(statistics, false);
        } else if (hasNextPage) {
            adapter.appendData(statistics, false);
        } else {
            adapter.setData(statistics, false);
        }
        // Attaching only once keeps one adapter on the RecyclerView for every later update.
        if (swipeTarget.getAdapter() == null) {
            swipeTarget.setAdapter(adapter);
        }
    }

    @Override
    public void showEmptyPage() {
        // Both containers change together so only one of them shows.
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
        // With no adapter yet there are no rows, so nothing is done.
        if (adapter != null) {
            adapter.setData(new ArrayList<ExitStatisticsList.ExitStatistics>(), false);
        }
    }

    @Override
    public void applyOrder(StatisticsListHeaderView.OrderCondition condition) {
        // Only the header's displayed choice changes here.
        statisticsListActionBar.setSelectedCondition(condition);
    }

    @Override
    public void showSearchName(String name) {
        statisticsListActionBar.setStatisticsSearchName(name);
    }

    @Override
    public void finishLoadMore() {
        // Ends the loading-more state begun when the listener fired.
        swipeLayout.setLoadingMore(false);
    }
}
