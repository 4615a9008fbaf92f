package com.solrolor.baonahao_school.ui.mine.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.view.BankListView;

/**
 * Presenter of the AboutUs screen: it only binds BasePresenterDecorator to BankListView.
 */
public class AboutUsPresenter extends BasePresenterDecorator<BankListView> {
}
