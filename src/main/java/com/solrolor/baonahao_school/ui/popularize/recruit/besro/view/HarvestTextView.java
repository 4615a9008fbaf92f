/*
 * Screen contract that HarvestTextPresenter binds to; it adds no callbacks beyond MvpView.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface HarvestTextView extends MvpView {
}
