package com.solrolor.baonahao_school.ui.common.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.common.views.AuthenticationFailureManagerView;

/**
 * Presenter for AuthenticationFailureManagerView; it declares nothing, so all behavior comes from
 * BasePresenterDecorator.
 */
public class AuthenticationFailureManagerPresenter extends BasePresenterDecorator<AuthenticationFailureManagerView> {
}
