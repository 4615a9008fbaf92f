/*
 * Marker view with no methods beyond those of MvpView.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface CommissionPageView extends MvpView {

}
