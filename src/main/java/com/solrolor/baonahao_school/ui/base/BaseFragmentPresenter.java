package com.solrolor.baonahao_school.ui.base;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * Base presenter of the fragments built on BaseMvpFragment.
 */
public class BaseFragmentPresenter<V extends MvpView> extends BasePresenterDecorator<V> {
}
