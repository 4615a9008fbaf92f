/*
 * Presenter typed to ChengZhangDetailView, with no behavior beyond the base decorator.
 */
package com.solrolor.baonahao_school.ui.chengzhang.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.chengzhang.view.ChengZhangDetailView;

public class AssessDetailPresenter extends BasePresenterDecorator<ChengZhangDetailView> {
}
