/*
 * Declares a paged view over introducing student rows searched by keyword.
 */
package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.baonahao_school.data.model.response.GetIntroduceStudentResponse;
import com.solrolor.baonahao_school.ui.base.PagedView;

public interface IntroduceStudentView extends PagedView<GetIntroduceStudentResponse.Result.Data> {
    /**
     * Supplies the current student keyword.
     */
    String getStudentKeyword();
}
