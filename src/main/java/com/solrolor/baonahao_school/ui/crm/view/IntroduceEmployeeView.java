/*
 * Declares a paged view over introducing employee rows searched by keyword.
 */
package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.baonahao_school.data.model.response.GetIntroduceEmployeeResponse;
import com.solrolor.baonahao_school.ui.base.PagedView;

public interface IntroduceEmployeeView extends PagedView<GetIntroduceEmployeeResponse.Result.Data>{
    /**
     * Supplies the current employee keyword.
     */
    String getEmployeeKeyword();
}
