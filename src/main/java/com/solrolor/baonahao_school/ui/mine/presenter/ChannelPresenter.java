/*
 * Ties ChannelView to BasePresenterDecorator and adds no members, so all behaviour comes from the
 * base.
 */
package com.solrolor.baonahao_school.ui.mine.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.view.ChannelView;

public class ChannelPresenter extends BasePresenterDecorator<ChannelView> {
}
