/*
 * Home-page menu action whose navigation hook opens CourseLibraryActivity from the stored host
 * activity, without using the item or presenter.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity.CourseLibraryActivity;

public class CourseAction extends HomePageAction {
    public CourseAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter presenter) {
        super(activity, item, presenter);
    }

    @Override
    public void tumpClick() {
        CourseLibraryActivity.start(activity);
    }
}
