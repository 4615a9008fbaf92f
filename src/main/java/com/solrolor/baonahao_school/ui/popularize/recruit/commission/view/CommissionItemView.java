/*
 * Callback that receives a single commission entry after it has been updated.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission.view;

import com.solrolor.baonahao_school.data.model.response.GetCommissionResponse;
import com.solrolor.www.lib.mvp.MvpView;

public interface CommissionItemView extends MvpView {
    void onCommissionUpdated(GetCommissionResponse.ResultBean.Commission commission);
}
