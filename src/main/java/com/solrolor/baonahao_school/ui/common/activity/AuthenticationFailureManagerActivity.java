package com.solrolor.baonahao_school.ui.common.activity;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.common.presenter.AuthenticationFailureManagerPresenter;
import com.solrolor.baonahao_school.ui.common.views.AuthenticationFailureManagerView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

public class AuthenticationFailureManagerActivity extends BaseActivity implements AuthenticationFailureManagerView {

    @Override
    protected BasePresenter createPresenter() {
        // The presenter comes from newPresenter. It is protected, so a subclass can override it to
        // supply a different presenter.
        return newPresenter();
    }

    protected AuthenticationFailureManagerPresenter newPresenter() {
        return new AuthenticationFailureManagerPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authenticatefailure_manager;
    }
}
