/*
 * Shows the statistics of one branch as a paged list with an order control and a count-and-income
 * summary above it. The branch record comes from the "branch" intent extra; showDatePicker stores
 * it and builds a ContinueStatisticsPresenter keyed by its id. The presenter then drives the
 * screen through the ContinueStatisticsView callbacks: summary, list pages, empty or data page,
 * order and search name. User input goes the other way: load-more calls loadNextPage and the
 * header's order control calls switchOrderCondition on the same presenter.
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
import com.solrolor.baonahao_school.ui.statistics.adapter.ContinueStatisticsAdapter;
import com.solrolor.baonahao_school.ui.statistics.view.continueapply.ContinueStatisticsView;
import com.solrolor.baonahao_school.ui.statistics.presenter.continueapply.ContinueStatisticsPresenter;
import com.solrolor.baonahao_school.ui.statistics.source.continueapply.ContinueStatisticsList;
import com.solrolor.baonahao_school.ui.statistics.widget.StatisticsListHeaderView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BranchContinueStatisticsActivity extends StatisticsActivity implements ContinueStatisticsView {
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
     * Created on the first showStatistics call and reused after that; until then it is null, which
     * clearList checks for.
     */
    private ContinueStatisticsAdapter adapter;

    /**
     * The branch passed in the launching intent; its id keys the presenter and its name forms the
     * title.
     */
    private ContinueStatisticsList.ContinueStatistics branchStatistics;

    @Override
    protected BasePresenter createPresenterInstance() {
        // Building the presenter also fills branchStatistics, so getStatisticsTitle needs this
        // call to have run first.
        return showDatePicker();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // setupList uses the bound views, so it comes after the base setup.
        setupList();
        StatisticsTracker.track();
    }

    private void setupList() {
        // Vertical and not reversed, so rows run top to bottom in the adapter's order.
        LinearLayoutManager linearManager = new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false);
        swipeTarget.setLayoutManager(linearManager);
        statisticsListActionBar.setStatisticsListOrderConditionEnable(true);
        // Reaching the bottom asks for the next page; finishLoadMore is what clears the loading
        // state afterwards.
        swipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadNextPage();
            }
        });
        // The header only tells the presenter to switch the order; the visible selection changes
        // when applyOrder is called.
        statisticsListActionBar.setOrderListDelegate(new StatisticsListHeaderView.OrderListDelegate() {
            @Override
            public void onShowOrderList() {
                ((ContinueStatisticsPresenter) presenter).switchOrderCondition();
            }
        });
    }

    @Override
    public String getStatisticsTitle() {
        // Fixed prefix plus the branch name. A branch named "A" gives "续报统计-A".
        return "续报统计-" + branchStatistics.getName();
    }

    @Override
    public void onDateRangeChanged(Date startDate, Date endDate) {

    }

    /**
     * Reads the branch from the "branch" extra and returns a presenter keyed by its id; with no
     * such extra, branchStatistics is null and getId throws a NullPointerException.
     */
    protected ContinueStatisticsPresenter showDatePicker() {
        branchStatistics = (ContinueStatisticsList.ContinueStatistics) getIntent().getParcelableExtra("branch");
        return new ContinueStatisticsPresenter(branchStatistics.getId());
    }

    @Override
    protected int getLayoutId() {
        // The same layout serves the exit-statistics screen, which binds the same ids.
        return R.layout.activity_branch_apply_statistics;
    }

    @Override
    public void postInitialLoad() {
        // Posting to the decor view delays the first order condition until the main thread has
        // finished the work already queued, view setup included.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                ((ContinueStatisticsPresenter) presenter).setOrderCondition(StatisticsListHeaderView.OrderCondition.BY_RECORD_DATE);
            }
        });
    }

    /**
     * Keeps no page state here; each call only forwards to the presenter.
     */
    @Override
    public void loadNextPage() {
        ((ContinueStatisticsPresenter) presenter).loadNextPage();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showSummary(String totalCoins, int totalCount) {
        // totalCount is appended in decimal, so 12 ends the label with ": 12"; totalCoins is shown
        // as the text it arrives as.
        branchApplyCounter.setText("分校报班人次: " + totalCount);
        branchApplyCoinsSummary.setText("分校报班收入: " + totalCoins);
    }

    @Override
    public void showStatistics(List<ContinueStatisticsList.ContinueStatistics> statistics, boolean hasNextPage) {
        // Three cases: the first call creates the adapter with these rows; later calls append when
        // hasNextPage is true and otherwise replace the adapter's rows with this list.
        if (adapter == null) {
            adapter = new ContinueStatisticsAdapter(statistics, false);
        } else if (hasNextPage) {
            adapter.appendData(statistics, false);
        } else {
            adapter.setData(statistics, false);
        }
        // Attached once; later pages reach the RecyclerView through the same adapter object.
        if (swipeTarget.getAdapter() == null) {
            swipeTarget.setAdapter(adapter);
        }
    }

    @Override
    public void showEmptyPage() {
        // Both pages are switched together so exactly one of them is visible.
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
        // Before the first page no adapter exists, so there is nothing to clear.
        if (adapter != null) {
            adapter.setData(new ArrayList<ContinueStatisticsList.ContinueStatistics>(), false);
        }
    }

    @Override
    public void applyOrder(StatisticsListHeaderView.OrderCondition condition) {
        // Changes only the header's shown selection; no data is requested here.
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
