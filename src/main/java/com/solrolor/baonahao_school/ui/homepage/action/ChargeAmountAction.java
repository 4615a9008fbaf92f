/*
 * Home-page menu action that opens JiaShiCangActivity, handing it a one-entry map whose hash_name
 * value is the fixed label written below.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.ui.jiashicang.activity.JiaShiCangActivity;

import java.util.HashMap;
import java.util.Map;

public class ChargeAmountAction extends HomePageAction {
    public ChargeAmountAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter presenter) {
        super(activity, item, presenter);
    }

    @Override
    public void tumpClick() {
        Map<String,String> map = new HashMap();
        map.put("hash_name", "收费金额");
        JiaShiCangActivity.start(activity,map);
    }
}
