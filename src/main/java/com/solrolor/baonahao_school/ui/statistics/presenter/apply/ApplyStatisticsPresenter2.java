/*
 * Loads the organisation's sign-up statistics page by page and hands each response to
 * ApplyStatisticsView2. The first page supplies the pie chart, and every page supplies campus
 * rows. loadData and refreshData restart at page 1, loadMore advances the inherited page counter,
 * and changeOrder clears the list before reloading in the new order. The inherited page, total,
 * loading and orderCondition fields are shared between these entry points and the response handler
 * in load, which reads page to tell a first page from a later one.
 */
package com.solrolor.baonahao_school.ui.statistics.presenter.apply;

import com.solrolor.baonahao_school.api.result.ApplyStatisticsResult;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.ui.statistics.presenter.StatisticsPresenter;
import com.solrolor.baonahao_school.ui.statistics.source.apply.ApplyStatisticsList;
import com.solrolor.baonahao_school.ui.statistics.view.apply.ApplyStatisticsView2;
import com.solrolor.baonahao_school.ui.statistics.widget.StatisticsListHeaderView;

/**
 * 报班统计：饼图（学员数、收入）和校区列表，分页、排序。
 */
public class ApplyStatisticsPresenter2 extends StatisticsPresenter<ApplyStatisticsView2> {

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
        // Asks for more only when no request is running and hasNextPage accepts the total from the
        // last response; otherwise the footer is stopped so it does not keep spinning.
        if (loading || !hasNextPage(total)) {
            getView().stopLoadingMore();
            return;
        }
        page++;
        load();
    }

    public void changeOrder(StatisticsListHeaderView.OrderCondition condition) {
        orderCondition = condition;
        // The old rows are cleared before the header and the reload, so rows in the previous order
        // are not mixed with the new first page.
        getView().clearList();
        getView().setOrderListener(condition);
        loadData();
    }

    private void load() {
        request(ApiRequests.loadApplyStatistics(buildParams()), new ResultHandler<ApplyStatisticsResult>() {
            @Override
            public void onResult(ApplyStatisticsResult result) {
                ApplyStatisticsResult.ApplyStatisticsEntity entity = result.getResult();
                getView().stopLoadingMore();
                // Only the first page can switch the screen to the empty state; for later pages
                // the rows already shown stay.
                if (page == 1 && (entity == null || entity.isEmptyDataEntity())) {
                    getView().showEmptyPage();
                    return;
                }
                getView().showDataContainer();
                getView().setSearchName("校区");
                // The pie chart is drawn only from the first page, so later pages leave it as it
                // is.
                if (page == 1 && entity.getPie_graph_data() != null) {
                    getView().showPieChart(entity.getPie_graph_data());
                }
                ApplyStatisticsList list = entity.getList_data();
                if (list != null) {
                    // total is kept for the next hasNextPage check in loadMore.
                    total = list.getTotal();
                    // Later pages are added under the first; the campuses open their branch.
                    getView().showStatisticsList(list, page > 1, true);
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
