/*
 * Action for the alias capitalizing to "TimelimitRegist"; tumpClick starts HungerMarketingActivity
 * from the stored activity.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity.HungerMarketingActivity;

public class TimelimitRegistAction extends HomePageAction {

    /**
     * Only the factory builds this, by reflection, so the constructor's exact parameter types must
     * not change.
     */
    public TimelimitRegistAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter homePageView) {
        super(activity, item, homePageView);
    }

    @Override
    public void tumpClick() {
        //饥饿营销
        HungerMarketingActivity.start(activity);
    }
}
