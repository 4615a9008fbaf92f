/*
 * Home-page menu action that opens JiaShiCangActivity, passing a map whose single hash_name entry
 * holds this action's fixed label; the other JiaShiCang actions differ only in that label.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.ui.jiashicang.activity.JiaShiCangActivity;

import java.util.HashMap;
import java.util.Map;

public class AverageUnitPriceAction extends HomePageAction {
    public AverageUnitPriceAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter presenter) {
        super(activity, item, presenter);
    }

    @Override
    public void tumpClick() {
        Map<String,String> map = new HashMap();
        map.put("hash_name", "平均客单价");
        JiaShiCangActivity.start(activity,map);
    }
}
