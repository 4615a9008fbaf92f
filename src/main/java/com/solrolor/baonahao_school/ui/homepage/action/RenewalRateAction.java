/*
 * Action for the alias capitalizing to "RenewalRate"; tumpClick opens JiaShiCangActivity with a
 * map holding one hash_name entry, the same pattern the per-capita and teacher productivity
 * actions use.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.ui.jiashicang.activity.JiaShiCangActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 续报率
 */

public class RenewalRateAction extends HomePageAction {


    public RenewalRateAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter homePageView) {
        super(activity, item, homePageView);
    }

    @Override
    public void tumpClick() {
        // The map is built on each click, so it never carries entries from an earlier call.
        Map<String, String> map = new HashMap<>();
        map.put("hash_name", "续报率");
        JiaShiCangActivity.start(activity, map);
    }
}
