/*
 * Declares what ShareCourseHarvestPresenter asks of its screen: show pages of harvests, stop the
 * refresh and load-more indicators, and show an empty state.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.view;

import com.solrolor.baonahao_school.api2.response.GetShareCorseHarvestResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

/**
 * Contract between ShareCourseHarvestPresenter and ShareCourseHarvestActivity.
 */
public interface ShareCourseHarvestView extends MvpView {

    /**
     * isRefresh true replaces the rows; false appends them.
     */
    void showHarvests(List<GetShareCorseHarvestResponse.ShareCourseHarvestResult.ShareCourseHarvest> harvests, boolean isRefresh);

    void stopRefresh();

    void stopLoadMore();

    /**
     * Receives EmptyData for empty or failed refreshes and NetworkError for errors.
     */
    void showEmptyState(EmptyPageLayout.EmptyType emptyType);
}
