/*
 * Action for the alias capitalizing to "StudentShift"; tumpClick starts StudentShiftActivity with
 * visitActivity() rather than the activity field.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.activity.StudentShiftActivity;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;

/**
 * 学员转班
 */

public class StudentShiftAction extends HomePageAction {

    /**
     * The factory calls this constructor by reflection with the activity, item and presenter it
     * received.
     */
    public StudentShiftAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter homePageView) {
        super(activity, item, homePageView);
    }

    @Override
    public void tumpClick() {
        StudentShiftActivity.start(visitActivity());
    }
}
