/*
 * Declares a paged view over intention course rows searched by keyword.
 */
package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.baonahao_school.data.model.response.GetIntentionCourseResponse;
import com.solrolor.baonahao_school.ui.base.PagedView;

public interface IntentionCourseView extends PagedView<GetIntentionCourseResponse.Result.Data> {
    /**
     * Supplies the current course keyword.
     */
    String getCourseKeyword();
}
