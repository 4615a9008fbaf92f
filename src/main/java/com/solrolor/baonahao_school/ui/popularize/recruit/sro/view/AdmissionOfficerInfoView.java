/*
 * View callback through which a presenter hands loaded detail data to an info display.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.view;

import com.solrolor.baonahao_school.data.model.response.AdmissionOfficerDetailLoadedResponse;
import com.solrolor.www.lib.mvp.MvpView;

public interface AdmissionOfficerInfoView extends MvpView {
    void showDetailInfo(AdmissionOfficerDetailLoadedResponse.Result detail);
}
