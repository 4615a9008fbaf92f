/*
 * Home-page menu action that starts JiaShiCangActivity with a newly built map containing just one
 * hash_name entry set to this action's fixed label.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.ui.jiashicang.activity.JiaShiCangActivity;

import java.util.HashMap;
import java.util.Map;

public class CancellationAmountAction extends HomePageAction {
    public CancellationAmountAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter presenter) {
        super(activity, item, presenter);
    }

    @Override
    public void tumpClick() {
        Map<String,String> map = new HashMap();
        map.put("hash_name", "课消金额");
        JiaShiCangActivity.start(activity,map);
    }
}
