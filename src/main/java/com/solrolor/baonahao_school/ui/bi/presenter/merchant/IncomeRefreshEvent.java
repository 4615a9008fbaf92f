/*
 * Empty event type. DevelopmentStatusPresenter and MerchantIncomeExpenditurePresenter subscribe to
 * it to reload.
 */
package com.solrolor.baonahao_school.ui.bi.presenter.merchant;

public class IncomeRefreshEvent {
}
