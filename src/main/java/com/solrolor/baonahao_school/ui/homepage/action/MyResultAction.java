/*
 * Action for the alias capitalizing to "MyResult"; tumpClick starts MyHarvestActivity from the
 * stored activity, so renaming this class changes which alias reaches that screen.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity.MyHarvestActivity;

/**
 * 我的收成
 */

public class MyResultAction extends HomePageAction {


    /**
     * Called by reflection from the factory with the activity, item and presenter.
     */
    public MyResultAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter homePageView) {
        super(activity, item, homePageView);
    }

    @Override
    public void tumpClick() {
        MyHarvestActivity.start(activity);
    }
}
