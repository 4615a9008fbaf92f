/*
 * Shows the H5 course-selection page in a JS-bridge WebView and hands the page's choice back to
 * the caller as an activity result. initViews builds the URL and loads it, then wires three pieces
 * that share the loadSucceeded flag. The chrome client finishes a load at progress 100. The
 * WebView client switches to the network-error page when the main frame fails. The empty page's
 * refresh delegate clears the error and reloads. Bridge handlers let the page return a selection,
 * close the screen, or signal a forced logout.
 */
package com.solrolor.baonahao_school.ui.im.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.ui.PopularizeHolder;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.im.view.EmptyView;
import com.solrolor.baonahao_school.ui.im.presenter.EmptyPresenter2;
import com.solrolor.baonahao_school.ui.im.utils.ImUserUtils;
import com.solrolor.baonahao_school.ui.popularize.enums.PopularizeMessageType;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.statusbar.StatusBarUtils;
import com.solrolor.www.lib.tools.bus.EventBus;

/**
 * 选择课程（学生，家长）H5
 */

public class SelectCourseWebActivity extends BaseActivity implements EmptyView {

    private BridgeWebView webView;
    private ProgressBar progressBar;
    private EmptyPageLayout emptyPageLayout;
    private View statusBar;
    private String url;
    /**
     * Set false only by a main-frame load error and back to true only by a refresh. While it is
     * false, reaching 100% progress hides the spinner but keeps the error page in place of the
     * WebView.
     */
    private boolean loadSucceeded = true;

    @Override
    protected BasePresenter createPresenter() {
        return this.newPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        statusBar = findViewById(R.id.status_bar);
        // Sizes the status_bar spacer to the system status-bar height so the page starts below it;
        // LinearLayout.LayoutParams requires the spacer's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtils.getStatusBarHeight(getHostActivity()));
        statusBar.setLayoutParams(params);
        webView = (BridgeWebView) findViewById(R.id.bwv_content);
        progressBar = (ProgressBar) findViewById(R.id.loadingBar);
        emptyPageLayout = (EmptyPageLayout) findViewById(R.id.emptyPage);

        // The page path and the parameters from ImUserUtils.getUserParams are added to the
        // configured H5 base URL. The same url is reused by the refresh delegate.
        url = AppEnvironment.getCurrentConfig().getH5BaseUrl() + "view/IM/courseSelection.html" + ImUserUtils.getUserParams(getHostActivity(), true);
        webView.loadUrl(url);
        WebSettings settings = webView.getSettings();
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Progress runs 0 to 100, so this branch runs only on completion. It runs for
                // failed loads too, which is why the flag decides whether the WebView is revealed.
                if (newProgress > 99) {
                    if (loadSucceeded) {
                        if (emptyPageLayout != null) {
                            emptyPageLayout.setVisibility(View.GONE);
                            webView.setVisibility(View.VISIBLE);
                        }
                    }
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of subresources such as images or scripts are ignored; only a failure
                // of the page itself switches to the error state.
                if (!request.isForMainFrame()) {
                    return;
                }
                loadSucceeded = false;
                progressBar.setVisibility(View.VISIBLE);
                // Showing the bar at 0 readies it for the retry; it is hidden again when that load
                // reaches 100.
                progressBar.setProgress(0);
                if (emptyPageLayout != null) {
                    emptyPageLayout.setVisibility(View.VISIBLE);
                    emptyPageLayout.setEmptyType(EmptyPageLayout.EmptyType.NetworkError);
                    webView.setVisibility(View.GONE);
                }
            }
        });

        emptyPageLayout.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                // The flag must be reset before reloading, otherwise a successful retry would
                // reach 100% and still leave the error page covering the WebView.
                loadSucceeded = true;
                webView.loadUrl(url);
            }
        });

        //h5返回时执行的操作
        webView.registerHandler("goSendTalk", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The page's raw bridge payload is passed on unchanged under the DATA extra with
                // result code 96, and the screen closes; the caller interprets both.
                Intent intent = new Intent();
                intent.putExtra("DATA", data);
                setResult(96, intent);
                finish();
            }
        });

        webView.registerHandler("goBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                finish();
            }
        });

        webView.registerHandler("logout", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Only broadcasts a BeKicked event; this screen stays open unless a subscriber
                // closes it.
                EventBus.post(new PopularizeHolder(PopularizeMessageType.BeKicked));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_course_web;
    }

    @Override
    protected void onDestroy() {
        // Child views are removed before destroy, and an exception from destroy is logged so that
        // super.onDestroy still runs.
        if (webView != null) {
            webView.removeAllViews();
            try {
                webView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    /**
     * Supplies the EmptyPresenter2 that createPresenter returns; it is protected so a subclass can
     * substitute another presenter.
     */
    protected EmptyPresenter2 newPresenter() {
        return new EmptyPresenter2();
    }

}
