/*
 * Binds a PlainView to the BasePresenterDecorator base and adds nothing else.
 */
package com.solrolor.baonahao_school.ui.homepage.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.homepage.view.PlainView;

public class ShellPresenter extends BasePresenterDecorator<PlainView> {
}
