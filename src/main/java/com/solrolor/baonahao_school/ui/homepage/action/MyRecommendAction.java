/*
 * Action mapped from the alias capitalizing to "MyRecommend"; tumpClick starts
 * MyRecommendationActivity, a screen whose name differs from the alias-derived class name.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity.MyRecommendationActivity;

/**
 * 我的推荐
 */

public class MyRecommendAction extends HomePageAction {

    /**
     * The signature must stay (Activity, Item, HomePagePresenter) for the factory's
     * getDeclaredConstructor lookup.
     */
    public MyRecommendAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter homePageView) {
        super(activity, item, homePageView);
    }

    @Override
    public void tumpClick() {
        MyRecommendationActivity.start(activity);
    }
}
