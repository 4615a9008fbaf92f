/*
 * View contract for showing one registration detail result, or instead an empty page of a given
 * type with a custom message.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view;

import com.solrolor.baonahao_school.data.model.response.RegistrationDetailsResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

/**
 * desc  : 报名列表VIEW
 */
public interface RegistrationDetailsView extends MvpView {
    void showRegistrationDetails(RegistrationDetailsResponse.ResultBean resultBean);//显示报名者详情

    void showEmptyMessage(EmptyPageLayout.EmptyType emptyType, String message);
}
