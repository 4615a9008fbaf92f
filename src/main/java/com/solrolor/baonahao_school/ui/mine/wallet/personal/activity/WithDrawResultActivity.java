/*
 * Shows the withdrawal result layout and adds no behavior of its own. Its presenter is a plain
 * BasePresenterDecorator typed on MvpView, which a subclass can swap by overriding newPresenter.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.activity;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

public class WithDrawResultActivity extends BaseActivity implements MvpView {

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected BasePresenterDecorator<MvpView> newPresenter() {
        return new BasePresenterDecorator<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_result;
    }

}
