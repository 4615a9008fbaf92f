/*
 * Home-page menu action whose navigation hook opens HomeWorkListActivity from the stored host
 * activity, taking no data from the menu item.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.ui.homework.activity.HomeWorkListActivity;

public class CorrectHomeworkAction extends HomePageAction {
    public CorrectHomeworkAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter presenter) {
        super(activity, item, presenter);
    }

    @Override
    public void tumpClick() {
        HomeWorkListActivity.start(activity);
    }
}
