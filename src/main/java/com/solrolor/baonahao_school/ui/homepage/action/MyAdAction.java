package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.ui.popularize.advertisement.myads.ui.MyAdsActivity;

/**
 * 我的电子广告
 */

public class MyAdAction extends HomePageAction {

    /**
     * Keep the (Activity, Item, HomePagePresenter) constructor that the factory looks up, otherwise the
     * default action is used.
     */
    public MyAdAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter homePageView) {
        super(activity, item, homePageView);
    }

    @Override
    public void tumpClick() {
        MyAdsActivity.start(activity);
    }
}
