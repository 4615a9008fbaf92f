package com.solrolor.baonahao_school.ui.mine.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.view.ProfileView;

/**
 * Adds nothing to BasePresenterDecorator beyond binding it to ProfileView.
 */
public class ProfilePresenter extends BasePresenterDecorator<ProfileView> {
}
