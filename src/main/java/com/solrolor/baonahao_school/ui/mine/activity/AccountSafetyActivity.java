/*
 * Account-safety menu screen that routes each of its two entries to its own settings activity. The
 * binder sends taps on loginPassword and payPassword to onClick, which switches on the view id and
 * starts either ModifyPwdActivity or PayPasswordSettingActivity through ActivityNavigator. The
 * presenter comes from buildPresenter, which is protected, so a subclass can supply a different
 * one.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.view.View;

import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.presenter.AccountSafetyPresenter;
import com.solrolor.baonahao_school.ui.mine.view.CardSelectView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

public class AccountSafetyActivity extends BaseActivity implements CardSelectView {
    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_safety;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    /**
     * Only these two ids reach this method; any other id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.loginPassword,R.id.payPassword})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.loginPassword:
                // getHostActivity() supplies the context that the navigator starts the new screen
                // from.
                ActivityNavigator.getInstance().startActivity(getHostActivity(),ModifyPwdActivity.class);
                break;
            case R.id.payPassword:
                ActivityNavigator.getInstance().startActivity(getHostActivity(),PayPasswordSettingActivity.class);
                break;
        }
    }

    protected AccountSafetyPresenter buildPresenter() {
        return new AccountSafetyPresenter();
    }
}
