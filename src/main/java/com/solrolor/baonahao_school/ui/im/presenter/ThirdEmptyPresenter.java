/*
 * Binds the base presenter behaviour to PlaceholderView, adding no methods or state of its own.
 */
package com.solrolor.baonahao_school.ui.im.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.im.view.PlaceholderView;

public class ThirdEmptyPresenter extends BasePresenterDecorator<PlaceholderView> {
}
