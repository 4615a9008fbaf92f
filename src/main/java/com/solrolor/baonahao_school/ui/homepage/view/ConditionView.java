/*
 * View contract with a single callback that receives a whole GetConditionResponse.
 */
package com.solrolor.baonahao_school.ui.homepage.view;

import com.solrolor.baonahao_school.data.model.response.GetConditionResponse;
import com.solrolor.www.lib.mvp.MvpView;

public interface ConditionView extends MvpView {
    void showConditions(GetConditionResponse response);
}
