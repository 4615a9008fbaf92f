/*
 * Home-page menu action whose navigation hook opens ClassStatisticsActivity from the host activity
 * returned by visitActivity(), using nothing from the menu item.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.activity.ClassStatisticsActivity;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;

public class ClassStatisticsAction extends HomePageAction {
    public ClassStatisticsAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter presenter) {
        super(activity, item, presenter);
    }

    @Override
    public void tumpClick() {
        ClassStatisticsActivity.start(visitActivity());
    }
}
