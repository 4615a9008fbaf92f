package com.solrolor.baonahao_school.ui.merchant.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * Version screen of the older copy: the check result and the download of a newer build.
 */
public interface VersionMessageView extends MvpView {

    void showLatestVersion();

    void showUpgradePrompt();

    void showDownloadProgress();

    void setDownloadProgress(int downloadProgress);

    void dismissDownloadProgress();
}
