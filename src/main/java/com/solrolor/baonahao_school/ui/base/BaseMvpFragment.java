package com.solrolor.baonahao_school.ui.base;

import android.os.Bundle;
import android.view.View;

import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

/**
 * The lib's MVP fragment with the app's hooks: the presenter comes from createPresenterInstance()
 * (or getPresenter()), and initViews() runs once the views are bound.
 */
public abstract class BaseMvpFragment<V extends MvpView, P extends BasePresenter<V>>
        extends com.solrolor.www.lib.mvp.BaseMvpFragment<V, P> {

    @Override
    protected P createPresenter() {
        return (P) createPresenterInstance();
    }

    protected BasePresenter createPresenterInstance() {
        return getPresenter();
    }

    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    protected void initViews() {
    }
}
