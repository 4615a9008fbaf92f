package com.solrolor.baonahao_school.ui.mine.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.view.ChannelView;

/**
 * Presenter of the AppSettings screen: it only binds BasePresenterDecorator to ChannelView.
 */
public class AppSettingsPresenter extends BasePresenterDecorator<ChannelView> {
}
