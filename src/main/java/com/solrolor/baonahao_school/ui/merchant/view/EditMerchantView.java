package com.solrolor.baonahao_school.ui.merchant.view;

import com.solrolor.baonahao.school.dao.Merchant;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * Merchant edit screen of the older copy.
 */
public interface EditMerchantView extends MvpView {

    void onMerchantSaved(Merchant merchant);
}
