/*
 * Action for the alias capitalizing to "PinXuanXiu"; tumpClick starts QianDaoActivity, whose name
 * differs from the alias.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.ui.qiandao.activity.QianDaoActivity;

public class PinXuanXiuAction extends HomePageAction {

    /**
     * The factory invokes this through reflection with the same three arguments.
     */
    public PinXuanXiuAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter homePageView) {
        super(activity, item, homePageView);
    }

    @Override
    public void tumpClick() {
        QianDaoActivity.start(activity);
    }
}
