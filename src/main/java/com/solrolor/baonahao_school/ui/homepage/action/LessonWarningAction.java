/*
 * Action for the alias capitalizing to "LessonWarning", which starts LessonWarningActivity from
 * tumpClick.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.activity.LessonWarningActivity;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;

/**
 * 学员预警
 */

public class LessonWarningAction extends HomePageAction {


    public LessonWarningAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter homePageView) {
        super(activity, item, homePageView);
    }

    @Override
    public void tumpClick() {
        // Passes the result of visitActivity() rather than the activity field, as several other
        // actions in this package also do.
        LessonWarningActivity.start(visitActivity());
    }
}
