/*
 * Declares the same four methods, with the same parameter types, as MarketingDataView: a paged
 * marketing item list, an empty or error page, and stopping the refresh and load-more indicators.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view;

import com.solrolor.baonahao_school.data.model.response.GetMerchantGoodsClassOtmMarketingResponse.GetMerchantGoodsClassOtmMarketingResult.MerchantGoodsClassOtmMarketingData;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.ArrayList;

/**
 * desc  : 推广营销的营销活动数据
 */
public interface MarketingGoodsView extends MvpView {
    void showCourseList(ArrayList<MerchantGoodsClassOtmMarketingData> courseList, boolean isFirstFirst);

    void showEmptyState(EmptyPageLayout.EmptyType emptyType);

    void stopRefresh();

    void stopLoadMore();
}
