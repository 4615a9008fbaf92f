/*
 * Declares an MVP view that renders a GetContactConditionResponse.Result as a contact filter.
 */
package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.baonahao_school.data.model.response.GetContactConditionResponse;
import com.solrolor.www.lib.mvp.MvpView;

public interface ContactConditionFilterView extends MvpView {
    void showContactFilter(GetContactConditionResponse.Result model);
}
