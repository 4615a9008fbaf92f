/*
 * View contract for a list of recommended courses. It takes course batches with a hasData flag,
 * share parameters, plain messages and an empty state. Separate calls end a refresh or a
 * load-more.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.view;

import com.solrolor.baonahao_school.data.model.response.GetMyRecommendResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface MyRecommendView extends MvpView {

    void showShare(ShareParams shareParams);

    void showEmptyState(EmptyPageLayout.EmptyType emptyState);

    void showCourses(List<GetMyRecommendResponse.MyRecommendResult.RecommendCourse> courses, boolean hasData);

    void showMessage(String message);

    void stopRefresh();

    void stopLoadMore();
}
