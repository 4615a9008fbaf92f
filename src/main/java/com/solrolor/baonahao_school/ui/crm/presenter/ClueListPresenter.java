/*
 * Declares no members; all behaviour comes from BasePresenterDecorator typed to DormantView.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.crm.view.DormantView;

public class ClueListPresenter extends BasePresenterDecorator<DormantView> {
}
