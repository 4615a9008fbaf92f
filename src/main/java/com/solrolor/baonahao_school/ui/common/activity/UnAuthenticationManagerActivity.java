/*
 * Displays the activity_unauthenticate_manager layout as a page with no bound views or click
 * handlers of its own. Its behavior comes from the base activity: createPresenter hands it a
 * CommonFormPresenter made by newPresenter, and getLayoutId names the layout.
 */
package com.solrolor.baonahao_school.ui.common.activity;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.common.presenter.CommonFormPresenter;
import com.solrolor.baonahao_school.ui.common.views.UnAuthenticationManagerView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

public class UnAuthenticationManagerActivity extends BaseActivity implements UnAuthenticationManagerView {
    @Override
    protected BasePresenter createPresenter() {
        // The base class uses whatever presenter newPresenter returns, so overriding newPresenter swaps it for
        // this page.
        return newPresenter();
    }
    protected CommonFormPresenter newPresenter() {
        return new CommonFormPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_unauthenticate_manager;
    }

}
