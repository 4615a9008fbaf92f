/*
 * Presenter for CommissionBaseView that adds nothing and relies wholly on BasePresenterDecorator.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.view.CommissionBaseView;

public class CommissionOverviewPresenter extends BasePresenterDecorator<CommissionBaseView>{
}
