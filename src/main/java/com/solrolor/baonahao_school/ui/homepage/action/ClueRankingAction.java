/*
 * Home-page menu action that launches ShuJuTongJiActivity with the relative page path
 * "view/CRM2/graph.html" and a null third argument, sharing that screen with the funnel action.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.crm.activity.ShuJuTongJiActivity;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;

public class ClueRankingAction extends HomePageAction {
    public ClueRankingAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter presenter) {
        super(activity, item, presenter);
    }

    @Override
    public void tumpClick() {
        ShuJuTongJiActivity.launch(visitActivity(), "view/CRM2/graph.html", null);
    }
}
