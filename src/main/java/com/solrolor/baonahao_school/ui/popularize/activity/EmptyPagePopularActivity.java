package com.solrolor.baonahao_school.ui.popularize.activity;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.popularize.presenter.EmptyPagePopularPresenter;
import com.solrolor.baonahao_school.ui.popularize.view.EmptyPagePopularView;

/**
 * Holds no views or listeners of its own. Only the layout and the presenter are supplied here.
 */
public class EmptyPagePopularActivity extends BaseActivity implements EmptyPagePopularView
{

    @Override
    protected int getLayoutId() {
        return 2130968606;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return createEmptyPagePresenter();
    }

    /**
     * A separate hook, so a subclass can return another presenter without overriding
     * createPresenterInstance.
     */
    protected EmptyPagePopularPresenter createEmptyPagePresenter() {
        return new EmptyPagePopularPresenter();
    }
}
