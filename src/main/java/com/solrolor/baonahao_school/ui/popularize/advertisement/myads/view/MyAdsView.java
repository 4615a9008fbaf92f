/*
 * View callbacks that MyAdsPresenter drives for the ads screen, covering permission, content, list
 * updates and empty states.
 */
package com.solrolor.baonahao_school.ui.popularize.advertisement.myads.view;

import com.solrolor.baonahao_school.data.model.response.MyAdsResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface MyAdsView extends MvpView {


    void showPermission(int status);

    void showContent();

    /**
     * When refreshing is true the rows replace the list; otherwise they are appended.
     */
    void showAds(List<MyAdsResponse.Result.MyAdvertise> data, boolean refreshing);

    void showEmptyState(EmptyPageLayout.EmptyType networkError);

    void hideRefreshing();

    void hideLoadingMore();

    void showGlobalEmptyState(EmptyPageLayout.EmptyType networkError);
}
