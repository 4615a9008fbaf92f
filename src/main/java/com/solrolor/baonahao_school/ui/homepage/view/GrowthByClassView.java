package com.solrolor.baonahao_school.ui.homepage.view;

import com.solrolor.baonahao_school.data.model.response.GrowthByClassListResponse;
import com.solrolor.baonahao_school.ui.base.PagedView;

/**
 * Besides the PagedView callbacks, the view reports the selected status filter as an int.
 */
public interface GrowthByClassView extends PagedView<GrowthByClassListResponse.ResultBean.ClassStudent> {

    int getStatusFilter();

}
