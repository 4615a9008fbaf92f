/*
 * View contract for one harvest registration fee detail. showDetail hands over the fee record and
 * its attendance list together in one call. showEmptyState takes an EmptyPageLayout.EmptyType.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.view;

import com.solrolor.baonahao_school.data.model.response.GetHarvestRegistrationFeeDetailResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface HarvestFeeDetailView extends MvpView {

    void showDetail(GetHarvestRegistrationFeeDetailResponse.MyHarvestRegistrationFeeDetailResult.RegistrationFeeDetail fees,
            List<GetHarvestRegistrationFeeDetailResponse.MyHarvestRegistrationFeeDetailResult.Attendances> attendances);

    void showEmptyState(EmptyPageLayout.EmptyType emptyState);
}
