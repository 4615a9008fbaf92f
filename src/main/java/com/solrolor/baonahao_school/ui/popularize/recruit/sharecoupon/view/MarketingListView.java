/*
 * Another view contract for paged marketing items with the same four method signatures as
 * MarketingGoodsView, covering list display, the empty page and ending refresh and load-more.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view;

import com.solrolor.baonahao_school.data.model.response.GetMerchantGoodsClassOtmMarketingResponse.GetMerchantGoodsClassOtmMarketingResult.MerchantGoodsClassOtmMarketingData;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.ArrayList;

/**
 * desc  : 推广营销的营销活动数据
 */
public interface MarketingListView extends MvpView {
    void showCourseList(ArrayList<MerchantGoodsClassOtmMarketingData> courseList, boolean isFirstFirst);

    void showEmptyState(EmptyPageLayout.EmptyType emptyType);

    void stopRefresh();

    void stopLoadMore();
}
