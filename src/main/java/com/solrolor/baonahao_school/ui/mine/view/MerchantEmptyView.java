/*
 * The presenter either delivers a Merchant for display or an empty-page type when there is nothing
 * to show.
 */
package com.solrolor.baonahao_school.ui.mine.view;

import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

public interface MerchantEmptyView extends MvpView {

  void showMerchantInfo(Merchant merchant);

  void showEmptyState(EmptyPageLayout.EmptyType type);
}
