/*
 * Presenter with no behaviour of its own, typed to an EmptyView; everything it has comes from
 * BasePresenterDecorator.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.crm.view.EmptyView;

public class CrmPlaceholderPresenter extends BasePresenterDecorator<EmptyView> {
}
