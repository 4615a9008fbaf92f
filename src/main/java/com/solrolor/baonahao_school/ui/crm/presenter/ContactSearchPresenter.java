/*
 * Binds the base presenter decorator to SilentView, adding no behavior.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.crm.view.SilentView;

public class ContactSearchPresenter extends BasePresenterDecorator<SilentView> {
}
