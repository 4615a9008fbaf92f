/*
 * Presenter for a SimpleBIView that adds nothing; all its behaviour comes from
 * BasePresenterDecorator.
 */
package com.solrolor.baonahao_school.ui.bi.presenter.cases;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.bi.contract.cases.SimpleBIView;

public class StudentListPresenter extends BasePresenterDecorator<SimpleBIView> {

}
