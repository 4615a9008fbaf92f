/*
 * Loads transfer statistics for the date range, for the organisation when built without a branch
 * id or for one branch's classes, and shows each page on TurnStatisticsView with the total fee.
 * loadData and refreshData restart at page 1, loadNextPage advances page, and setOrderCondition or
 * switchOrderCondition clear the list and reload. load disables the tab bar for each request, and
 * showResult or onLoadFailed enables it again. campusId, page, total and orderCondition are
 * base-class state shared by these methods.
 */
package com.solrolor.baonahao_school.ui.statistics.presenter.turn;

import com.solrolor.baonahao_school.api.result.TurnStatisticsResult;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.ui.statistics.presenter.StatisticsPresenter;
import com.solrolor.baonahao_school.ui.statistics.source.turn.TurnPieSet;
import com.solrolor.baonahao_school.ui.statistics.source.turn.TurnStatisticsList;
import com.solrolor.baonahao_school.ui.statistics.view.turn.TurnStatisticsView;
import com.solrolor.baonahao_school.ui.statistics.widget.StatisticsListHeaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 转班统计: transfer fees in the date range, for the organisation (no branch id) or one branch's
 * classes, paged and ordered by amount.
 */
public class TurnStatisticsPresenter extends StatisticsPresenter<TurnStatisticsView> {

    public TurnStatisticsPresenter() {
    }

    public TurnStatisticsPresenter(String branchId) {
        super(branchId);
    }

    @Override
    public void attachView(TurnStatisticsView view) {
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
        // The old rows are cleared before the header takes the new order and page 1 is reloaded.
        getView().clearList();
        getView().applyOrder(condition);
        loadData();
    }

    /**
     * The header has one column (amount): each tap flips between descending and ascending.
     */
    public void switchOrderCondition() {
        // BY_AMOUNT_DESC becomes Condition1; any other value, including one never set, becomes
        // BY_AMOUNT_DESC, so the first tap from an unset order sorts by amount descending.
        setOrderCondition(orderCondition == StatisticsListHeaderView.OrderCondition.BY_AMOUNT_DESC
                ? StatisticsListHeaderView.OrderCondition.Condition1 : StatisticsListHeaderView.OrderCondition.BY_AMOUNT_DESC);
    }

    private void load() {
        // The tab bar stays disabled until showResult or onLoadFailed turns it back on.
        getView().setTabBarEnabled(false);
        request(ApiRequests.loadTurnStatistics(buildParams()), new ResultHandler<TurnStatisticsResult>() {
            @Override
            public void onResult(TurnStatisticsResult result) {
                showResult(result.getResult());
            }
        });
    }

    private void showResult(TurnPieSet set) {
        TurnStatisticsView view = getView();
        view.setTabBarEnabled(true);
        view.finishLoadMore();
        // Only the first page can turn the screen empty; a later page keeps the rows already
        // shown.
        if (page == 1 && (set == null || set.isEmptyDataEntity())) {
            view.showEmptyPage();
            return;
        }
        view.showContent();
        view.showDataPage();
        // The label names what the rows are: campuses for the organisation, classes for a branch.
        view.showSearchName(campusId == null ? "校区" : "班级");
        TurnStatisticsList list = set.getList_data();
        // Missing list data becomes no rows and a total of 0.
        List<TurnStatisticsList.TurnStatistics> rows = list == null
                ? new ArrayList<TurnStatisticsList.TurnStatistics>() : list.getData();
        total = list == null ? 0 : list.getTotal();
        view.showStatistics(rows, page > 1);
        // The total fee is updated only when the response carries totals; otherwise it stays as it
        // was shown before.
        if (set.getTotal() != null) {
            view.showTotalFee(set.getTotal().getTotal_amount());
        }
    }

    @Override
    protected void onLoadFailed(String msg) {
        // Releases the tab bar and footer, as showResult does, before the base class handles the
        // message.
        getView().setTabBarEnabled(true);
        getView().finishLoadMore();
        super.onLoadFailed(msg);
    }
}
