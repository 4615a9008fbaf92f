/*
 * Action created for the alias capitalizing to "Moments"; tumpClick calls MonmentsActivity.launch
 * with the stored activity rather than a start method.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.ui.moments.activity.MonmentsActivity;

/**
 * 朋友圈
 */

public class MomentsAction extends HomePageAction {


    /**
     * The factory calls this three-argument constructor by reflection; any other signature is not
     * found.
     */
    public MomentsAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter homePageView) {
        super(activity, item, homePageView);
    }

    @Override
    public void tumpClick() {
        MonmentsActivity.launch(activity);
    }
}
