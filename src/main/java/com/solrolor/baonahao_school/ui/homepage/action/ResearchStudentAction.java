/*
 * Action for the alias capitalizing to "ResearchStudent"; tumpClick calls
 * AdmissionOfficerManagementActivity.startActivity with the stored activity.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.activity.AdmissionOfficerManagementActivity;

/**
 * 招生官管理
 */

public class ResearchStudentAction extends HomePageAction {


    /**
     * The parameter list must match the factory's reflective lookup exactly, or the factory logs a
     * method-load failure and returns the default action.
     */
    public ResearchStudentAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter homePageView) {
        super(activity, item, homePageView);
    }

    @Override
    public void tumpClick() {
        AdmissionOfficerManagementActivity.startActivity(activity);
    }
}
