/*
 * Presenter typed to ChengZhangBaseView, adding nothing to the base decorator.
 */
package com.solrolor.baonahao_school.ui.chengzhang.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.chengzhang.view.ChengZhangBaseView;

public class AssessPresenter extends BasePresenterDecorator<ChengZhangBaseView> {
}
