package com.solrolor.baonahao_school.ui.bi.presenter.merchant.charts;

import com.solrolor.baonahao_school.ui.base.BaseFragmentPresenter;
import com.solrolor.baonahao_school.ui.bi.view.BIChartView;

/**
 * Presenter of the sample chart card: the card draws fixed sample values and requests nothing.
 */
public class EmployeeBICasePresenter extends BaseFragmentPresenter<BIChartView> {
}
