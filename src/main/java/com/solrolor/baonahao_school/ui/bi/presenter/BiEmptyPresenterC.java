package com.solrolor.baonahao_school.ui.bi.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.bi.view.BIChartView;

/**
 * Presenter of a BI page that makes no requests of its own: it only binds BasePresenterDecorator
 * to BIChartView.
 */
public class BiEmptyPresenterC extends BasePresenterDecorator<BIChartView> {
}
