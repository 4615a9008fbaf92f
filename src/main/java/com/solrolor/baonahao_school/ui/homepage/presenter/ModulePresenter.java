/*
 * Binds a SimpleView to the BasePresenterDecorator base and adds no behavior of its own.
 */
package com.solrolor.baonahao_school.ui.homepage.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.homepage.view.SimpleView;

public class ModulePresenter extends BasePresenterDecorator<SimpleView> {
}
