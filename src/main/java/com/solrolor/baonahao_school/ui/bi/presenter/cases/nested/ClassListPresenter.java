/*
 * Presenter for a NestedBIView that adds nothing; all its behaviour comes from
 * BasePresenterDecorator.
 */
package com.solrolor.baonahao_school.ui.bi.presenter.cases.nested;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.bi.view.simple.nested.NestedBIView;

public class ClassListPresenter extends BasePresenterDecorator<NestedBIView> {

}
