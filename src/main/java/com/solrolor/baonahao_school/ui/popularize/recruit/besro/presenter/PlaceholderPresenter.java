/*
 * Ties the RecruitView screen to the base decorator, with no behavior added.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.RecruitView;

public class PlaceholderPresenter extends BasePresenterDecorator<RecruitView> {

}
