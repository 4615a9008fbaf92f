package com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.HarvestTextView;

/**
 * Adds nothing to BasePresenterDecorator and only binds it to HarvestTextView.
 */
public class HarvestTextPresenter extends BasePresenterDecorator<HarvestTextView> {
}
