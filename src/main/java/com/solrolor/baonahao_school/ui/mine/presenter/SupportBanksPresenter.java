package com.solrolor.baonahao_school.ui.mine.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.view.AddCardView;

/**
 * Presenter of the SupportBanks screen: it only binds BasePresenterDecorator to AddCardView.
 */
public class SupportBanksPresenter extends BasePresenterDecorator<AddCardView> {
}
