/*
 * Contract a presenter uses to drive the apply-harvest list screen. It pushes channels, filter
 * factors and campuses for the filter panels, pages of harvest rows, an empty-page variant, and a
 * signal to stop refreshing.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.view;

import com.solrolor.baonahao.school.dao.Channel;
import com.solrolor.baonahao_school.data.model.response.ApplyHarvestLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.model.ClueFactor;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface ApplyHarvestView extends MvpView {

    /**
     * The type picks which EmptyPageLayout variant appears.
     */
    void showEmptyPage(EmptyPageLayout.EmptyType emptyType);

    void showChannels(List<Channel>result);

    /**
     * refresh true replaces the rows; false appends them.
     */
    void showHarvests(List<ApplyHarvestLoadedResponse.ApplyHarvests.ApplyHarvest>result,boolean refresh);

    void showFactors(List<ClueFactor>factors);

    void showCampuses(List<AwardDataLoadedResponse.ResultBean.AssociateCampus> campuses);

    void hideRefreshing();
}
