package com.solrolor.baonahao_school.ui.bi.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.bi.view.BIDetailView;

/**
 * Presenter of a BI page that makes no requests of its own: it only binds BasePresenterDecorator
 * to BIDetailView.
 */
public class BiEmptyPresenterE extends BasePresenterDecorator<BIDetailView> {
}
