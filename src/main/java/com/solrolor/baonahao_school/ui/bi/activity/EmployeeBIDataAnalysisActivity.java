/*
 * Entry screen for employee BI data. It sets the status bar color during setup, then lets ivBack
 * close the screen and userRecruitment open UserRecruitmentActivity. Clicks on both ids come
 * through the generated binder, which calls onClick.
 */
package com.solrolor.baonahao_school.ui.bi.activity;

import android.view.View;

import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.bi.presenter.BiPresenter;
import com.solrolor.baonahao_school.ui.bi.view.BIFilterView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.statusbar.StatusBarUtils;

public class EmployeeBIDataAnalysisActivity extends BaseActivity implements BIFilterView {

    @Override
    protected BasePresenter providePresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The color is set after the base setup has run.
        StatusBarUtils.setColor(getHostActivity(), R.color.recommendColor);
    }

    /**
     * Supplies a BiPresenter through providePresenter, and nothing in this class calls it
     * directly.
     */
    protected BiPresenter newPresenter() {
        return new BiPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_employeebi_data_analysis;
    }

    @OnClick({R.id.ivBack, R.id.userRecruitment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.userRecruitment:
                // Opens the recruitment screen without extras and does not call finish, so this
                // screen stays on the back stack.
                ActivityNavigator.getInstance().startActivity(this, UserRecruitmentActivity.class);
                break;
        }
    }

}
