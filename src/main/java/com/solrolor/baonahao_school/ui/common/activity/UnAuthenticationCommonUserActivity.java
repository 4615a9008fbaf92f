/*
 * Shows a page with a single button, CompleteData, that sends the user to
 * MerchantBasicInformationActivity and then closes this page. The base activity gets its presenter
 * from createPresenter, which delegates to newPresenter and returns a CommonListPresenter. The
 * matching view binder attaches the button's listener, which calls onClick.
 */
package com.solrolor.baonahao_school.ui.common.activity;

import android.view.View;

import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.common.presenter.CommonListPresenter;
import com.solrolor.baonahao_school.ui.common.views.UnAuthenticationCommonUserView;
import com.solrolor.baonahao_school.ui.mine.activity.MerchantBasicInformationActivity;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

/**
 *  名称：老师未提交机构资料页面
 */

public class UnAuthenticationCommonUserActivity extends BaseActivity implements UnAuthenticationCommonUserView {
    @Override
    protected BasePresenter createPresenter() {
        // The base class uses whatever presenter newPresenter returns, so overriding newPresenter swaps it for
        // this page.
        return newPresenter();
    }
    protected CommonListPresenter newPresenter() {
        return new CommonListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notauthenticate_common_user;
    }
    /**
     * The id listed here must match the view the binder looks up; any other id reaching onClick
     * falls through the switch and does nothing.
     */
    @OnClick({R.id.CompleteData})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.CompleteData:
                ActivityNavigator.getInstance().startActivity(this, MerchantBasicInformationActivity.class);
                // Finishing right after starting the next page takes this page off the back stack,
                // so going back from the information form does not land here again.
                finish();
                break;

        }
    }
}
