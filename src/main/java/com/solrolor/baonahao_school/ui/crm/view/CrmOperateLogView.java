/*
 * Declares a ListView2 over CrmOperateLogResponse.Result.Data rows, adding no members.
 */
package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.baonahao_school.data.model.response.CrmOperateLogResponse;
import com.solrolor.www.lib.mvp.view.ListView2;

public interface CrmOperateLogView extends ListView2<CrmOperateLogResponse.Result.Data>{
}
