/*
 * Declares a paged view over GetActivityAddrResponse.Result.Data rows.
 */
package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.baonahao_school.data.model.response.GetActivityAddrResponse;
import com.solrolor.baonahao_school.ui.base.PagedView;

public interface ActivityAddrView extends PagedView<GetActivityAddrResponse.Result.Data>{
    /**
     * Supplies the address keyword the view currently holds for searching.
     */
    String getAddressKeyword();
}
