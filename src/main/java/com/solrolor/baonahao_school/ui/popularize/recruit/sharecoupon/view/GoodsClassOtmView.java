/*
 * View contract for a paged list of goods-class items that can also show a campus list and an
 * empty or error page, and can end the refresh and load-more indicators.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view;

import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse.ResultBean.AssociateCampus;
import com.solrolor.baonahao_school.data.model.response.GetGoodsClassOtmResponse.GetGoodsClassOtmResult.GoodsClassOtmData;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.ArrayList;
import java.util.List;

/**
 * desc  : 推广营销的营销活动数据
 */
public interface GoodsClassOtmView extends MvpView {

    void showCourseList(ArrayList<GoodsClassOtmData> courseList, boolean isFirstFirst);

    /**
     * Takes a List rather than the ArrayList used for courses.
     */
    void showCampusList(List<AssociateCampus> campusList);

    void showEmptyState(EmptyPageLayout.EmptyType emptyType);

    void stopRefresh();

    void stopLoadMore();
}
