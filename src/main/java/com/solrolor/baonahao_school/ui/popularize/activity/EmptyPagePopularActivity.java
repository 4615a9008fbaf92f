/*
 * Supplies a fixed layout id and an AdPresenterDecorator presenter through BaseActivity's
 * getLayoutId and createPresenter overrides. It declares itself an EmptyPageView but adds no view
 * methods of its own.
 */
package com.solrolor.baonahao_school.ui.popularize.activity;

import com.solrolor.baonahao_school.R;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.popularize.advertisement.common.presenter.AdPresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.advertisement.common.view.EmptyPageView;

public class EmptyPagePopularActivity extends BaseActivity implements EmptyPageView
{

    @Override
    protected int getLayoutId() {
        return R.layout.activity_emptypage_popular;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Each call builds a new decorator, and createEmptyPagePresenter decides which one.
        return createEmptyPagePresenter();
    }

    /**
     * A separate hook, so a subclass can return another presenter without overriding
     * createPresenter.
     */
    protected AdPresenterDecorator createEmptyPagePresenter() {
        return new AdPresenterDecorator();
    }
}
