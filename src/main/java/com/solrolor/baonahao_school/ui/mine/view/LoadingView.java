/*
 * Extends MvpView with a single refresh call the presenter can trigger.
 */
package com.solrolor.baonahao_school.ui.mine.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface LoadingView extends MvpView {

  void refresh();
}
