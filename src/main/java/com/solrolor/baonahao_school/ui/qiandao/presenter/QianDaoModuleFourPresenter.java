/*
 * Presenter returned by QianDaoModuleFourFragment.newPresenter. It adds nothing to
 * BasePresenterDecorator.
 */
package com.solrolor.baonahao_school.ui.qiandao.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.qiandao.view.QianDaoModuleFourView;

public class QianDaoModuleFourPresenter extends BasePresenterDecorator<QianDaoModuleFourView>
{
}
