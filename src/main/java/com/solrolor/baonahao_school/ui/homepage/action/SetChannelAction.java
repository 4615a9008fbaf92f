/*
 * Action for the alias capitalizing to "SetChannel"; tumpClick starts ChannelManagementActivity
 * from the stored activity.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.activity.ChannelManagementActivity;

/**
 * 渠道设置
 */

public class SetChannelAction extends HomePageAction {

    /**
     * Created only through the factory's reflective newInstance, which needs exactly these three
     * parameter types.
     */
    public SetChannelAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter homePageView) {
        super(activity, item, homePageView);
    }

    @Override
    public void tumpClick() {
        ChannelManagementActivity.start(activity);
    }
}
