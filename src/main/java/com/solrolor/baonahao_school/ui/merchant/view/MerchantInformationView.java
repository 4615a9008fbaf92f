package com.solrolor.baonahao_school.ui.merchant.view;

import com.solrolor.baonahao.school.dao.Merchant;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * Single merchant field editor of the older copy.
 */
public interface MerchantInformationView extends MvpView {

    void onMerchantLoaded(Merchant merchant);
}
