package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.baonahao_school.data.model.response.GetActivityListResponse;
import com.solrolor.baonahao_school.ui.base.PagedView;

/**
 * The getters let callers read the keyword and the type, address and is_end filters from the
 * view.
 */
public interface ActivityListView extends PagedView<GetActivityListResponse.Result. Data> {
    String getKeyword();

    String getTypeFilter();

    String getAddrFilter();

    String getIsEndFilter();
}
