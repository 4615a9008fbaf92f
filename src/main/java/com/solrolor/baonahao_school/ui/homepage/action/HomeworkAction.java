/*
 * Home-page action the factory creates for the alias that capitalizes to "Homework"; its tumpClick
 * opens KeChengListActivity.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.ui.homework.activity.KeChengListActivity;

public class HomeworkAction extends HomePageAction {

    /**
     * Keep exactly these parameter types, since the factory finds this constructor with
     * getDeclaredConstructor and otherwise returns the default action.
     */
    public HomeworkAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter homePageView) {
        super(activity, item, homePageView);
    }

    @Override
    public void tumpClick() {
        //课程列表
        KeChengListActivity.start(activity, false, null);
    }
}
