/*
 * Action for the alias capitalizing to "PasteAd"; tumpClick starts PasteAdsActivity from the
 * stored activity.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.ui.popularize.advertisement.pasteads.ui.PasteAdsActivity;

/**
 * 粘贴单设置
 */

public class PasteAdAction extends HomePageAction {

    /**
     * Looked up by exact parameter types, so adding or reordering parameters makes the factory
     * return the default action instead.
     */
    public PasteAdAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter homePageView) {
        super(activity, item, homePageView);
    }

    @Override
    public void tumpClick() {
        PasteAdsActivity.start(activity);
    }
}
