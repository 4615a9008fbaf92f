/*
 * Binds the BasePresenterDecorator behaviour to EvaluateBaseView and adds no members of its own.
 */
package com.solrolor.baonahao_school.ui.evaluate.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.evaluate.view.EvaluateBaseView;

public class EvaluatePresenter extends BasePresenterDecorator<EvaluateBaseView> {
}
