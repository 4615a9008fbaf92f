/*
 * Loads withdrawal statistics for the selected date range, either for the organisation's campuses
 * when built without a branch id or for one branch's classes. Each page is shown on
 * ExitStatisticsView with a pie and a summary of refunds and withdrawals. loadData and refreshData
 * restart at page 1, loadNextPage advances it, and setOrderCondition or switchOrderCondition clear
 * the list and reload in the new order. load disables the tab bar, and showResult or onLoadFailed
 * enables it again. sum is public and static, and BranchApplyStatisticsPresenter also uses it for
 * its summary.
 */
package com.solrolor.baonahao_school.ui.statistics.presenter.exit;

import com.solrolor.baonahao_school.api.result.ExitStatisticsResult;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.ui.statistics.presenter.StatisticsPresenter;
import com.solrolor.baonahao_school.ui.statistics.source.apply.ApplyPieSet;
import com.solrolor.baonahao_school.ui.statistics.source.exit.ExitPieSet;
import com.solrolor.baonahao_school.ui.statistics.source.exit.ExitStatisticsList;
import com.solrolor.baonahao_school.ui.statistics.view.exit.ExitStatisticsView;
import com.solrolor.baonahao_school.ui.statistics.widget.StatisticsListHeaderView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 退班统计: withdrawals and refunds in the date range, for the organisation's campuses (no branch
 * id) or one branch's classes, paged and ordered.
 */
public class ExitStatisticsPresenter extends StatisticsPresenter<ExitStatisticsView> {

    public ExitStatisticsPresenter() {
    }

    public ExitStatisticsPresenter(String branchId) {
        super(branchId);
    }

    @Override
    public void attachView(ExitStatisticsView view) {
        super.attachView(view);
        // Only a branch page schedules its first load here.
        if (campusId != null) {
            getView().postInitialLoad();
        }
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

    public void loadNextPage() {
        // Refuses while a request is running or once hasNextPage rejects the last total; both
        // footer calls run so that no load-more indicator keeps spinning.
        if (loading || !hasNextPage(total)) {
            getView().stopLoadMore();
            getView().finishLoadMore();
            return;
        }
        page++;
        load();
    }

    public void setOrderCondition(StatisticsListHeaderView.OrderCondition condition) {
        orderCondition = condition;
        // The list is cleared and the header updated before page 1 is reloaded in the new order.
        getView().clearList();
        getView().setOrderListDelegate(condition);
        getView().applyOrder(condition);
        loadData();
    }

    /**
     * Toggles between the two columns of the header (withdrawals, then refund).
     */
    public void switchOrderCondition() {
        // Condition1 becomes Condition2; Condition2, or any other value such as one never set,
        // becomes Condition1.
        setOrderCondition(orderCondition == StatisticsListHeaderView.OrderCondition.Condition1
                ? StatisticsListHeaderView.OrderCondition.Condition2 : StatisticsListHeaderView.OrderCondition.Condition1);
    }

    private void load() {
        // The tab bar stays disabled until showResult or onLoadFailed turns it back on.
        getView().setTabBarEnabled(false);
        request(ApiRequests.loadExitStatistics(buildParams()), new ResultHandler<ExitStatisticsResult>() {
            @Override
            public void onResult(ExitStatisticsResult result) {
                showResult(result.getResult());
            }
        });
    }

    private void showResult(ExitStatisticsResult.ExitStatisticsEntity entity) {
        ExitStatisticsView view = getView();
        view.setTabBarEnabled(true);
        view.stopLoadMore();
        view.finishLoadMore();
        // Only the first page can turn the screen empty; a later page keeps the rows already
        // shown.
        if (page == 1 && (entity == null || entity.isEmptyDataEntity())) {
            view.showEmptyPage();
            view.showEmpty();
            return;
        }
        view.showContent();
        view.showData();
        view.showDataPage();
        // The label names what the rows are: campuses for the organisation, classes for a branch.
        view.setSearchName(campusId == null ? "校区" : "班级");
        view.showSearchName(campusId == null ? "校区" : "班级");
        ExitStatisticsList list = entity.getList_data();
        // A missing list is replaced by an empty one, whose getData() is an empty list and
        // getTotal() is 0, so the view still receives a list object.
        if (list == null) {
            list = new ExitStatisticsList();
        }
        List<ExitStatisticsList.ExitStatistics> rows = list.getData();
        // total feeds the next hasNextPage check in loadNextPage.
        total = list.getTotal();
        // The organisation's rows open their branch; a branch's rows are the last level.
        view.showList(list, page == 1, campusId == null);
        view.showStatistics(rows, page > 1);
        ExitPieSet pieSet = entity.getPie_graph_data();
        // The pie and summary are refreshed from every page that carries pie data.
        if (pieSet != null) {
            view.showPieSet(pieSet);
            view.showSummary(sum(pieSet.getIncome()).toPlainString(), sum(pieSet.getStudent()).intValue());
        }
    }

    @Override
    protected void onLoadFailed(String msg) {
        // Releases the tab bar and both footers, as showResult does, before the base class handles
        // the message.
        getView().setTabBarEnabled(true);
        getView().stopLoadMore();
        getView().finishLoadMore();
        super.onLoadFailed(msg);
    }

    /**
     * The total of a pie's slices: the refund amount or the number of withdrawals.
     */
    public static BigDecimal sum(ApplyPieSet.ApplyPie pie) {
        // Starts from zero, so a null pie, or one with no slices, gives 0. Each slice value goes
        // through the BigDecimal constructor; for example, 12.50 and 7.5 add up to 20.00. A value
        // the constructor rejects throws a RuntimeException, which is caught so that slice is
        // skipped.
        BigDecimal sum = BigDecimal.ZERO;
        if (pie != null) {
            for (ApplyPieSet.ApplyPie.Slice slice : pie.getData()) {
                try {
                    sum = sum.add(new BigDecimal(slice.getValue()));
                } catch (RuntimeException e) {
                    // a slice without a number adds nothing
                }
            }
        }
        return sum;
    }
}
