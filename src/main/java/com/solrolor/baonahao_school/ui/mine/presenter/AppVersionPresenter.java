/*
 * Drives the app update screen. checkVersion first empties the local AppVersion table and shows
 * the current-version state from whatever cached row remains. It then asks the server for the
 * latest version without surfacing errors and passes the answer to showVersion. showVersion
 * compares version codes and picks either the no-update display or the new-version display,
 * keeping the version in appVersion. Separately, registerEvents passes download progress events to
 * the view when they belong to the view's own download model.
 */
package com.solrolor.baonahao_school.ui.mine.presenter;

import com.solrolor.baonahao.school.dao.AppVersion;
import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.AppVersionParams;
import com.solrolor.baonahao_school.data.model.response.AppVersionResponse;
import com.solrolor.baonahao_school.data.subscriber.SilentCallback;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.view.AppUpdateView;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.baonahao_school.utils.NumberUtils;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.download.DownEvent;
import com.solrolor.www.lib.tools.bus.EventBus;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AppVersionPresenter extends BasePresenterDecorator<AppUpdateView> {

    /**
     * Last version passed to showVersion or received from the server; null until one arrives.
     */
    private AppVersion appVersion;

    @Override
    protected void registerEvents() {
        super.registerEvents();
        addDisposable(EventBus.subscribe(DownEvent.class, new Consumer<DownEvent>() {
            @Override
            public void accept(DownEvent event) throws Exception {
                onDownEvent(event);
            }

            public void onDownEvent(DownEvent event) throws Exception {
                // update ui
                if (getView().getDownModel().equals(event.getModel())) {
                    getView().showDownloadTask(event);
                }
            }
        }));
    }

    public void checkVersion() {
        //删除历史数据
        DaoSessionHelper.getDaoSession().getAppVersionDao().deleteAll();
        showCurrentVersion(loadCachedVersion());
        ApiRequests.getAppVersion(new AppVersionParams())
                .subscribe(new SilentCallback<AppVersionResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(AppVersionResponse result) {
                        // A null result reaches showVersion and is shown as no update. Request
                        // errors are dropped and leave the current-version display in place.
                        appVersion = result.result;
                        showVersion(appVersion);
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
    }

    public void showVersion(AppVersion result) {
        if (result == null) {
            showNoUpdate();
        } else {
            appVersion = result;
            // Compares the installed versionCode with the server's code, which arrives as a string
            // and is parsed to a number. Example: installed 12 and server "13" gives 12 < 13, so
            // the new-version view is shown; server "12" gives no update.
            if (CommonUtils.getVersionCode(getView().getHostActivity()) < NumberUtils.parseInt(appVersion.getVersion_code())) {
                showNewVersion(appVersion);
            } else {
                showNoUpdate();
            }
        }
    }

    private AppVersion loadCachedVersion() {
        List<AppVersion> appVersionList = DaoSessionHelper.getDaoSession().getAppVersionDao().loadAll();
        // Returns the first stored row, or null when the table is empty.
        return Validator.isNotEmpty(appVersionList) ? appVersionList.get(0) : null;
    }

    private void showNoUpdate() {
        getView().installUpdate();
    }

    private void showCurrentVersion(AppVersion appVersion) {
        String versionText = "当前版本: 爱校 " + CommonUtils.getVersionName(getView().getHostActivity());
        getView().showUpdateError(versionText);
        getView().showProgressText("当前版本已是最新");
        // Release notes are shown only when the cached version has non-empty content. In every
        // other case, including when nothing is cached, installUpdate is called.
        if (appVersion == null) {
            getView().installUpdate();
        } else if (Validator.isNotEmpty(appVersion.getContent())) {
            String content = appVersion.getContent();
            getView().showUrl(content);
        } else {
            getView().installUpdate();
        }
        getView().showUpdating(false);
    }

    private void showNewVersion(AppVersion appVersion) {
        String versionText = "当前版本: 爱校 " + CommonUtils.getVersionName(getView().getHostActivity());
        String content = appVersion.getContent();
        getView().showUpdateError(versionText);
        getView().showProgressText("新版本功能提示");
        if (Validator.isNotEmpty(content)) {
            getView().showUrl(content);
        } else {
            getView().installUpdate();
        }
        // Unlike showCurrentVersion, this leaves the updating state unchanged and tells the view
        // that a newer version exists.
        getView().showVersion(true, appVersion);
    }
}
