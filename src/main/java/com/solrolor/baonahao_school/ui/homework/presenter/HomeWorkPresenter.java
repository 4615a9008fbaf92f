/*
 * Presenter for HomeWorkEmptyView that adds nothing to what BasePresenterDecorator provides.
 */
package com.solrolor.baonahao_school.ui.homework.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.homework.contract.HomeWorkEmptyView;

public class HomeWorkPresenter extends BasePresenterDecorator<HomeWorkEmptyView> {
}
