package com.solrolor.baonahao_school.ui.popularize.view;

import com.solrolor.baonahao_school.api.result.SpreadAdvertiseResult;
import com.solrolor.www.lib.mvp.MvpView;

/**
 * Contract between the ad-picking presenter and SpreadAdvertiseActivity.
 */
public interface SpreadAdvertiseView extends MvpView {

    /**
     * isRefreshing true replaces the rows; false appends them.
     */
    void showAdvertise(SpreadAdvertiseResult.Advertise result, boolean isRefreshing);

    void onNoData();

    void stopRefresh();

    void stopLoadMore();
}
