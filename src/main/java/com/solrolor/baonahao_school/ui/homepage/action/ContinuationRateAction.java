/*
 * Home-page menu action that opens BanjiXuBaoLvActivity for the campus currently held by
 * XiaoQuPopupWindow, read at click time, plus the fixed string "1".
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.bi.activity.BanjiXuBaoLvActivity;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.widget.xiaoqu.XiaoQuPopupWindow;

public class ContinuationRateAction extends HomePageAction {
    public ContinuationRateAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter presenter) {
        super(activity, item, presenter);
    }

    @Override
    public void tumpClick() {
        BanjiXuBaoLvActivity.start(visitActivity(), XiaoQuPopupWindow.getCurrentCampus(),"1");
    }
}
