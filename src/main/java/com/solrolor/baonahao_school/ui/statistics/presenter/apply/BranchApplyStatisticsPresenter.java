/*
 * Loads one branch's sign-up statistics for the selected date range, class by class, and passes
 * each page to BranchApplyStatisticsView with a summary of income and student count. The branch id
 * goes to the base constructor, and rangeStart and rangeEnd mirror the range the base class
 * reports through onRangeChanged. loadData and refreshData start again at page 1, loadMore asks
 * for the next page, and changeOrder clears the list and reloads in the new order. Every response
 * is handled in load.
 */
package com.solrolor.baonahao_school.ui.statistics.presenter.apply;

import com.solrolor.baonahao_school.api.result.ApplyStatisticsResult;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.ui.statistics.presenter.StatisticsPresenter;
import com.solrolor.baonahao_school.ui.statistics.presenter.exit.ExitStatisticsPresenter;
import com.solrolor.baonahao_school.ui.statistics.source.apply.ApplyPieSet;
import com.solrolor.baonahao_school.ui.statistics.source.apply.ApplyStatisticsList;
import com.solrolor.baonahao_school.ui.statistics.view.apply.BranchApplyStatisticsView;
import com.solrolor.baonahao_school.ui.statistics.widget.StatisticsListHeaderView;

import java.util.Date;

/**
 * 分校报班统计: one branch's sign-ups and income in the range, with its classes, paged and ordered.
 */
public class BranchApplyStatisticsPresenter extends StatisticsPresenter<BranchApplyStatisticsView> {

    /**
     * Copies of the selected range that can be read from outside. Field initializers run after the
     * base constructor, so these start from the base class's startDate and endDate, and
     * onRangeChanged replaces them.
     */
    public Date rangeStart = startDate;
    public Date rangeEnd = endDate;

    public BranchApplyStatisticsPresenter(String branchId) {
        super(branchId);
    }

    @Override
    public void attachView(BranchApplyStatisticsView view) {
        super.attachView(view);
        // The view is told it is ready only after the base class has attached it, so getView()
        // returns it here.
        getView().onDecorReady();
    }

    public void changeDateRange(Date start, Date end) {
        // Hands the new range to the base class's setDateRange; the copies above change only
        // through onRangeChanged.
        setDateRange(start, end);
    }

    @Override
    protected void onRangeChanged(Date start, Date end) {
        rangeStart = start;
        // The copies are updated before the base class reacts to the new range.
        rangeEnd = end;
        super.onRangeChanged(start, end);
    }

    @Override
    public void loadData() {
        page = 1;
        load();
    }

    @Override
    public void refreshData() {
        loadData();
    }

    public void loadMore() {
        // Refuses while a request is running or once hasNextPage rejects the last total, and stops
        // the footer instead.
        if (loading || !hasNextPage(total)) {
            getView().stopLoadMore();
            return;
        }
        page++;
        load();
    }

    public void changeOrder(StatisticsListHeaderView.OrderCondition condition) {
        orderCondition = condition;
        // Clearing first keeps rows of the old order from staying above the reloaded first page.
        getView().clearList();
        getView().setOrderCondition(condition);
        loadData();
    }

    private void load() {
        request(ApiRequests.loadApplyStatistics(buildParams()), new ResultHandler<ApplyStatisticsResult>() {
            @Override
            public void onResult(ApplyStatisticsResult result) {
                ApplyStatisticsResult.ApplyStatisticsEntity entity = result.getResult();
                getView().stopLoadMore();
                // Only the first page can turn the screen empty; later pages keep the rows already
                // shown.
                if (page == 1 && (entity == null || entity.isEmptyDataEntity())) {
                    getView().showEmptyPage();
                    return;
                }
                getView().showDataState();
                getView().setSearchName("班级");
                ApplyPieSet pieSet = entity.getPie_graph_data();
                // The summary is refreshed from the pie data of every page, not just the first.
                // Income slices are added as decimals and printed without an exponent, and student
                // slices are added and cut to an int; for example, slices 3 and 4.0 give 7.
                if (pieSet != null) {
                    getView().showSummary(ExitStatisticsPresenter.sum(pieSet.getIncome()).toPlainString(),
                            ExitStatisticsPresenter.sum(pieSet.getStudent()).intValue());
                }
                ApplyStatisticsList list = entity.getList_data();
                if (list != null) {
                    total = list.getTotal();
                    // total feeds the next hasNextPage check, and page > 1 tells the view whether
                    // this is a later page or the first.
                    getView().showList(list.getData(), page > 1);
                }
            }
        });
    }

    @Override
    protected void onLoadFailed(String msg) {
        // Stops the load-more footer before the base class handles the failure message.
        getView().stopLoadMore();
        super.onLoadFailed(msg);
    }
}
