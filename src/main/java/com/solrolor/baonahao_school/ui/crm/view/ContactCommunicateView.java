/*
 * Declares a paged view over contact communication rows, with a dialog it can hide and a search
 * keyword.
 */
package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.baonahao_school.data.model.response.GetContactCommunicateResponse;
import com.solrolor.baonahao_school.ui.base.PagedView;

public interface ContactCommunicateView extends PagedView<GetContactCommunicateResponse.Result.Data>{
    void hideCommunicateDialog();

    String getCommunicateKeyword();
}
