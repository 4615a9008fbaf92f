/*
 * Shows the installed version and a tappable status line whose meaning depends on versionState. At
 * startup, refreshVersionInfo sets the state from the first locally stored AppVersion row. A tap
 * then shows the upgrade popup, toasts that the app is current, or asks VersionMessagePresenter to
 * check for a new version. Callbacks update the state and drive a download progress dialog, and
 * confirming the popup opens AppVersionActivity.
 */
package com.solrolor.baonahao_school.ui.merchant.activity;

import android.content.Intent;

import com.solrolor.baonahao_school.ui.mine.activity.AppVersionActivity;

import com.solrolor.baonahao_school.utils.NumberUtils;

import android.app.ProgressDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import cn.aft.tools.Predictor;
import cn.aft.tools.TipToast;

import com.solrolor.baonahao.school.dao.AppVersion;
import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.merchant.presenter.VersionMessagePresenter;
import com.solrolor.baonahao_school.ui.merchant.view.VersionMessageView;
import com.solrolor.baonahao_school.utils.AppUtils;
import com.solrolor.baonahao_school.widget.SurePopupWindow;

import java.util.List;

public class VersionMessageActivity extends BaseActivity implements VersionMessageView {

    @Bind(R.id.version)
    TextView version;
    @Bind(R.id.versionName)
    TextView versionName;

    /**
     * Starts at 1, but initViews calls refreshVersionInfo, which sets the state in every branch
     * before any tap can arrive.
     */
    private int versionState = 1;
    private SurePopupWindow upgradePopup;
    /**
     * Built on the first showDownloadProgress call and reused after that. Until then it is null,
     * and setDownloadProgress and dismissDownloadProgress check for that.
     */
    private ProgressDialog progressDialog = null;
    @Override
    protected BasePresenter createPresenterInstance() {
        return createPresenter();
    }

    protected VersionMessagePresenter createPresenter() {
        return new VersionMessagePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_version_message;
    }

    @Override
    protected void initViews() {
        super.initViews();
        refreshVersionInfo();
    }
    /*根据本地保存的版本信息 确立状态值 versionState
    无版本信息:                       versionState=3  检查新版本
    有版本信息且版本号值 > 当前版本号值:  versionState=1  有新版本，点击查看
    否则:                             versionState=2  当前已是最新版本 */
    private void refreshVersionInfo() {
        versionName.setText("当前版本V"+ AppUtils.getVersionName(getHostActivity()));
        List<AppVersion> appVersionList = DaoSessionHelper.getDaoSession().getAppVersionDao().loadAll();
        if (Predictor.isNotEmpty(appVersionList)) { //判断有否版本信息
            // Only the first stored row is compared. For example, installed code 5 with a stored
            // version_code of "7" gives 5 < 7, so state 1; a stored "5" gives state 2.
            if(AppUtils.getVersionCode(this)<NumberUtils.parseInt(appVersionList.get(0).getVersion_code())) {// 版本号值 判断
                version.setText("系统检测到新版本,点击查看");
                versionState = 1;
            } else {
                version.setText("当前已是最新版本");
                versionState = 2;
            }
        } else {
            version.setText("检查新版本");
            versionState = 3;
        }
    }

    @Override
    public void showLatestVersion() {
        version.setText("当前已是最新版本");
        // After this call, taps only show the toast until initViews runs again.
        versionState = 2;
    }

    @OnClick({
            R.id.version
    })
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.version: {        //点击 version TextView
                if(versionState == 1) {
                    showUpgradePrompt();			//弹出升级窗口
                } else if(versionState == 2) {
                    TipToast.shortTip("当前已是最新版本");
                } else if(versionState == 3) {
                    ((VersionMessagePresenter) presenter).checkVersion();			//检测新版本
                }
            }
            break;
        }
    }

    @Override
    public void showUpgradePrompt() {
        // The popup is built once with the upgrade listener and reused after that. showAtLocation
        // centres it in the window, with titleBar supplying the window token.
        if (upgradePopup == null) {
            upgradePopup = new SurePopupWindow(getHostActivity(), "版本更新", "版本功能更新啦,马上升级?", "升级", "暂不升级", new UpgradeListener(this));
        }
        upgradePopup.showAtLocation(titleBar, Gravity.CENTER, 0, 0);
    }

    @Override
    public void showDownloadProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getHostActivity(), 0);
            // A maximum of 100 lets setDownloadProgress take a percentage, and touches outside the
            // dialog do not close it.
            progressDialog.setMax(100);
            progressDialog.setTitle("更新中...");
            progressDialog.setMessage("下载进度");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        }
        progressDialog.show();
    }

    @Override
    public void setDownloadProgress(int downloadProgress) {
            // Progress updates that arrive before the dialog exists are ignored.
            if(progressDialog!=null){
                progressDialog.setProgress(downloadProgress);
            }
    }

    @Override
    public void dismissDownloadProgress() {
            if(progressDialog!=null){
                progressDialog.dismiss();
            }
    }

    /**
     * Upgrading opens the app version screen, which downloads and installs the stored build.
     */
    static class UpgradeListener implements SurePopupWindow.OkListener {
        private final VersionMessageActivity activity;

        UpgradeListener(VersionMessageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onOk() {
            activity.startActivity(new Intent(activity, AppVersionActivity.class));
        }
    }
}
