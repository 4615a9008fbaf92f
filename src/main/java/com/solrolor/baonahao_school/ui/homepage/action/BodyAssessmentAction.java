/*
 * Home-page menu action whose navigation hook opens BodyAssesmentListActivity, obtaining the host
 * activity through visitActivity() rather than the field directly.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.chengzhang.activity.BodyAssesmentListActivity;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;

public class BodyAssessmentAction extends HomePageAction {
    public BodyAssessmentAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter presenter) {
        super(activity, item, presenter);
    }

    @Override
    public void tumpClick() {
        BodyAssesmentListActivity.start(visitActivity());
    }
}
