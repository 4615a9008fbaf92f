/*
 * View contract for a list of received harvest rewards. It receives each batch with a hasData
 * flag, an empty state, and separate calls ending a refresh or a load-more.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.view;

import com.solrolor.baonahao_school.data.model.response.GetHarvestReceiveRewardsResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface ReceiveRewardsView extends MvpView {
    void showEmptyState(EmptyPageLayout.EmptyType emptyState);

    void showRewards(List<GetHarvestReceiveRewardsResponse.MyHarvestReceiveRewardsResult.ReceiveReward> rewards, boolean hasData);

    void stopRefresh();

    void stopLoadMore();
}
