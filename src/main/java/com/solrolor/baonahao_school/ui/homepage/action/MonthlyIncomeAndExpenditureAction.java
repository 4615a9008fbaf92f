/*
 * Action for the alias capitalizing to "MonthlyIncomeAndExpenditure"; tumpClick opens
 * JiGouDetailActivity through visitActivity(), with a null second argument and "1" as the third.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.bi.activity.JiGouDetailActivity;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;

/**
 * 月复课-实收收支
 */

public class MonthlyIncomeAndExpenditureAction extends HomePageAction {

    /**
     * The parameter order must match the lookup in HomePageActionFactory, or the default action is
     * returned.
     */
    public MonthlyIncomeAndExpenditureAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter homePageView) {
        super(activity, item, homePageView);
    }

    @Override
    public void tumpClick() {
        JiGouDetailActivity.start(visitActivity(), null, "1");
    }
}
