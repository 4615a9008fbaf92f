/*
 * Declares an MVP view that renders a GetContactConditionResponse.Result as a contact list.
 */
package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.baonahao_school.data.model.response.GetContactConditionResponse;
import com.solrolor.www.lib.mvp.MvpView;

public interface ContactConditionListView extends MvpView {
    void showContactList(GetContactConditionResponse.Result result);
}
