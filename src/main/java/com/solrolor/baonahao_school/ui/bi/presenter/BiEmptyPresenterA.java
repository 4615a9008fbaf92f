package com.solrolor.baonahao_school.ui.bi.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.bi.view.BIStatsView;

/**
 * Presenter of a BI page that makes no requests of its own: it only binds BasePresenterDecorator
 * to BIStatsView.
 */
public class BiEmptyPresenterA extends BasePresenterDecorator<BIStatsView> {
}
