/*
 * Entry screen for merchant BI analysis. It colors the status bar and offers a back button and a
 * link to the user recruitment page, both handled in onClick.
 */
package com.solrolor.baonahao_school.ui.bi.activity;

import android.view.View;

import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.bi.presenter.BiEmptyPresenterC;
import com.solrolor.baonahao_school.ui.bi.view.BIChartView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.statusbar.StatusBarUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

/**
 * 功能：商户bi数据分析
 */

public class MerchantBIDataAnalysisActivity extends BaseActivity implements BIChartView {

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        StatusBarUtils.setStatusBarColor(getHostActivity(), R.color.recommendColor);
    }

    /**
     * The return type is narrowed to BiEmptyPresenterC, and createPresenter hands it on as a plain
     * BasePresenter.
     */
    protected BiEmptyPresenterC newPresenter() {
        return new BiEmptyPresenterC();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchantbi_data_analysis;
    }

    /**
     * Both ids are wired by the view binder, and any other id falls through the switch with no
     * effect. ivBack closes this screen; userRecruitment opens UserRecruitmentActivity with no
     * extras.
     */
    @OnClick({R.id.userRecruitment, R.id.ivBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.userRecruitment:
                ActivityNavigator.getInstance().navigate(this, UserRecruitmentActivity.class);
                break;
        }
    }

}
