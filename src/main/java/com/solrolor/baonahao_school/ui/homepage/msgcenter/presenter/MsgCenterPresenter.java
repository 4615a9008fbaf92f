/*
 * Presenter for MsgCenterView that adds nothing to what BasePresenterDecorator already provides.
 */
package com.solrolor.baonahao_school.ui.homepage.msgcenter.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.homepage.msgcenter.view.MsgCenterView;

public class MsgCenterPresenter extends BasePresenterDecorator<MsgCenterView> {
}
