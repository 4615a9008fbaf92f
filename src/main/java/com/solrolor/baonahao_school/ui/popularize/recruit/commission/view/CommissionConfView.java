/*
 * Callbacks for a commission configuration screen: showing a loaded config, reporting a save
 * result and switching the empty-page state.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission.view;

import com.solrolor.baonahao_school.data.model.response.GetConfResponse;
import com.solrolor.baonahao_school.data.model.response.SaveConfResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

public interface CommissionConfView extends MvpView {
    void showConf(GetConfResponse.Result result);

    void showSaveResult(SaveConfResponse saveConfResponse);

    void setEmptyPage(EmptyPageLayout.EmptyType emptyType);
}
