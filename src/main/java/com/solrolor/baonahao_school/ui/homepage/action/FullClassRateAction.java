package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.ui.jiashicang.activity.JiaShiCangActivity;

import java.util.HashMap;
import java.util.Map;

public class FullClassRateAction extends HomePageAction {
    public FullClassRateAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter presenter) {
        super(activity, item, presenter);
    }

    @Override
    public void tumpClick() {
        // The "hash_name" string is the only difference from the other JiaShiCangActivity tiles,
        // so keep it exactly as written.
        Map<String,String> map = new HashMap();
        map.put("hash_name", "满班率");
        JiaShiCangActivity.start(activity,map);
    }
}
