/*
 * View contract for a list of development situations: the presenter delivers the list, ends
 * pull-to-refresh, sets a loading state with a boolean flag, and asks whether data is present.
 */
package com.solrolor.baonahao_school.ui.bi.view.income;

import com.solrolor.baonahao_school.data.model.response.MerchantDevelopmentPresentSituationLoadedResponse;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

/**
 * Describe:机构发展现状View
 */
public interface MerchantDevelopmentView extends MvpView {

    /**
     * 显示机构发展现状列表
     *
     * @param presentSituations
     */
    void showDevelopmentSituations(List<MerchantDevelopmentPresentSituationLoadedResponse.DevelopmentPresentSituations.DevelopmentPresentSituation> presentSituations);


    /**
     * 结束下拉刷新
     */
    void stopRefreshing();


    void showLoadingState(boolean isAll);


    boolean hasData();

}
