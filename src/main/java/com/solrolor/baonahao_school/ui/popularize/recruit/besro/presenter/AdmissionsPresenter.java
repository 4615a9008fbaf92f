/*
 * Binds the BesroView screen to the base decorator, adding no behavior of its own.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.BesroView;

public class AdmissionsPresenter extends BasePresenterDecorator<BesroView> {
}
