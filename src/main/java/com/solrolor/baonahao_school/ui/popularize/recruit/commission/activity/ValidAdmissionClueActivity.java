package com.solrolor.baonahao_school.ui.popularize.recruit.commission.activity;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.presenter.CommissionDetailPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.view.CommissionPageView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

public class ValidAdmissionClueActivity extends BaseActivity implements CommissionPageView {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_valid_admission_clue;
    }



    @Override
    protected BasePresenter createPresenter() {
        // createPresenter delegates to showAd, so a subclass can override showAd to supply a
        // different CommissionDetailPresenter.
        return showAd();
    }

    protected CommissionDetailPresenter showAd() {
        return new CommissionDetailPresenter();
    }
}
