/*
 * Adds a single reload request on top of the ListPageView contract.
 */
package com.solrolor.baonahao_school.ui.mine.view;

import com.solrolor.baonahao_school.ui.base.ListPageView;

public interface RetryView extends ListPageView {
  void reload();
}
