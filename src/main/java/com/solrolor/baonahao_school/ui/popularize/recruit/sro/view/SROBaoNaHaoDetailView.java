/*
 * The screen that shows the 报哪好 channel's total figures receives them here, already converted to
 * an SRO detail.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.view;

import com.solrolor.baonahao_school.api2.response.SRODetailLoadedResponse;
import com.solrolor.www.lib.mvp.MvpView;

/**
 * Contract between SROBaoNaHaoDetailPresenter and SROBaoNaHaoDetailActivity.
 */
public interface SROBaoNaHaoDetailView extends MvpView {

    void showDetail(SRODetailLoadedResponse.SRODetail detail);
}
