/*
 * Receives a single Merchant record from the presenter for detail display.
 */
package com.solrolor.baonahao_school.ui.mine.view;

import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.www.lib.mvp.MvpView;

public interface MerchantDetailView extends MvpView {

  void showMerchantDetail(Merchant merchantModel);
}
