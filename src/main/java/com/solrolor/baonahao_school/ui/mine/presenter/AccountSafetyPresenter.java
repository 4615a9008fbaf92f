package com.solrolor.baonahao_school.ui.mine.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.view.CardSelectView;

/**
 * Presenter of the AccountSafety screen: it only binds BasePresenterDecorator to CardSelectView.
 */
public class AccountSafetyPresenter extends BasePresenterDecorator<CardSelectView> {
}
