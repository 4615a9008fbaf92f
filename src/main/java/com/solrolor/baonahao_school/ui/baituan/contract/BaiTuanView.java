/*
 * Actions the activity screen offers: showing a poster popup from a URL, and handling a request
 * for an activity's details.
 */
package com.solrolor.baonahao_school.ui.baituan.contract;

import com.solrolor.baonahao_school.data.model.response.GetRegimentActivitiesListResponse;
import com.solrolor.www.lib.mvp.MvpView;

public interface BaiTuanView extends MvpView{

    void showPopupWindow(String url);

    void showActivityDetail(String url,GetRegimentActivitiesListResponse.Result.Data poster);
}
