/*
 * Lets a presenter read a code string from its view.
 */
package com.solrolor.baonahao_school.ui.mine.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface CodeView extends MvpView {

  String getCode();

}
