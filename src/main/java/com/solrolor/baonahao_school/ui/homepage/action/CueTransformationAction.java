/*
 * Home-page menu action that launches ShuJuTongJiActivity on the relative page
 * "view/CRM2/graph_funnel.html" with a null third argument, the same screen the ranking action
 * uses.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.crm.activity.ShuJuTongJiActivity;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;

public class CueTransformationAction extends HomePageAction {
    public CueTransformationAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter presenter) {
        super(activity, item, presenter);
    }

    @Override
    public void tumpClick() {
        ShuJuTongJiActivity.launch(visitActivity(), "view/CRM2/graph_funnel.html", null);
    }
}
