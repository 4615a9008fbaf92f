/*
 * View side of the clue-reward record list. The presenter toggles loading, passes records with
 * nextPage and hasNext, switches to an empty-state type or to content, and ends load-more.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.view;

import com.solrolor.baonahao_school.data.model.response.GetClueRewardRecordsResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface ClueRewardRecordsView extends MvpView {
    void showLoading();
    void hideLoading();
    void renderRecords(List<GetClueRewardRecordsResponse.ClueRewardRecordsResult.ClueReward> cardItemList, String nextPage, boolean hasNext);
    void setEmptyState(EmptyPageLayout.EmptyType type);
    void showContent();
    void stopLoadingMore();

}
