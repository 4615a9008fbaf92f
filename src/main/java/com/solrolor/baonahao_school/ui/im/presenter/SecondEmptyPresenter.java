/*
 * Binds the base presenter behaviour to MarkerView, adding no methods or state of its own.
 */
package com.solrolor.baonahao_school.ui.im.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.im.view.MarkerView;

public class SecondEmptyPresenter extends BasePresenterDecorator<MarkerView> {
}
