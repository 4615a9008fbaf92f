/*
 * Empty presenter typed on QianDaoModuleTwoView. All its behaviour is inherited from
 * BasePresenterDecorator.
 */
package com.solrolor.baonahao_school.ui.qiandao.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.qiandao.view.QianDaoModuleTwoView;

public class QianDaoModuleTwoPresenter extends BasePresenterDecorator<QianDaoModuleTwoView>
{
}
