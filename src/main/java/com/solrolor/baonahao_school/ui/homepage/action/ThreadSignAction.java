/*
 * Action for the alias capitalizing to "ThreadSign"; tumpClick starts SearchStudentActivity, and
 * when this item's statusX is "1" the factory also sets the thread-sign preference.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.crm.activity.SearchStudentActivity;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;

public class ThreadSignAction extends HomePageAction {

    /**
     * Keep the three-argument signature the factory looks up.
     */
    public ThreadSignAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter homePageView) {
        super(activity, item, homePageView);
    }

    @Override
    public void tumpClick() {
        SearchStudentActivity.start(activity);
    }
}
