/*
 * Home-page menu action that opens JiaShiCangActivity with a one-entry parameter map instead of
 * its own screen.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.ui.jiashicang.activity.JiaShiCangActivity;

import java.util.HashMap;
import java.util.Map;

public class AverageShiftCapacityAction extends HomePageAction {
    public AverageShiftCapacityAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter presenter) {
        super(activity, item, presenter);
    }

    @Override
    public void tumpClick() {
        // Each click builds a fresh map holding only the hash_name key with a fixed label, which
        // is passed straight to JiaShiCangActivity.start.
        Map<String,String> map = new HashMap();
        map.put("hash_name", "平均班容量");
        JiaShiCangActivity.start(activity,map);
    }
}
