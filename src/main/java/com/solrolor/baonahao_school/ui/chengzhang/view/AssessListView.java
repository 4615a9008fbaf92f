/*
 * MVP view contract for a list of assessment entries, adding a getter for the assessment status
 * code.
 */
package com.solrolor.baonahao_school.ui.chengzhang.view;

import com.solrolor.baonahao_school.data.model.response.AssessGetListResponse;
import com.solrolor.www.lib.mvp.view.ListView2;

/**
 * @描述 测评结果列表View
 */
public interface AssessListView extends ListView2<AssessGetListResponse.Result.Data> {
    String getAssessType();
}
