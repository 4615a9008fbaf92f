/*
 * An admissions-officer hub screen that only routes: each of its three buttons opens another
 * screen through ActivityNavigator, and its presenter comes from createPresenter.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import android.view.View;

import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter.AdmissionsPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.BesroView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

public class AdmissionOfficerActivity extends BaseActivity implements BesroView {
    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    /**
     * Protected so a subclass can return a different AdmissionsPresenter; providePresenter hands
     * whatever this returns to the base class.
     */
    protected AdmissionsPresenter createPresenter() {
        return new AdmissionsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_admission_officer;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    /**
     * One handler serves all three ids wired up by the generated view binder. The view's id picks
     * the screen to open, and an id outside these three falls through without navigating.
     */
    @OnClick({R.id.courseLibrary, R.id.myRecommendation, R.id.myHarvest})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.courseLibrary:
                ActivityNavigator.getInstance().navigate(this, CourseLibraryActivity.class);
                break;
            case R.id.myRecommendation:
                ActivityNavigator.getInstance().navigate(this, MyRecommendationActivity.class);
                break;
            case R.id.myHarvest:
                ActivityNavigator.getInstance().navigate(this, MyHarvestActivity.class);
                break;
        }
    }
}
