package com.solrolor.baonahao_school.ui.popularize.recruit.sro.view;

import com.solrolor.baonahao_school.api2.response.SRODetailLoadedResponse;
import com.solrolor.www.lib.mvp.MvpView;

/**
 * Contract between SroDetailPresenter and SRODetailActivity.
 */
public interface SroDetailView extends MvpView {

    void showDetail(SRODetailLoadedResponse.SRODetail sroDetail);

    /**
     * The detail could not be loaded.
     */
    void showEmptyPage();

    void updateBlacklistState(boolean isBlackUser);
}
