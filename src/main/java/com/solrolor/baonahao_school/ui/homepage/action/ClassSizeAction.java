/*
 * Home-page menu action whose navigation hook opens ClassDetailActivity through visitActivity(),
 * with null as the second argument and "1" as the third.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.bi.activity.ClassDetailActivity;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;

public class ClassSizeAction extends HomePageAction {
    public ClassSizeAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter presenter) {
        super(activity, item, presenter);
    }

    @Override
    public void tumpClick() {
        ClassDetailActivity.start(visitActivity(),null,"1");
    }
}
