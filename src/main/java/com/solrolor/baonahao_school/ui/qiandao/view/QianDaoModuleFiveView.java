/*
 * Declares no methods beyond MvpView. It types QianDaoModuleFivePresenter.
 */
package com.solrolor.baonahao_school.ui.qiandao.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface QianDaoModuleFiveView extends MvpView
{
}
