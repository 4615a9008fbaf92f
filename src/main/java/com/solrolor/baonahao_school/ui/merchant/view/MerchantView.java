package com.solrolor.baonahao_school.ui.merchant.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * Merchant sign-up form of the older copy.
 */
public interface MerchantView extends MvpView {

    void onSubmitSuccess(String msg);
}
