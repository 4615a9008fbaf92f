/*
 * Contract a presenter uses to drive the clue-harvest list screen. It pushes channels, factors and
 * campuses for the filter panels, pages of clue rows with a refresh flag, empty and error states,
 * and a purchase update for one row with its index, and hides the loading indicator.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.view;

import com.solrolor.baonahao.school.dao.Channel;
import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.ClueHarvestLoadedResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.model.ClueFactor;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface ClueHarvestView extends MvpView {

    void updatePurchaseStatus(ClueHarvestLoadedResponse.ClueHarvests.ClueHarvest clueHarvest,int index);

    void showEmpty(EmptyPageLayout.EmptyType emptyType);

    void showChannels(List<Channel>result);

    void showClueHarvests(List<ClueHarvestLoadedResponse.ClueHarvests.ClueHarvest>result,boolean refresh);

    void showFactors(List<ClueFactor>factors);

    void showError(String msg);

    void showCampuses(List<AwardDataLoadedResponse.ResultBean.AssociateCampus> campuses);

    void hideLoading();
}
