/*
 * View contract through which a presenter reads the view's current text.
 */
package com.solrolor.baonahao_school.ui.enter.contract;

import com.solrolor.www.lib.mvp.MvpView;

public interface TextProvider extends MvpView{
    String getText();
}
