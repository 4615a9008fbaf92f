/*
 * Action the factory makes for the alias capitalizing to "RankOfContinuedNewspaper"; tumpClick
 * starts JiGouXuBaoLvActivity with visitActivity().
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.bi.activity.JiGouXuBaoLvActivity;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;

/**
 * 续报率-排行榜
 */

public class RankOfContinuedNewspaperAction extends HomePageAction {

    /**
     * Keep these parameter types, since the factory's getDeclaredConstructor call matches them
     * exactly and otherwise falls back to the default action.
     */
    public RankOfContinuedNewspaperAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter homePageView) {
        super(activity, item, homePageView);
    }

    @Override
    public void tumpClick() {
        JiGouXuBaoLvActivity.start(visitActivity());
    }
}
