/*
 * Home-page menu action whose navigation hook launches ArriveStudentActivity, reaching the host
 * through visitActivity(), which returns the same activity field the base class stores.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.crm.activity.ArriveStudentActivity;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;

public class ArriveStudentAction extends HomePageAction {
    public ArriveStudentAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter presenter) {
        super(activity, item, presenter);
    }

    @Override
    public void tumpClick() {
        ArriveStudentActivity.launch(visitActivity());
    }
}
