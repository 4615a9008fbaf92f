/*
 * Presenter for ChannelBaseView that adds nothing to BasePresenterDecorator and relies entirely on
 * inherited behaviour.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.view.ChannelBaseView;

public class ChannelDetailPresenter
        extends BasePresenterDecorator<ChannelBaseView> {

}
