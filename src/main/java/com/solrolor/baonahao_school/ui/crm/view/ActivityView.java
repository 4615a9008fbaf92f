/*
 * Declares a paged view over GetActivityResponse.Result.Data rows that also owns an activity
 * dialog.
 */
package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.baonahao_school.data.model.response.GetActivityResponse;
import com.solrolor.baonahao_school.ui.base.PagedView;

public interface ActivityView extends PagedView<GetActivityResponse.Result.Data> {
    void hideActivityDialog();

    /**
     * Supplies the keyword used to search activities.
     */
    String getActivityKeyword();
}
