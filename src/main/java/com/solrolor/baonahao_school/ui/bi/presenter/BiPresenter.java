/*
 * Presenter for a BIFilterView that adds nothing to BasePresenterDecorator.
 */
package com.solrolor.baonahao_school.ui.bi.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.bi.view.BIFilterView;

public class BiPresenter extends BasePresenterDecorator<BIFilterView> {
}
