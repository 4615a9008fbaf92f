/*
 * Action for the alias capitalizing to "TimelimitTeamRegist"; tumpClick starts
 * GroupPurchaseActivity from the stored activity.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity.GroupPurchaseActivity;

/**
 * 团队报名
 */

public class TimelimitTeamRegistAction extends HomePageAction {

    /**
     * The factory's reflective lookup needs this exact (Activity, Item, HomePagePresenter)
     * signature; otherwise it returns the default action.
     */
    public TimelimitTeamRegistAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter homePageView) {
        super(activity, item, homePageView);
    }

    @Override
    public void tumpClick() {
        GroupPurchaseActivity.start(activity);
    }
}
