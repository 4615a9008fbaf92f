/*
 * Presenter typed to the archive search view, adding nothing to the base decorator.
 */
package com.solrolor.baonahao_school.ui.chengzhang.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.chengzhang.view.ChengZhangSearchView;

public class ArchivePresenter extends BasePresenterDecorator<ChengZhangSearchView> {
}
