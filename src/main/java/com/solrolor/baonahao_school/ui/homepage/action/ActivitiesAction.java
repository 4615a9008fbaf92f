/*
 * Home-page menu action whose navigation hook opens CouponActivitiesListActivity from the stored
 * host activity; the base class keeps the menu item and presenter given to the constructor.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.activity.CouponActivitiesListActivity;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;

public class ActivitiesAction extends HomePageAction {
    public ActivitiesAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter presenter) {
        super(activity, item, presenter);
    }

    @Override
    public void tumpClick() {

        CouponActivitiesListActivity.start(activity);

    }
}
