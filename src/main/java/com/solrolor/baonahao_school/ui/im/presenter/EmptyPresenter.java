package com.solrolor.baonahao_school.ui.im.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;

/**
 * 空的presenter
 */

public class EmptyPresenter extends BasePresenterDecorator<Object>  {

}
