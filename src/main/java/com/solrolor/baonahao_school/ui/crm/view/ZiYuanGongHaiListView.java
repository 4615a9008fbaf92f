/*
 * Declares a paged view over GetZiYuanGongHaiListResponse.Result.Data rows, adding no members.
 */
package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.baonahao_school.data.model.response.GetZiYuanGongHaiListResponse;
import com.solrolor.baonahao_school.ui.base.PagedView;

public interface ZiYuanGongHaiListView extends PagedView<GetZiYuanGongHaiListResponse.Result.Data>{
}
