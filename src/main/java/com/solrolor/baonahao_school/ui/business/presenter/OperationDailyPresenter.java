/*
 * Presenter typed to the daily operations view, adding nothing to the base decorator.
 */
package com.solrolor.baonahao_school.ui.business.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.business.view.OperationDailyView;

public class OperationDailyPresenter extends BasePresenterDecorator<OperationDailyView> {
}
