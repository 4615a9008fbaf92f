package com.solrolor.baonahao_school.ui.mine.view;

import com.solrolor.baonahao.school.dao.LoginMerchant;
import com.solrolor.www.lib.mvp.MvpView;

public interface CommissionRateView extends MvpView {

    void onCommissionRateSaved(LoginMerchant loginMerchant);
}
