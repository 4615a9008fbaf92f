package com.solrolor.baonahao_school.ui.test.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.test.contract.TestView;

/**
 * Presenter for TestView that adds nothing beyond BasePresenterDecorator.
 */
public class TestPresenter extends BasePresenterDecorator<TestView> {
}
