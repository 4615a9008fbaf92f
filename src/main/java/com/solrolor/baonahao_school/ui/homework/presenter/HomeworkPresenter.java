/*
 * Presenter for a HomeWorkBaseView that adds nothing to what BasePresenterDecorator provides.
 */
package com.solrolor.baonahao_school.ui.homework.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.homework.contract.HomeWorkBaseView;

public class HomeworkPresenter extends BasePresenterDecorator<HomeWorkBaseView> {

}
