/*
 * Declares what MyRecommendRecordPresenter asks of its screen: hide the refresh and load-more
 * indicators, show pages of records and show an empty state.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.view;

import com.solrolor.baonahao_school.api2.response.GetMyRecommendRecordResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

/**
 * Contract between MyRecommendRecordPresenter and MyRecommendRecordActivity.
 */
public interface MyRecommendRecordView extends MvpView {

    void hideRefreshing();

    void hideLoadingMore();

    /**
     * isRefresh true replaces the rows; false appends them.
     */
    void showRecords(List<GetMyRecommendRecordResponse.RecommendRecordResult.RecommendRecord> records, boolean isRefresh);

    /**
     * Receives EmptyData for empty or failed refreshes and NetworkError for errors.
     */
    void showEmptyState(EmptyPageLayout.EmptyType emptyType);
}
