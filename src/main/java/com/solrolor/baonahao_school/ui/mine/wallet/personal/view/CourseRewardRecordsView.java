/*
 * Paged view contract for course-reward records. Load-more is ended through hideLoadingMore rather
 * than stopLoadingMore, so presenter code written against the clue lists cannot call the same
 * method here.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.view;

import com.solrolor.baonahao_school.data.model.response.GetCourseRewardRecordsResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface CourseRewardRecordsView extends MvpView {
    void showLoading();
    void hideLoading();
    void renderRecords(List<GetCourseRewardRecordsResponse.CourseRewardRecordsResult.CourseReward> cardItemList, String nextPage, boolean hasNext);
    void setEmptyState(EmptyPageLayout.EmptyType type);
    void showContent();
    void hideLoadingMore();

}
