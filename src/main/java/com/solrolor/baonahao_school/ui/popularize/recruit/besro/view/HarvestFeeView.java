/*
 * View contract for a list of harvest registration fees. It receives each batch with a hasData
 * flag, an empty state, and distinct calls ending a refresh or a load-more.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.view;

import com.solrolor.baonahao_school.data.model.response.GetHarvestRegistrationFeeResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface HarvestFeeView extends MvpView {
    void showFees(List<GetHarvestRegistrationFeeResponse.MyHarvestRegistrationFeeResult.RegistrationFee> fees, boolean hasData);

    void showEmptyState(EmptyPageLayout.EmptyType emptyState);

    void stopRefresh();

    void stopLoadMore();
}
