package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * desc  : 营销VIEW
 */
public interface MarketingView extends MvpView {
}
