/*
 * Action for the alias capitalizing to "PerCapitaPassengerArrival"; tumpClick opens
 * JiaShiCangActivity with a one-entry map whose hash_name value is fixed for this action.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.ui.jiashicang.activity.JiaShiCangActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 人均代课量
 */
public class PerCapitaPassengerArrivalAction extends HomePageAction {

    public PerCapitaPassengerArrivalAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter homePageView) {
        super(activity, item, homePageView);
    }

    @Override
    public void tumpClick() {
        // A fresh map on each click holds the single hash_name entry that sets this entry point
        // apart from JiaShiCangAction, which passes null.
        Map<String, String> map = new HashMap<>();
        map.put("hash_name", "人均代课量");
        JiaShiCangActivity.start(activity, map);
    }
}
