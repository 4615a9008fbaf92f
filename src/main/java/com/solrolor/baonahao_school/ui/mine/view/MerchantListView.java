/*
 * Receives the whole list of Merchant records from the presenter in one call.
 */
package com.solrolor.baonahao_school.ui.mine.view;

import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface MerchantListView extends MvpView {

  void showMerchants(List<Merchant> merchants);
}
