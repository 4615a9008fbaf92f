/*
 * Declares what HomePresenter needs from the home screen: display callbacks for the version,
 * merchant info, start ad, unread counts and download progress, control of the update dialog, and
 * queries for the user type and the current download model.
 */
package com.solrolor.baonahao_school.ui;

import com.solrolor.baonahao.school.dao.AppVersion;
import com.solrolor.baonahao_school.data.model.response.GetMerchantAllResponse;
import com.solrolor.baonahao_school.data.model.response.GetStartAdResponse;
import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.tools.download.DownEvent;
import com.solrolor.www.lib.tools.download.DownModel;

public interface HomeView extends MvpView {
    void showAppVersion(AppVersion appVersion);
    void showMerchantInfo(GetMerchantAllResponse response);
    void showStartAd(GetStartAdResponse response);
    void showDownloadProgress(DownEvent event);
    void showUnreadCount(String num,int todayCourse);
    void showUpdateDialog();
    void hideUpdateDialog();
    /**
     * The presenter's handleStatus acts on 0, 3 and 4 and ignores any other value.
     */
    int getUserType();
    DownModel getDownloadModel();

    void refreshMerchantInfo();

    void refreshData();

    void showLoadError();

    void onUpdateNeeded();

    void onUpdateSkipped();
}
