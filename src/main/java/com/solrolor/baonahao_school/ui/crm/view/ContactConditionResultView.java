/*
 * Declares an MVP view that renders a GetContactConditionResponse.Result as a contact condition.
 */
package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.baonahao_school.data.model.response.GetContactConditionResponse;
import com.solrolor.www.lib.mvp.MvpView;

public interface ContactConditionResultView extends MvpView{
    void showContactCondition(GetContactConditionResponse.Result model);
}
