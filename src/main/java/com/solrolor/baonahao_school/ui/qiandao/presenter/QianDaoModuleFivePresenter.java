/*
 * Empty presenter typed on QianDaoModuleFiveView. All its behaviour comes from
 * BasePresenterDecorator.
 */
package com.solrolor.baonahao_school.ui.qiandao.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.qiandao.view.QianDaoModuleFiveView;

public class QianDaoModuleFivePresenter extends BasePresenterDecorator<QianDaoModuleFiveView>
{
}
