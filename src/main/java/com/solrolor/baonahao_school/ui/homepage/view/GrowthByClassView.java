package com.solrolor.baonahao_school.ui.homepage.view;

import com.solrolor.baonahao_school.data.model.response.GrowthByClassListResponse;
import com.solrolor.baonahao_school.ui.base.PagedView;

/**
 * Besides the PagedView callbacks, the view reports the class student count as an int.
 */
public interface GrowthByClassView extends PagedView<GrowthByClassListResponse.ResultBean.ClassStudent> {

    int getClassStudentCount();

}
