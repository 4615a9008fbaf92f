/*
 * Declares a paged view over introducing teacher rows searched by keyword.
 */
package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.baonahao_school.data.model.response.GetIntroduceTeacherResponse;
import com.solrolor.baonahao_school.ui.base.PagedView;

public interface IntroduceTeacherView extends PagedView<GetIntroduceTeacherResponse.Result.Data> {
    /**
     * Supplies the current teacher keyword.
     */
    String getTeacherKeyword();
}
