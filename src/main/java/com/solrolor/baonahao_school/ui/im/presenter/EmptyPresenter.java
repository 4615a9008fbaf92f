package com.solrolor.baonahao_school.ui.im.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.www.lib.mvp.MvpView;

/**
 * 空的presenter
 */

public class EmptyPresenter extends BasePresenterDecorator<MvpView>  {

}
