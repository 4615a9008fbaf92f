package com.solrolor.baonahao_school.ui.mine.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.view.BankListView;

/**
 * Adds nothing to BasePresenterDecorator beyond binding it to BankListView.
 */
public class BankListPresenter extends BasePresenterDecorator<BankListView> {
}
