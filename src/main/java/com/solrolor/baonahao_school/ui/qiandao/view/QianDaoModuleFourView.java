/*
 * Implemented by QianDaoModuleFourFragment. It adds no methods to MvpView.
 */
package com.solrolor.baonahao_school.ui.qiandao.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface QianDaoModuleFourView extends MvpView
{
}
