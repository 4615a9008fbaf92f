/*
 * Declares the same showCampusAuth callback and response type as CampusDataAuthView, but as a
 * separate contract.
 */
package com.solrolor.baonahao_school.ui.homepage.view;

import com.solrolor.baonahao_school.data.model.response.GetDataAuthCanpusResponse;
import com.solrolor.www.lib.mvp.MvpView;

public interface DataAuthCampusView extends MvpView {

    void showCampusAuth(GetDataAuthCanpusResponse response);
}
