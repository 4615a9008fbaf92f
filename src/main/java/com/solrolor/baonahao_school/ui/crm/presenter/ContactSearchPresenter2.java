/*
 * Declares no members; all behaviour comes from BasePresenterDecorator typed to PassiveView.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.crm.view.PassiveView;

public class ContactSearchPresenter2 extends BasePresenterDecorator<PassiveView> {
}
