/*
 * Action for the alias capitalizing to "OperationDaily", whose tumpClick starts
 * OperationDailyActivity with visitActivity() instead of the activity field.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.business.activity.OperationDailyActivity;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;

/**
 * 经营日报-课消报表
 */

public class OperationDailyAction extends HomePageAction {

    /**
     * Keep this signature; a NoSuchMethodException in the factory falls back to the default action
     * and shows a load-failure message.
     */
    public OperationDailyAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter homePageView) {
        super(activity, item, homePageView);
    }

    @Override
    public void tumpClick() {
        OperationDailyActivity.start(visitActivity());
    }
}
