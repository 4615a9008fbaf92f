package com.solrolor.baonahao_school.ui.merchant.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.merchant.view.MerchantView;

/**
 * Presenter of the older merchant sign-up form: the form checks and collects its fields itself.
 */
public class MerchantFillInPresenter extends BasePresenterDecorator<MerchantView> {
}
