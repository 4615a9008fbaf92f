/*
 * Fetches the organisation's renewal totals on each loadData or refreshData and shows the renewal
 * count and the pie on ContinueStatisticsPieView. No list or paging is involved; page is only
 * reset to 1.
 */
package com.solrolor.baonahao_school.ui.statistics.presenter.continueapply;

import com.solrolor.baonahao_school.api.result.ContinueStatisticsResult;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.ui.statistics.presenter.StatisticsPresenter;
import com.solrolor.baonahao_school.ui.statistics.source.continueapply.ContinuePie;
import com.solrolor.baonahao_school.ui.statistics.view.continueapply.ContinueStatisticsPieView;

/**
 * 续报统计-续报率和收入: the organisation's totals of the renewal statistics.
 */
public class ContinueStatisticsPiePresenter extends StatisticsPresenter<ContinueStatisticsPieView> {

    @Override
    public void loadData() {
        page = 1;
        // The renewal request is built with both buildParams arguments null, the same way
        // ContinueStatisticsPresenter builds it.
        request(ApiRequests.loadContinueStatistics(buildParams(null, null)), new ResultHandler<ContinueStatisticsResult>() {
            @Override
            public void onResult(ContinueStatisticsResult result) {
                // A result without an entity, or an entity without pie data, leaves the view
                // unchanged.
                ContinuePie pie = result.hasEntity() ? result.getResult().getPie_graph_data() : null;
                if (pie != null) {
                    // The numerator arrives as text, and toInt turns anything it cannot parse into
                    // 0: "15" shows 续报人数：15, while "15.0" shows 0.
                    getView().setContinueInfo("续报人数：" + ContinueStatisticsPresenter.toInt(pie.getNumerator()));
                    getView().showPie(pie);
                }
            }
        });
    }

    @Override
    public void refreshData() {
        loadData();
    }
}
