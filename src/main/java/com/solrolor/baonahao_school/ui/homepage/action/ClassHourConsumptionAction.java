/*
 * Home-page menu action whose navigation hook opens ShouKeDetailActivity through visitActivity(),
 * passing the fixed string "1" as the second argument.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.bi.activity.ShouKeDetailActivity;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;

public class ClassHourConsumptionAction extends HomePageAction {
    public ClassHourConsumptionAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter presenter) {
        super(activity, item, presenter);
    }

    @Override
    public void tumpClick() {
        ShouKeDetailActivity.start(visitActivity(),"1");
    }
}
