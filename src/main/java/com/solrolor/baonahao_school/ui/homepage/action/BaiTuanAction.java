/*
 * Home-page menu action whose navigation hook opens BaiTuanActivity from the stored host activity,
 * ignoring the menu item's fields.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.baituan.activity.BaiTuanActivity;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;

public class BaiTuanAction extends HomePageAction {
    public BaiTuanAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter presenter) {
        super(activity, item, presenter);
    }

    @Override
    public void tumpClick() {
        BaiTuanActivity.start(activity);
    }
}
