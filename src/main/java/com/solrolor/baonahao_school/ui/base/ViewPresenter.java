package com.solrolor.baonahao_school.ui.base;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * Presenter for screens that only show views and load nothing.
 */
public class ViewPresenter<V extends MvpView> extends BasePresenterDecorator<V> {
}
