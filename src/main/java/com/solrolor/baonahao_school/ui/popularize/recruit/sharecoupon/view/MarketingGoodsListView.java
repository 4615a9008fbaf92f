/*
 * Contract the ended-activities fragment implements to receive paged marketing items, an empty
 * state and the end of refresh or load-more.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view;

import com.solrolor.baonahao_school.data.model.response.GetMerchantGoodsClassOtmMarketingResponse.GetMerchantGoodsClassOtmMarketingResult.MerchantGoodsClassOtmMarketingData;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.ArrayList;

/**
 * desc  : 发布的活动（根据分类返回活动列表接口）
 */
public interface MarketingGoodsListView extends MvpView {
    /**
     * In the fragment, isFirst picks replacing the list over appending to it.
     */
    void showCourseList(ArrayList<MerchantGoodsClassOtmMarketingData> courseList, boolean isFirst);

    void showEmptyState(EmptyPageLayout.EmptyType emptyType);

    void stopLoadMore();

    void stopRefresh();
}
