package com.solrolor.baonahao_school.ui.mine.view;

import com.solrolor.baonahao.school.dao.Channel;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

/**
 * The channel list and each saved profile field are reported to the view separately.
 */
public interface ChannelListView extends MvpView {

    void showChannels(List<Channel> channels);

    void onFieldModified(String field);

}
