/*
 * Loads renewal statistics for the organisation's campuses when built without a branch id, or for
 * one branch's classes when given one. It shows them on ContinueStatisticsView page by page, with
 * a summary of income and renewal count. loadData and refreshData restart at page 1, loadNextPage
 * advances page, and setOrderCondition or switchOrderCondition clear the list and reload in the
 * new order. load disables the tab bar for each request, and showResult or onLoadFailed enables it
 * again. campusId, page, total and orderCondition are base-class state read by all of these
 * methods.
 */
package com.solrolor.baonahao_school.ui.statistics.presenter.continueapply;

import com.solrolor.baonahao_school.api.result.ContinueStatisticsResult;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.ui.statistics.presenter.StatisticsPresenter;
import com.solrolor.baonahao_school.ui.statistics.source.continueapply.ContinuePie;
import com.solrolor.baonahao_school.ui.statistics.source.continueapply.ContinuePieSet;
import com.solrolor.baonahao_school.ui.statistics.source.continueapply.ContinueStatisticsList;
import com.solrolor.baonahao_school.ui.statistics.view.continueapply.ContinueStatisticsView;
import com.solrolor.baonahao_school.ui.statistics.widget.StatisticsListHeaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 续报统计: the organisation's campuses (no branch id) or one branch's classes, paged and ordered.
 * Renewal has no date range.
 */
public class ContinueStatisticsPresenter extends StatisticsPresenter<ContinueStatisticsView> {

    public ContinueStatisticsPresenter() {
    }

    public ContinueStatisticsPresenter(String branchId) {
        super(branchId);
    }

    @Override
    public void attachView(ContinueStatisticsView view) {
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
        // Refuses while a request is running or once hasNextPage rejects the last total, and
        // finishes the footer instead.
        if (loading || !hasNextPage(total)) {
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
     * Toggles between the two columns of the header (rate, then income).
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
        request(ApiRequests.loadContinueStatistics(buildParams(null, null)), new ResultHandler<ContinueStatisticsResult>() {
            @Override
            public void onResult(ContinueStatisticsResult result) {
                showResult(result.getResult());
            }
        });
    }

    private void showResult(ContinuePieSet set) {
        ContinueStatisticsView view = getView();
        view.setTabBarEnabled(true);
        view.finishLoadMore();
        // Only the first page can turn the screen empty; a later page keeps the rows already
        // shown.
        if (page == 1 && (set == null || set.isEmptyDataEntity())) {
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
        ContinueStatisticsList list = set.getList_data();
        // Missing list data becomes no rows and a total of 0.
        List<ContinueStatisticsList.ContinueStatistics> rows = list == null
                ? new ArrayList<ContinueStatisticsList.ContinueStatistics>() : list.getData();
        total = list == null ? 0 : list.getTotal();
        // The organisation's rows open their branch; a branch's rows are the last level.
        view.showList(rows, page == 1, campusId == null);
        view.showStatistics(rows, page > 1);
        ContinuePie pie = set.getPie_graph_data();
        if (pie != null) {
            // The summary takes the amount text as given and the renewal count through toInt.
            view.showSummary(pie.getTotal_amount(), toInt(pie.getNumerator()));
        }
    }

    @Override
    protected void onLoadFailed(String msg) {
        // Mirrors showResult: the tab bar and footer are released even when the request fails.
        getView().setTabBarEnabled(true);
        getView().finishLoadMore();
        super.onLoadFailed(msg);
    }

    /**
     * Parses a whole number; null, a decimal or a value outside the int range gives 0. For
     * example, "42" gives 42 and "42.0" gives 0. It is package-private so
     * ContinueStatisticsPiePresenter can use it as well.
     */
    static int toInt(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
