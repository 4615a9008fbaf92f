/*
 * Marker view for commission screens that adds nothing to MvpView.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface CommissionBaseView extends MvpView {
}
