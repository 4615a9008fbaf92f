/*
 * Lets a presenter switch the view to the tab at a given index.
 */
package com.solrolor.baonahao_school.ui.mine.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface ProgressView extends MvpView {

  void selectTab(int index);

}
