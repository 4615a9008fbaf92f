/*
 * Ties the base presenter to MarketingView and adds no behaviour of its own.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view.MarketingView;

public class CourseSharePresenter extends BasePresenterDecorator<MarketingView>{

}
