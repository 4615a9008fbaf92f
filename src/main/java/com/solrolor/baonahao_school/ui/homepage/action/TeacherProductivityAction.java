/*
 * Action for the alias capitalizing to "TeacherProductivity"; tumpClick opens JiaShiCangActivity
 * with a single fixed hash_name entry, like the renewal-rate and per-capita actions.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.ui.jiashicang.activity.JiaShiCangActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 教师产能
 */

public class TeacherProductivityAction extends HomePageAction {

    public TeacherProductivityAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter homePageView) {
        super(activity, item, homePageView);
    }

    @Override
    public void tumpClick() {
        // A new HashMap each time means the single hash_name entry is all that is passed to
        // JiaShiCangActivity.
        Map<String, String> map = new HashMap<>();
        map.put("hash_name", "教师产能");
        JiaShiCangActivity.start(activity, map);
    }
}
