/*
 * Declares a screen that inflates activity_valid_admission_clue, acts as a CommissionPageView, and
 * gets its CommissionDetailPresenter from newPresenter when the base activity asks createPresenter
 * for one.
 */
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
        // createPresenter delegates to newPresenter, so a subclass can override newPresenter to supply a
        // different CommissionDetailPresenter.
        return newPresenter();
    }

    /**
     * Default factory that builds a new presenter on every call, so only the instance returned
     * through createPresenter is the one the base activity holds.
     */
    protected CommissionDetailPresenter newPresenter() {
        return new CommissionDetailPresenter();
    }
}
