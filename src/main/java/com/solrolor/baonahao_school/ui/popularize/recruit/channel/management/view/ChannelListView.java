/*
 * Screen contract for the channel list: show the loaded channels, an error page, or a given list
 * position.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.view;

import com.solrolor.baonahao.school.dao.Channel;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

/**
 * 渠道列表相关view
 */

public interface ChannelListView extends MvpView {

    void showChannels(List<Channel> channels);

    void showErrorPage();

    void showPosition(int position);
}
