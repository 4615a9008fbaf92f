/*
 * Home-page menu action whose navigation hook launches ChannelHarvestActivity from the stored host
 * activity, with no extra parameters taken from the menu item.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.activity.ChannelHarvestActivity;

public class ChannelHarvestAction extends HomePageAction {
    public ChannelHarvestAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter presenter) {
        super(activity, item, presenter);
    }

    @Override
    public void tumpClick() {
        ChannelHarvestActivity.launch(activity);
    }

}
