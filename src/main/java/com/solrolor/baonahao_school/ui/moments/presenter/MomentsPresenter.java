/*
 * Adds nothing to BasePresenterDecorator; it only binds the view type to MomentsBaseView.
 */
package com.solrolor.baonahao_school.ui.moments.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.moments.view.MomentsBaseView;

public class MomentsPresenter extends BasePresenterDecorator<MomentsBaseView> {
}
