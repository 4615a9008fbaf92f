/*
 * Action chosen when the alias capitalizes to "MyThread"; tumpClick opens CRMActivity from the
 * stored activity.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.crm.activity.CRMActivity;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;

/**
 * 我的线索
 */

public class MyThreadAction extends HomePageAction {

    /**
     * These exact parameter types are what the factory's reflective lookup requires.
     */
    public MyThreadAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter homePageView) {
        super(activity, item, homePageView);
    }

    @Override
    public void tumpClick() {
        CRMActivity.start(activity);
    }
}
