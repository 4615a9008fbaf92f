package com.solrolor.baonahao_school.ui.mine.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.view.ProfileView;

/**
 * Presenter of the CodePayWeb screen: it only binds BasePresenterDecorator to ProfileView.
 */
public class CodePayWebPresenter extends BasePresenterDecorator<ProfileView> {
}
