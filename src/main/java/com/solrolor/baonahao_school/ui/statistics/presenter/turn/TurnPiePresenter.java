/*
 * Fetches the organisation's transfer totals for the date range on each loadData or refreshData
 * and hands them to TurnPieView as a pie. page is only reset to 1, and no list is shown.
 */
package com.solrolor.baonahao_school.ui.statistics.presenter.turn;

import com.solrolor.baonahao_school.api.result.TurnStatisticsResult;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.ui.statistics.presenter.StatisticsPresenter;
import com.solrolor.baonahao_school.ui.statistics.view.turn.TurnPieView;

/**
 * 转班统计-补费、退费、合计 of the organisation in the date range.
 */
public class TurnPiePresenter extends StatisticsPresenter<TurnPieView> {

    @Override
    public void loadData() {
        page = 1;
        request(ApiRequests.loadTurnStatistics(buildParams()), new ResultHandler<TurnStatisticsResult>() {
            @Override
            public void onResult(TurnStatisticsResult result) {
                // Without a result or its total, the pie keeps what it showed before.
                if (result.getResult() != null && result.getResult().getTotal() != null) {
                    getView().showPie(result.getResult().getTotal());
                }
            }
        });
    }

    @Override
    public void refreshData() {
        loadData();
    }
}
