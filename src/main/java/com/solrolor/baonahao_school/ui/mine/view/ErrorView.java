/*
 * Adds message display and a reload request to the ListPageView contract.
 */
package com.solrolor.baonahao_school.ui.mine.view;

import com.solrolor.baonahao_school.ui.base.ListPageView;

public interface ErrorView extends ListPageView {
  void showMessage(String msg);

  void reload();
}
