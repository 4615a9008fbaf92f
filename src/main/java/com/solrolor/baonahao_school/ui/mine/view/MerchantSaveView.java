/*
 * Receives a Merchant to show, plus the needLabeling flag chosen by the presenter.
 */
package com.solrolor.baonahao_school.ui.mine.view;

import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.www.lib.mvp.MvpView;

public interface MerchantSaveView extends MvpView {

  void showMerchant(Merchant merchant, boolean needLabeling);
}
