/*
 * Declares an MVP view that shows communication conditions and is told when a record has been
 * saved.
 */
package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.baonahao_school.data.model.response.GetCommunicationConditionResponse;
import com.solrolor.www.lib.mvp.MvpView;

public interface CommunicationConditionView extends MvpView{
    void showCommunicationCondition(GetCommunicationConditionResponse model);

    void onRecordSaved();
}
