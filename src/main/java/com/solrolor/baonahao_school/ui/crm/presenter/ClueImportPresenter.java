/*
 * Declares no members; all behaviour comes from BasePresenterDecorator typed to IdleView.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.crm.view.IdleView;

public class ClueImportPresenter extends BasePresenterDecorator<IdleView> {
}
