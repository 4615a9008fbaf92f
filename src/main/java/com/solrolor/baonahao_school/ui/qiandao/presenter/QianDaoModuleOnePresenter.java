package com.solrolor.baonahao_school.ui.qiandao.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.www.lib.mvp.MvpView;

/**
 * Typed on MvpView; QianDaoModuleOneFragment implements no module view interface.
 */
public class QianDaoModuleOnePresenter extends BasePresenterDecorator<MvpView>
{
}
