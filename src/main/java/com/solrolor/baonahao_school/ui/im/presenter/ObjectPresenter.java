package com.solrolor.baonahao_school.ui.im.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;

/**
 * Adds nothing of its own. Binding to Object lets it attach to a view of any type.
 */
public class ObjectPresenter extends BasePresenterDecorator<Object> {
}
