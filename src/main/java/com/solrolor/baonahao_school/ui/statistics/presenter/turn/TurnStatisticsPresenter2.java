/*
 * Loads the organisation's transfer statistics page by page as a campus list on
 * StatisticsListView, starting in BY_AMOUNT_DESC order. loadData and refreshData restart at page
 * 1, loadNextPage advances page, and setOrderCondition clears the list, updates the header and
 * reloads. There is no pie or total fee here; only the list and its search label are shown.
 */
package com.solrolor.baonahao_school.ui.statistics.presenter.turn;

import com.solrolor.baonahao_school.api.result.TurnStatisticsResult;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.ui.statistics.presenter.StatisticsPresenter;
import com.solrolor.baonahao_school.ui.statistics.source.turn.TurnPieSet;
import com.solrolor.baonahao_school.ui.statistics.view.turn.StatisticsListView;
import com.solrolor.baonahao_school.ui.statistics.widget.StatisticsListHeaderView;

/**
 * 转班统计列表页: the organisation's campuses, paged, ordered by amount.
 */
public class TurnStatisticsPresenter2 extends StatisticsPresenter<StatisticsListView> {

    public TurnStatisticsPresenter2() {
        // The first load is ordered by amount descending unless setOrderCondition chooses another
        // order.
        orderCondition = StatisticsListHeaderView.OrderCondition.BY_AMOUNT_DESC;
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
        // Refuses while a request is running or once hasNextPage rejects the last total, and stops
        // the footer instead.
        if (loading || !hasNextPage(total)) {
            getView().stopLoadingMore();
            return;
        }
        page++;
        load();
    }

    public void setOrderCondition(StatisticsListHeaderView.OrderCondition condition) {
        orderCondition = condition;
        // Clearing first keeps rows of the old order from staying above the reloaded first page.
        getView().clearList();
        getView().setOrderListDelegate(condition);
        loadData();
    }

    private void load() {
        request(ApiRequests.loadTurnStatistics(buildParams()), new ResultHandler<TurnStatisticsResult>() {
            @Override
            public void onResult(TurnStatisticsResult result) {
                TurnPieSet set = result.getResult();
                getView().stopLoadingMore();
                // Only the first page can turn the screen empty; a later page keeps the rows
                // already shown.
                if (page == 1 && (set == null || set.isEmptyDataEntity())) {
                    getView().showEmptyPage();
                    return;
                }
                getView().showDataPage();
                getView().setSearchName("校区");
                // Without list rows, total and the list keep the values from the previous
                // response.
                if (set.hasStatisticsList()) {
                    total = set.getList_data().getTotal();
                    // Later pages are added under the first; the campuses open their branch.
                    getView().loadList(set.getList_data().getData(), page > 1, true);
                }
            }
        });
    }

    @Override
    protected void onLoadFailed(String msg) {
        // Stops the load-more footer before the base class handles the failure message.
        getView().stopLoadingMore();
        super.onLoadFailed(msg);
    }
}
