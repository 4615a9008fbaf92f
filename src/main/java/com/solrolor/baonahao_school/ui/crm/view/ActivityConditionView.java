/*
 * Declares an MVP view that receives the whole activity condition response in one call.
 */
package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.baonahao_school.data.model.response.GetActivityConditionResponse;
import com.solrolor.www.lib.mvp.MvpView;

public interface ActivityConditionView extends MvpView{
    void showActivityCondition(GetActivityConditionResponse response);
}
