package com.solrolor.baonahao_school.ui.common.activity;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.common.presenter.AuthenticationFailureManagerPresenter;
import com.solrolor.baonahao_school.ui.common.views.AuthenticationFailureManagerView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

public class AuthenticationFailureManagerActivity extends BaseActivity implements AuthenticationFailureManagerView {

    @Override
    protected BasePresenter createPresenter() {
        // The presenter comes from showAd. It is protected, so a subclass can override it to
        // supply a different presenter.
        return showAd();
    }

    protected AuthenticationFailureManagerPresenter showAd() {
        return new AuthenticationFailureManagerPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authenticatefailure_manager;
    }
}
