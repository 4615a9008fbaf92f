/*
 * Action matched to the alias capitalizing to "JiaShiCang"; its tumpClick opens JiaShiCangActivity
 * with a null map, unlike the actions here that pass a hash_name entry.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.ui.jiashicang.activity.JiaShiCangActivity;

public class JiaShiCangAction extends HomePageAction {
    public JiaShiCangAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter homePageView) {
        super(activity, item, homePageView);
    }

    @Override
    public void tumpClick() {
        // A null map means no hash_name is passed.
        JiaShiCangActivity.start(activity, null);
    }
}
