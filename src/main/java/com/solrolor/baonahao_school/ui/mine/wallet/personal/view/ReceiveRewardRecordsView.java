/*
 * Paged list contract for received rewards, whose record type sits in the
 * MyHarvestReceiveRewardsResult class of GetReceiveRewardRecordsResponse. Like
 * CourseRewardRecordsView, it ends load-more with hideLoadingMore.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.view;

import com.solrolor.baonahao_school.data.model.response.GetReceiveRewardRecordsResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface ReceiveRewardRecordsView extends MvpView {
    void showLoading();
    void hideLoading();
    void renderRecords(List<GetReceiveRewardRecordsResponse.MyHarvestReceiveRewardsResult.ReceiveReward> cardItemList, String nextPage, boolean hasNext);
    void setEmptyState(EmptyPageLayout.EmptyType type);
    void showContent();
    void hideLoadingMore();

}
