/*
 * Shows a web page in a JS-bridge WebView that is built in code, with a progress bar while it
 * loads and an error page when the main document fails. initViews creates the WebView and adds it
 * to the container. loadPage then takes the title and URL from the launching Intent, and
 * setupWebView installs the settings, the clients and the bridge handlers. The client callbacks
 * share the hasError and pageLoaded flags: an error callback sets hasError, and onPageFinished
 * then shows either the error page or the content and clears the flag. The error page's refresh
 * action calls loadPage again, and onDestroy detaches and destroys the WebView.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.PopularizeHolder;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.presenter.CodePayWebPresenter;
import com.solrolor.baonahao_school.ui.mine.view.ProfileView;
import com.solrolor.baonahao_school.ui.popularize.enums.PopularizeMessageType;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.bus.EventBus;

import java.lang.ref.WeakReference;

/**
 * @desc 二维收码
 */

public class CodePayWebActivity extends BaseActivity implements ProfileView {

    /**
     * Bound by the view binder, hidden in initViews and made visible only by showNetworkError.
     */
    @Bind(R.id.emptyPage) EmptyPageLayout emptyPage;

    /**
     * Created in initViews instead of being inflated, so it stays null when the container or the
     * progress bar is missing; onDestroy sets it back to null.
     */
    protected BridgeWebView webView;
    protected ProgressBar progressBar;
    LinearLayout containerLayout;
    /**
     * Set in the same branch as webView, so onDestroy can clear it whenever webView is non-null.
     */
    private WeakReference<CodePayWebActivity> activityRef = null;
    /**
     * Set by an error callback during a load, then read and reset by onPageFinished, which picks
     * between the content and the error page.
     */
    private boolean hasError = false;
    private boolean pageLoaded = false;

    /**
     * Goes through providePresenter, which subclasses can override to supply a different
     * presenter.
     */
    @Override protected BasePresenter createPresenter() {
        return providePresenter();
    }

    protected CodePayWebPresenter providePresenter() {
        return new CodePayWebPresenter();
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_code_pay_web;
    }

    @Override protected void initViews() {
        super.initViews();
        containerLayout = (LinearLayout) findViewById(R.id.container);
        progressBar = (ProgressBar) findViewById(R.id.pb_loading);
        emptyPage.setVisibility(View.GONE);
        // Both views come from the layout by id; if either is missing, no WebView is made and
        // onDestroy skips its teardown.
        if (progressBar != null && containerLayout != null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            activityRef = new WeakReference<>(this);
            webView = new BridgeWebView(activityRef.get());
            webView.setLayoutParams(params);
            containerLayout.addView(webView);
            progressBar.setVisibility(View.VISIBLE);

            //出错页面点击刷新时重新加载
            emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
                @Override public void onRefresh() {
                    loadPage();
                }
            });
            // loadPage is also the refresh action, so a retry after an error loads the same URL
            // again.
            loadPage();
            setupWebView();
        }
    }

    /**
     * Reads both extras on every call; no check is made here for a missing title or URL.
     */
    protected void loadPage() {
        titleBar.setTitle(getIntent().getStringExtra("title"));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    protected void setupWebView() {
        final WebSettings settings = webView.getSettings();
        // The jsbridge library uses JavaScript to deliver the goBack and logout calls registered
        // below.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Every load goes to the network, so a refresh after an error fetches the page again
        // instead of using a cached copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override public void onProgressChanged(WebView view, int progress) {
                // WebChromeClient reports progress from 0 to 100, which is written straight to the
                // bar.
                progressBar.setProgress(progress);
            }
        });
        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            // Always returns true, so every navigation is handled here. App-start links go to
            // another app, bridge messages go to the parent client and everything else is loaded
            // again in this view.
            @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The first test matches the joined path. On API levels above M, the second test
                // also accepts the two words anywhere in the URL, even when they are apart.
                if (url.contains("platformapi/startapp")) {
                    openExternalApp(url);
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && url.contains("platformapi") && url
                        .contains("startapp")) {
                    openExternalApp(url);
                } else if (!super.shouldOverrideUrlLoading(view, url)) {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtils.log("网页请求：" + url);
                // Records each requested URL as an app event as well as in the log.
                SApplication.getInstance().recordEvent("网页请求：" + url);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                // hasError is set only when an error callback ran during this load. For a failed
                // main document, for example, the error page is shown and the flag is cleared so
                // that the next load starts clean.
                if (!hasError) {
                    pageLoaded = true;
                    showContent();
                } else {
                    hasError = false;
                    showNetworkError();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Marks the load as failed; onPageFinished turns this into the error page.
                hasError = true;
                pageLoaded = false;
            }

            // This overload reports failures for any resource, not only the main frame, so only a
            // failed main-frame request ends in the error page.
            @Override public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    hasError = true;
                    pageLoaded = false;
                }
            }
        });

        // 点击返回退出界面
        webView.registerHandler("goBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Closes the screen when the page calls goBack; the data and callback are ignored.
                finish();
            }
        });

        // 登出
        webView.registerHandler("logout", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Posts a BeKicked message on the app event bus when the page reports a logout.
                EventBus.post(new PopularizeHolder(PopularizeMessageType.BeKicked));
            }
        });
    }

    /**
     * Parses the URL as an intent: URI, adds the BROWSABLE category and clears the component so
     * that the system resolves the intent by action and data rather than by an explicit class. A
     * malformed URI or a missing app throws, and the stack trace is printed while the page stays
     * open; the screen closes only after a successful start.
     */
    private void openExternalApp(String url) {
        try {
            final Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        finish();
    }

    protected void showNetworkError() {
        // Swaps the WebView container for the network-error page; showContent reverses the swap.
        emptyPage.setVisibility(View.VISIBLE);
        emptyPage.setEmptyType(EmptyPageLayout.EmptyType.NetworkError);
        containerLayout.setVisibility(View.GONE);
    }

    protected void showContent() {
        emptyPage.setVisibility(View.GONE);
        containerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initViews skipped setup.
        if (webView != null) {
            final ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            try {
                // A failure in destroy is swallowed so that the references below are still
                // cleared.
                webView.destroy();
            } catch (Throwable e) {
            }
            webView = null;
            activityRef.clear();
            activityRef = null;
        }
    }
}
