/*
 * Declares a paged view over school rows searched by keyword.
 */
package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.baonahao_school.data.model.response.GetSchoolsResponse;
import com.solrolor.baonahao_school.ui.base.PagedView;

public interface SchoolsView extends PagedView<GetSchoolsResponse.Result.Data> {
    /**
     * Supplies the current school keyword.
     */
    String getSchoolKeyword();
}
