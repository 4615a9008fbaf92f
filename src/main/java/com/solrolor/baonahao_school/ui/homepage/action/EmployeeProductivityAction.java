/*
 * Home-page menu action that opens JiaShiCangActivity, passing a freshly built map whose only
 * entry is hash_name set to this action's fixed label.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.ui.jiashicang.activity.JiaShiCangActivity;

import java.util.HashMap;
import java.util.Map;

public class EmployeeProductivityAction extends HomePageAction {
    public EmployeeProductivityAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter presenter) {
        super(activity, item, presenter);
    }

    @Override
    public void tumpClick() {
        Map<String,String> map = new HashMap();
        map.put("hash_name", "员工产能");
        JiaShiCangActivity.start(activity,map);
    }
}
