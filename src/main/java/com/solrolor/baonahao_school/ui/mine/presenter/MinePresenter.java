package com.solrolor.baonahao_school.ui.mine.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.view.RefreshView;

/**
 * Presenter of the Mine screen: it only binds BasePresenterDecorator to RefreshView.
 */
public class MinePresenter extends BasePresenterDecorator<RefreshView> {
}
