package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.baonahao_school.data.model.response.GetActivityListResponse;
import com.solrolor.baonahao_school.ui.base.PagedView;

/**
 * The getters let callers read the keyword, date range and activity type from the view.
 */
public interface ActivityListView extends PagedView<GetActivityListResponse.Result. Data> {
    String getKeyword();

    String getStartDate();

    String getEndDate();

    String getActivityType();
}
