/*
 * Shows the app's version status and release notes, and drives the download of a newer APK. On
 * startup the presenter either shows a version passed in the intent or fetches one. It calls back
 * through the AppUpdateView methods to set texts, the update flag and the download button, and to
 * store the AppVersion that the download later uses. A download click checks storage permission,
 * then the network type, asking for confirmation when not on WiFi. It then hides the button, shows
 * progress and hands a DownModel to the download service; progress events come back through
 * showDownloadTask, which starts installation at 100.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.baonahao.school.dao.AppVersion;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.view.AppUpdateView;
import com.solrolor.baonahao_school.ui.mine.presenter.AppVersionPresenter;
import com.solrolor.baonahao_school.utils.ApkInstaller;
import com.solrolor.www.lib.app.ActivityStack;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.IdUtils;
import com.solrolor.www.lib.tools.NetworkUtils;
import com.solrolor.www.lib.tools.download.DownEvent;
import com.solrolor.www.lib.tools.download.DownModel;
import com.solrolor.www.lib.tools.download.UDownloadIntentService;
import com.solrolor.www.lib.tools.permission.PermissionCallback;
import com.solrolor.www.lib.tools.permission.PermissionManager2;
import com.solrolor.www.lib.tools.storage.StorageType;
import com.solrolor.www.lib.widget.dialog.TipDialog;

public class AppVersionActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback, AppUpdateView {

    @Bind(R.id.appVersionStatus) TextView appVersionStatus;
    @Bind(R.id.processorAgent) TextView processorAgent;
    @Bind(R.id.updateFlag) TextView updateFlag;
    @Bind(R.id.updateInformation) WebView updateInformation;
    @Bind(R.id.progressBar) ProgressBar progressBar;
    @Bind(R.id.download) Button download;
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.appBarLayout) AppBarLayout appBarLayout;

    /**
     * Built lazily by getDownModel and then reused, so every later call returns the model for the
     * version that was stored when it was first built.
     */
    DownModel downModel = null;
    /**
     * Set by showVersion; getDownModel dereferences it, so a download must not start before the
     * presenter has reported a version.
     */
    AppVersion appVersion;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Returns the concrete type that loadVersion casts presenter to; createPresenter only exposes
     * it as BasePresenter.
     */
    protected AppVersionPresenter newPresenter() {
        return new AppVersionPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_version;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack(v);
            }
        });
        setStatusBarColor(R.color.themeColor);
        // The WebView is configured before loadVersion, so HTML the presenter sends through
        // showUrl is shown with these UTF-8 and text-size settings.
        initWebView();
        loadVersion();
    }

    private void loadVersion() {
        // A version passed under the LastVersion extra is shown without a check; when the extra is
        // absent, the presenter's checkVersion is used instead.
        AppVersion version = getIntent().getParcelableExtra("LastVersion");
        if (version != null) {
            ((AppVersionPresenter) presenter).showVersion(version);
        } else {
            ((AppVersionPresenter) presenter).checkVersion();
        }
    }

    private void initWebView() {
        WebSettings settings = updateInformation.getSettings();
        // Matches the charset that showUrl declares with the HTML it loads.
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        // Consume long presses so the web content cannot be selected
        updateInformation.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // Collapse the app bar after a short delay
        updateInformation.postDelayed(new Runnable() {
            @Override
            public void run() {
                appBarLayout.setExpanded(false, true);
            }
        }, 1000);
    }

    @OnClick(R.id.download)
    public void onClick() {
        checkPermissionAndDownload();
    }

    @Override
    public void showUpdateError(String errorMsg) {
        toolbar.setTitle(errorMsg);
        toolbar.setCollapsible(true);
    }

    @Override
    public void showProgressText(String progressText) {
        appVersionStatus.setText(progressText);
    }

    @Override
    public void showUrl(String url) {
        // The string is rendered as HTML content rather than fetched as an address; the null
        // encoding means it is not treated as base64.
        updateInformation.loadData(url, "text/html; charset=UTF-8", null);
    }

    @Override
    public void installUpdate() {
        // Replaces the release notes with a page bundled in the app's assets.
        updateInformation.loadUrl("file:///android_asset/update.html");
    }

    @Override
    public void showUpdating(boolean isUpdating) {
        setUpdateFlagVisible(isUpdating);
        // True enables the button with the download label; false disables it and shows the
        // already-latest label, so no download can be started from it.
        download.setEnabled(isUpdating);
        String textRes = isUpdating ? "下载" : "已是最新";
        download.setText(textRes);
    }

    @Override
    public void showVersion(boolean isUpdating, AppVersion appVersion) {
        // Stores the version for getDownModel; a version that arrives after downModel was built
        // does not change the cached model.
        showUpdating(isUpdating);
        this.appVersion = appVersion;
    }

    private void setUpdateFlagVisible(boolean isUpdating) {
        updateFlag.setVisibility(isUpdating ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDownloadTask(DownEvent downEvent) {
        // Progress is shown as a percentage: an event with 40 sets the bar to 40 and the label to
        // the downloaded text with 40%.
        progressBar.setProgress(downEvent.getProgress());
        processorAgent.setText("已下载" + downEvent.getProgress() + "%");
        // Installation starts only on an event carrying exactly 100; an event that skips that
        // value never installs, and a repeated 100 event calls install again.
        if (downEvent.getProgress() == 100) {
            ApkInstaller.install(getHostActivity(), downEvent.getModel().getPath());
        }
    }

    protected void checkPermissionAndDownload() {
        // When WRITE_EXTERNAL_STORAGE is already held, the request is skipped and the network
        // check runs at once.
        if (!PermissionManager2.getInstance().hasPermission(AppVersionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The callback fires after onRequestPermissionsResult forwards the system result to
            // PermissionManager2; on denial only a toast is shown and nothing is downloaded.
            PermissionManager2.getInstance().requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallback() {
                @Override
                public void onGranted() {
                    startDownloadWithWifiCheck();
                }

                @Override
                public void onDenied(String permission) {
                    showToast("没有读取内存权限，需要用户在设置中添加权限");
                }
            });
        } else {
            startDownloadWithWifiCheck();
        }
    }

    private void startDownloadWithWifiCheck() {
        // On WiFi the download starts at once; otherwise the dialog asks first, and only the
        // right, confirming button starts it.
        if (NetworkUtils.isWifi()) {
            startDownload();
        } else {
            new TipDialog.Builder()
                    .setContext(getHostActivity())
                    .setMessage("目前手机不是WiFi状态\n确认是否继续下载更新？")
                    .setLeftText("取消").setRightText("确认")
                    .setTextColors(R.color.themeColor, R.color.black, R.color.themeColor, R.color.redColor)
                    .setCallback(new TipDialog.Callback2() {
                        @Override
                        public void onLeftClick(DialogInterface dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onRightClick(DialogInterface dialog) {
                            startDownload();
                        }

                        // Clicks on the center button are ignored.
                        @Override
                        public void onCenterClick(DialogInterface dialog) { }
                    })
                    .setCancelOnTouchOutside(false)
                    .build().show();
        }
    }

    private void startDownload() {
        // The button is hidden while downloading, and the progress views take its place until
        // showDownloadTask updates them.
        download.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        processorAgent.setVisibility(View.VISIBLE);
        UDownloadIntentService.start(getHostActivity(), getDownModel());
    }

    @Override
    public DownModel getDownModel() {
        if (downModel == null) {
            // The file name hashes the version code joined with the link, so version code 12 with
            // link L hashes the text 12L; each version and URL pair therefore maps to its own .apk
            // name.
            downModel = new DownModel.Builder()
                    .setFile(IdUtils.hash(appVersion.getVersion_code() + appVersion.getDownload_link()) + ".apk", StorageType.TYPE_FILE)
                    .setTitle("爱校" + appVersion.getVersion_code())
                    .setUrl(appVersion.getDownload_link())
                    .build();
        }
        return downModel;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the result so the PermissionCallback from checkPermissionAndDownload receives
        // onGranted or onDenied; the request code is not passed on.
        PermissionManager2.getInstance().onRequestPermissionsResult(permissions, grantResults);
    }
}
