/*
 * Told when the distribution setting is saved, with the merchant the server returned.
 */
package com.solrolor.baonahao_school.ui.mine.view;

import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.www.lib.mvp.MvpView;

public interface CommissionRateView extends MvpView {

    void onCommissionRateSaved(Merchant loginMerchant);
}
