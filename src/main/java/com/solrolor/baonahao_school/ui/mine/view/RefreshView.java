package com.solrolor.baonahao_school.ui.mine.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * Adds a single call, showAccountStatus, which redraws the trial, auth and merchant status.
 */
public interface RefreshView extends MvpView {

  void showAccountStatus();
}
