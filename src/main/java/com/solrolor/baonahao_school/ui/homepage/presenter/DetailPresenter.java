/*
 * Binds DetailView to BasePresenterDecorator and declares no members of its own.
 */
package com.solrolor.baonahao_school.ui.homepage.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.homepage.view.DetailView;

public class DetailPresenter extends BasePresenterDecorator<DetailView> {
}
