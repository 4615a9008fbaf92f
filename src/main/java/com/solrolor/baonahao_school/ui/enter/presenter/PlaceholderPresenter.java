/*
 * Presenter for a PlainView that adds nothing to BasePresenterDecorator.
 */
package com.solrolor.baonahao_school.ui.enter.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.enter.contract.PlainView;

public class PlaceholderPresenter extends BasePresenterDecorator<PlainView> {
}
