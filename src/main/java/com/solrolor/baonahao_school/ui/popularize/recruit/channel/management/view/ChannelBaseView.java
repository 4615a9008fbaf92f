package com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * 招生管理模块渠道相关基view
 */

public interface ChannelBaseView extends MvpView {

}
