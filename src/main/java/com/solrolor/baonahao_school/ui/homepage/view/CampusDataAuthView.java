/*
 * View contract with a single callback, showCampusAuth, which is handed a whole
 * GetDataAuthCanpusResponse.
 */
package com.solrolor.baonahao_school.ui.homepage.view;

import com.solrolor.baonahao_school.data.model.response.GetDataAuthCanpusResponse;
import com.solrolor.www.lib.mvp.MvpView;

public interface CampusDataAuthView  extends MvpView {
    void showCampusAuth(GetDataAuthCanpusResponse response);
}
