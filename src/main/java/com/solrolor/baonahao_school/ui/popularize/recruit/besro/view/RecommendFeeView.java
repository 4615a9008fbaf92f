/*
 * View contract for a list of recommended registration fees. It receives each batch with a hasData
 * flag, an empty state, and separate calls ending a refresh or a load-more.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.view;

import com.solrolor.baonahao_school.data.model.response.GetRecommendRegistrationFeeResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface RecommendFeeView extends MvpView {

    void showFees(List<GetRecommendRegistrationFeeResponse.MyRecommendRegistrationFeeResult.RegistrationFee> fees, boolean hasData);

    void showEmptyState(EmptyPageLayout.EmptyType emptyState);

    void stopRefresh();

    void stopLoadMore();
}
