package com.solrolor.baonahao_school.ui.im.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.www.lib.mvp.MvpView;

/**
 * Adds nothing of its own. Binding to MvpView lets it attach to a view of any type.
 */
public class ObjectPresenter extends BasePresenterDecorator<MvpView> {
}
