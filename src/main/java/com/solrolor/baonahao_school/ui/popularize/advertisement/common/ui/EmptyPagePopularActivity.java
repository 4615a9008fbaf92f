/*
 * Hosts the activity_emptypage_popular layout as an EmptyPageView. Its presenter is an
 * AdPresenterDecorator, created through newPresenter(). The view interface declares no methods, so
 * the presenter can rely only on the base MvpView contract.
 */
package com.solrolor.baonahao_school.ui.popularize.advertisement.common.ui;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.popularize.advertisement.common.presenter.AdPresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.advertisement.common.view.EmptyPageView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

public class EmptyPagePopularActivity extends BaseActivity implements EmptyPageView{

    @Override
    protected BasePresenter createPresenter() {
        // The presenter comes from newPresenter() so a subclass can override it to supply another
        // presenter.
        return newPresenter();
    }

    /**
     * Subclasses that need a different decorator override this method, and its return type keeps
     * the result an AdPresenterDecorator.
     */
    protected AdPresenterDecorator newPresenter() {
        return new AdPresenterDecorator();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_emptypage_popular;
    }
}
