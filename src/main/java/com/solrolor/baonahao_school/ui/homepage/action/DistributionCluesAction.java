/*
 * Home-page menu action whose navigation hook opens GongHaiActivity from the stored host activity,
 * with no parameters taken from the menu item.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.crm.activity.GongHaiActivity;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;

public class DistributionCluesAction extends HomePageAction {
    public DistributionCluesAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter presenter) {
        super(activity, item, presenter);
    }

    @Override
    public void tumpClick() {
        GongHaiActivity.start(activity);
    }
}
