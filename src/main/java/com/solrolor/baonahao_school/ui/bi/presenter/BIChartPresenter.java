/*
 * Binds BIChartView to BasePresenterDecorator without adding any fields, requests or methods.
 */
package com.solrolor.baonahao_school.ui.bi.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.bi.view.BIChartView;

public class BIChartPresenter extends BasePresenterDecorator<BIChartView> {
}
