/*
 * Action for the alias capitalizing to "ReadingStatistics"; tumpClick opens
 * XueYuanTongJiDetailActivity through visitActivity() with the fixed argument "1".
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.bi.activity.XueYuanTongJiDetailActivity;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;

/**
 * 学员统计-阅读率
 */

public class ReadingStatisticsAction extends HomePageAction {

    /**
     * The factory reaches this constructor only by reflection, passing the activity, the menu item
     * and the presenter.
     */
    public ReadingStatisticsAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter homePageView) {
        super(activity, item, homePageView);
    }

    @Override
    public void tumpClick() {
        XueYuanTongJiDetailActivity.start(visitActivity(), "1");
    }
}
