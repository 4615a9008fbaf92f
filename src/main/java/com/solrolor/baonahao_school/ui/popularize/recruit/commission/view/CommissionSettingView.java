/*
 * Callbacks for showing one commission entry, and a title with its status text.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission.view;

import com.solrolor.baonahao_school.data.model.response.GetCommissionResponse;
import com.solrolor.www.lib.mvp.MvpView;

public interface CommissionSettingView extends MvpView{
    void showCommission(GetCommissionResponse.ResultBean.Commission commission);
    void showStatus(String title, String status);
}
