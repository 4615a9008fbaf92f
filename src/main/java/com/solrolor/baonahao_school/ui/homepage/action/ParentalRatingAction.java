/*
 * Action selected for the alias capitalizing to "ParentalRating"; tumpClick opens
 * JiaZhangPingFenActivity through visitActivity() with the fixed argument "1".
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.bi.activity.JiaZhangPingFenActivity;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;

/**
 * 学年同比-家长评分
 */

public class ParentalRatingAction extends HomePageAction {

    /**
     * The factory passes the activity, item and presenter here through a reflective newInstance
     * call.
     */
    public ParentalRatingAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter homePageView) {
        super(activity, item, homePageView);
    }

    @Override
    public void tumpClick() {
        JiaZhangPingFenActivity.start(visitActivity(), "1");
    }
}
