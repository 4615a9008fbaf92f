/*
 * View contract for a harvest summary in three parts: clue, pay and reward. Each part arrives
 * through its own show method, alongside an empty-state method. No order between these calls is
 * set here.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.view;

import com.solrolor.baonahao_school.data.model.response.GetMyHarvestResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

public interface MyHarvestView extends MvpView {

    void showClue(GetMyHarvestResponse.MyHarvestResult.MyHarvestClue myHarvestClue);

    void showPay(GetMyHarvestResponse.MyHarvestResult.MyHarvestPay myHarvestPay);

    void showReward(GetMyHarvestResponse.MyHarvestResult.MyHarvestReward myHarvestReward);

    void showEmptyState(EmptyPageLayout.EmptyType emptyState);
}
