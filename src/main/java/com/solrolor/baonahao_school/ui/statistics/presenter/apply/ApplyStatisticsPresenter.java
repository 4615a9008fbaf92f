/*
 * Runs the sign-up statistics request for the chosen date range and turns the answer into either
 * the content view or the empty page. The date range comes through the base presenter's event bus:
 * setDateRange posts it, onRangeChanged records it and reloads. Paging shares the base page
 * counter, the loading flag and the total from the last response. Failures also clear the loading
 * indicator before the base handling.
 */
package com.solrolor.baonahao_school.ui.statistics.presenter.apply;

import com.solrolor.baonahao_school.api.result.ApplyStatisticsResult;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.ui.statistics.presenter.StatisticsPresenter;
import com.solrolor.baonahao_school.ui.statistics.view.apply.ApplyStatisticsView;

import java.util.Date;

/**
 * 报班统计页面: checks that the organisation has sign-ups in the range, then the screen shows its
 * chart and list page (or the empty page).
 */
public class ApplyStatisticsPresenter extends StatisticsPresenter<ApplyStatisticsView> {

    /**
     * Superclass fields are set before these, so both start as the base range: the first of this
     * month up to now.
     */
    public Date rangeStart = startDate;
    public Date rangeEnd = endDate;

    @Override
    public void attachView(ApplyStatisticsView view) {
        super.attachView(view);
        // Runs after the base attach, which has already subscribed to range changes and called
        // onPageReady.
        getView().onDecorReady();
    }

    public void changeDateRange(Date start, Date end) {
        setDateRange(start, end);
    }

    @Override
    protected void onRangeChanged(Date start, Date end) {
        // Recorded before the base call, which reloads using startDate and endDate.
        rangeStart = start;
        rangeEnd = end;
        super.onRangeChanged(start, end);
    }

    @Override
    public void loadData() {
        // A new load always starts again from page 1.
        page = 1;
        load();
    }

    @Override
    public void refreshData() {
        loadData();
    }

    public void loadMore() {
        // Skips while a request runs or when no rows remain. With page 2 and total 45, 40 is less
        // than 45, so page 3 is loaded.
        if (!loading && hasNextPage(total)) {
            page++;
            load();
        }
    }

    private void load() {
        getView().setLoading(true);
        request(ApiRequests.loadApplyStatistics(buildParams()), new ResultHandler<ApplyStatisticsResult>() {
            @Override
            public void onResult(ApplyStatisticsResult result) {
                getView().setLoading(false);
                // No result, or a result the server marks as empty, gives the empty page.
                if (!result.hasEntity() || result.getResult().isEmptyDataEntity()) {
                    getView().showEmptyPage();
                } else {
                    // Without list data, the total from the previous answer stays.
                    if (result.getResult().getList_data() != null) {
                        total = result.getResult().getList_data().getTotal();
                    }
                    getView().showContent();
                }
            }
        });
    }

    @Override
    protected void onLoadFailed(String msg) {
        // Clears the indicator before the base handler steps the page back or shows the empty
        // page.
        getView().setLoading(false);
        super.onLoadFailed(msg);
    }
}
