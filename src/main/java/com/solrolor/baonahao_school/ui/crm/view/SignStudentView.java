/*
 * Declares a paged view over signed student rows that is told when a claim succeeds.
 */
package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.baonahao_school.data.model.response.SignStudentResponse;
import com.solrolor.baonahao_school.ui.base.PagedView;

public interface SignStudentView extends PagedView<SignStudentResponse.ResultBean.DataBean> {
    void onClaimSuccess();
}
