/*
 * Contract for the channel summary screen: the presenter pushes the apply and clue summary pair,
 * stops refreshing, and reports a denied-permission state code or an empty state.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.view;

import com.solrolor.baonahao_school.data.model.response.ChannelHarvestLoadedResponse;
import com.solrolor.www.lib.mvp.MvpView;

public interface ChannelHarvestView extends MvpView {

    void showHarvestSummary(
            ChannelHarvestLoadedResponse.ChannelHarvest.ApplyHarvest applyHarvest,
            ChannelHarvestLoadedResponse.ChannelHarvest.ClueHarvest clueHarvest
    );

    void stopRefreshing();

    void showPermissionDenied(int permissionState);

    void showEmptyState();
}
