/*
 * Binds the base presenter decorator to PlainView, with no members of its own.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.crm.view.PlainView;

public class PlainPresenter extends BasePresenterDecorator<PlainView> {
}
