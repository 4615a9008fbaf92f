/*
 * Paged view contract for the activity list that adds one query, which lets the presenter ask for
 * the view's CouponActivityType.
 */
package com.solrolor.baonahao_school.ui.homepage.view;

import com.solrolor.baonahao_school.data.model.response.ActivityListResponse;
import com.solrolor.baonahao_school.ui.base.PagedView;
import com.solrolor.baonahao_school.ui.homepage.fragment.CouponActivitiesFragment;

public interface ActivityListView extends PagedView<ActivityListResponse.ResultBean.DataBean> {
    CouponActivitiesFragment.CouponActivityType getActivityType();

}
