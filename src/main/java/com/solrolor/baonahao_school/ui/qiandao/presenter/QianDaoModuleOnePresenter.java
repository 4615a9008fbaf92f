package com.solrolor.baonahao_school.ui.qiandao.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;

/**
 * Typed on Object; QianDaoModuleOneFragment implements no module view interface.
 */
public class QianDaoModuleOnePresenter extends BasePresenterDecorator<Object>
{
}
