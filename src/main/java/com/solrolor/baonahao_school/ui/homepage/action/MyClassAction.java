/*
 * Action the factory builds for the alias capitalizing to "MyClass", starting MyClassActivity from
 * the stored activity in tumpClick.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.activity.MyClassActivity;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;

public class MyClassAction extends HomePageAction {


    /**
     * Reached only through reflection, so this constructor is required even though no direct call
     * to it appears.
     */
    public MyClassAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter homePageView) {
        super(activity, item, homePageView);
    }

    @Override
    public void tumpClick() {
        //我的班级
        MyClassActivity.start(activity);
    }
}
