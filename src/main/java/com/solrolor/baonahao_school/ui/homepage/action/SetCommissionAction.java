/*
 * Action for the alias capitalizing to "SetCommission"; tumpClick starts YongJinSettingActivity
 * from the stored activity.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.activity.YongJinSettingActivity;

/**
 * 佣金设置
 */

public class SetCommissionAction extends HomePageAction {

    /**
     * Keep this three-argument form; the factory's getDeclaredConstructor lookup fails on any
     * other and falls back to the default action.
     */
    public SetCommissionAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter homePageView) {
        super(activity, item, homePageView);
    }

    @Override
    public void tumpClick() {
        YongJinSettingActivity.start(activity);
    }
}
