package com.solrolor.baonahao_school.ui.merchant.view;

import com.solrolor.baonahao.school.dao.Merchant;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * Merchant information screen of the older copy.
 */
public interface MerchantInformationView2 extends MvpView {

    void onMerchantLoaded(Merchant merchant);
}
