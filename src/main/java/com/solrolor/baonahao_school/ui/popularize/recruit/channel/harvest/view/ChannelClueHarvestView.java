package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.view;

import com.solrolor.baonahao.school.dao.Channel;
import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.ClueHarvestLoadedResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.model.ClueFactor;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

/**
 * Screen contract between ClueHarvestPresenter and ChannelClueHarvestActivity.
 */
public interface ChannelClueHarvestView extends MvpView {

    void showFilters(List<Channel> channels);

    void showFactors(List<ClueFactor> factors);

    /**
     * isFirstPage true replaces the rows; false appends them.
     */
    void showClues(List<ClueHarvestLoadedResponse.ClueHarvests.ClueHarvest> clues, boolean isFirstPage);

    void showEmptyState(EmptyPageLayout.EmptyType emptyType);

    /**
     * amount is the wallet balance, checked against the selected clue's price.
     */
    void validateAmount(String amount);

    void updateClueHarvest(ClueHarvestLoadedResponse.ClueHarvests.ClueHarvest harvest, int position);

    void stopRefreshing();

    void showCampusList(List<AwardDataLoadedResponse.ResultBean.AssociateCampus> campuses);
}
