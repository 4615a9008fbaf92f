/*
 * Binds a FeeView to the shared presenter base without adding any behavior of its own.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.FeeView;

public class FeePresenter extends BasePresenterDecorator<FeeView> {
}
