/*
 * View contract for an ad screen: open the ad's target or show a fetched ad image.
 */
package com.solrolor.baonahao_school.ui.enter.contract;

import com.solrolor.baonahao_school.data.model.response.GetStartAdResponse;
import com.solrolor.www.lib.mvp.MvpView;

public interface AdView extends MvpView {
    void openTarget();
    //显示广告图
    void showAdImage(GetStartAdResponse response);
}
