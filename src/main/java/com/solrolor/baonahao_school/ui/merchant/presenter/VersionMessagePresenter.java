/*
 * Makes one app-version request and compares the installed version code from the host activity
 * with the server's version_code, parsed by NumberUtils. Success always ends in exactly one view
 * call: upgrade prompt or latest version. Failures go to SilentCallback, which is not overridden
 * here, so this class calls the view only on success.
 */
package com.solrolor.baonahao_school.ui.merchant.presenter;

import com.solrolor.baonahao.school.dao.AppVersion;
import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.AppVersionParams;
import com.solrolor.baonahao_school.data.model.response.AppVersionResponse;
import com.solrolor.baonahao_school.data.subscriber.SilentCallback;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.merchant.view.VersionMessageView;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.baonahao_school.utils.NumberUtils;

import io.reactivex.disposables.Disposable;

/**
 * Asks the server for the newest build; a higher version code than the installed one is kept in
 * the version table and offered for upgrade, otherwise the screen says it is up to date.
 */
public class VersionMessagePresenter extends BasePresenterDecorator<VersionMessageView> {

    public void checkVersion() {
        ApiRequests.getAppVersion(new AppVersionParams()).subscribe(new SilentCallback<AppVersionResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(AppVersionResponse response) {
                AppVersion version = response.result;
                // The comparison is strict, so equal codes count as up to date. Example: installed
                // 12 with server "13" prompts an upgrade. Installed 12 with server "12" shows the
                // latest version. A null result also shows the latest version.
                if (version != null && CommonUtils.getVersionCode(getView().getHostActivity()) < NumberUtils.parseInt(version.getVersion_code())) {
                    // deleteAll runs before insert, so after this branch the version table holds
                    // only the record just received.
                    DaoSessionHelper.getDaoSession().getAppVersionDao().deleteAll();
                    DaoSessionHelper.getDaoSession().getAppVersionDao().insert(version);
                    getView().showUpgradePrompt();
                } else {
                    getView().showLatestVersion();
                }
            }
        });
    }
}
