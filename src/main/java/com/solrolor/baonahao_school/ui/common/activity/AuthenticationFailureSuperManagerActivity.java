/*
 * Shows the activity_authenticatefailure_supermanager layout with a single action. Tapping
 * CompleteData opens MerchantInformationDisplayActivity and closes this screen.
 */
package com.solrolor.baonahao_school.ui.common.activity;

import android.view.View;

import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.common.presenter.AuthenticationFailureSuperManagerPresenter;
import com.solrolor.baonahao_school.ui.common.views.AuthenticationFailureSuperManagerView;
import com.solrolor.baonahao_school.ui.mine.activity.MerchantInformationDisplayActivity;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

public class AuthenticationFailureSuperManagerActivity extends BaseActivity implements AuthenticationFailureSuperManagerView {



    @Override
    protected BasePresenter createPresenter() {
        // The presenter comes from newPresenter, which only creates an
        // AuthenticationFailureSuperManagerPresenter.
        return newPresenter();
    }

    protected AuthenticationFailureSuperManagerPresenter newPresenter() {
        return new AuthenticationFailureSuperManagerPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authenticatefailure_supermanager;
    }

    /**
     * Receives the view from the view binder's click listener; any id other than CompleteData
     * falls to default and does nothing.
     */
    @OnClick(R.id.CompleteData)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.CompleteData:
                ActivityNavigator.getInstance().startActivity(this, MerchantInformationDisplayActivity.class);
                // finish runs after the next screen is started, so going back from it skips this
                // screen.
                finish();
                break;
            default:
                break;
        }
    }
}
