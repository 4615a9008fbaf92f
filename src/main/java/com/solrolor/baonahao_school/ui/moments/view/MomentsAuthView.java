/*
 * MVP view contract: the presenter delivers an authorization list result through showAuthList.
 */
package com.solrolor.baonahao_school.ui.moments.view;

import com.solrolor.baonahao_school.data.model.response.GetAuthListResponse;
import com.solrolor.www.lib.mvp.MvpView;

public interface MomentsAuthView extends MvpView {
    void showAuthList(GetAuthListResponse.Result result);
}
