/*
 * Presenter returned by QianDaoModuleThreeFragment.newPresenter. It adds nothing to
 * BasePresenterDecorator.
 */
package com.solrolor.baonahao_school.ui.qiandao.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.qiandao.view.QianDaoModuleThreeView;

public class QianDaoModuleThreePresenter extends BasePresenterDecorator<QianDaoModuleThreeView>
{
}
