/*
 * Binds BasePresenter to the plain MvpView and gives both data callbacks empty bodies.
 */
package com.solrolor.www.lib.mvp.view;

import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

/**
 * 仅用于方便无数据请求的类继承
 */
public class SimplePresenter extends BasePresenter<MvpView> {


    @Override
    public void refreshData() {

    }

    @Override
    public void loadData() {

    }
}
