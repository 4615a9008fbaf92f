/*
 * View callbacks for a detail screen: show the loaded detail, show the load failure, and switch
 * the loading indicator on or off.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.view;

import com.solrolor.baonahao_school.data.model.response.AdmissionOfficerDetailLoadedResponse;
import com.solrolor.www.lib.mvp.MvpView;

public interface AdmissionOfficerDetailView extends MvpView {
    void showDetail(AdmissionOfficerDetailLoadedResponse.Result detail);

    void showDetailLoadFailed();

    void setLoading(boolean loading);
}
