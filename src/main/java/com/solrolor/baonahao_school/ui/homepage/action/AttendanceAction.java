/*
 * Home-page menu action whose navigation hook opens TimeTableActivity from the stored host
 * activity, using no data from the menu item.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.ui.timetable.activity.TimeTableActivity;

public class AttendanceAction extends HomePageAction {
    public AttendanceAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter presenter) {
        super(activity, item, presenter);
    }

    @Override
    public void tumpClick() {
        TimeTableActivity.start(activity);

    }
}
