package com.solrolor.baonahao_school.ui.mine.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * Adds a single call, getChartType, which returns nothing.
 */
public interface RefreshView extends MvpView {

  void getChartType();
}
