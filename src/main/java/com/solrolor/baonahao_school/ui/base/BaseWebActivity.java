/*
 * Hosts a JS-bridge web view inside a screen and drives its load cycle. initViews creates the web
 * view in the container layout, and initWebView sets up its settings, its chrome and view clients
 * and two bridge handlers. Then onWebViewReady runs the subclass setup hooks, and loadContent runs
 * the load hooks, both at start and on each retry from the empty page. The view client's callbacks
 * share the loadFailed and pageLoaded flags to choose between the progress bar and the empty page.
 * The URL builders put a configured base in front and append the session query string, and
 * onDestroy tears the web view down.
 */
package com.solrolor.baonahao_school.ui.base;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.coding.qzy.baselibrary.widget.popwindow.PopWindow;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.config.AppFlags;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.ui.PopularizeHolder;
import com.solrolor.baonahao_school.ui.popularize.enums.PopularizeMessageType;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.app.LibConfig;
import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.MapBuilder;
import com.solrolor.www.lib.tools.bus.EventBus;
import com.solrolor.www.lib.tools.log.LogUtils;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.Map;

public abstract class BaseWebActivity<V extends MvpView, P extends BasePresenter<V>> extends BaseActivity<V, P> {

    /**
     * Looked up by id in initViews rather than bound; the web view is added to it as a child.
     */
    LinearLayout container;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    /**
     * Created in code, not from the layout; it stays null when the layout lacks the container or
     * the progress bar, and it is set back to null in onDestroy.
     */
    protected BridgeWebView webView;
    protected ProgressBar progressBar;
    /**
     * Holds this activity weakly; it is set together with webView and cleared only in the web view
     * branch of onDestroy.
     */
    private WeakReference<BaseWebActivity> activityRef = null;
    /**
     * True only when the last finished load saw no main-frame error; both flags are written only
     * by the view client's callbacks.
     */
    private boolean pageLoaded = false;
    /**
     * Reset at each page start and set by an error, so onPageFinished can tell whether this load
     * failed.
     */
    private boolean loadFailed = false;
    /**
     * The most recent debug popup; each showDebugPopup call replaces it, and the button handlers
     * read this field when clicked.
     */
    private PopWindow popWindow;
    private ClipboardManager clipboardManager;
    private ClipData clipData;

    @Override
    protected void initViews() {
        super.initViews();
        container = (LinearLayout) findViewById(R.id.container);
        progressBar = (ProgressBar) findViewById(R.id.pb_loading);
        // Hidden until a load finishes with an error, when onPageFinished shows it.
        emptyPage.setVisibility(View.GONE);
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Only layouts with both the container and the pb_loading progress bar get a web view;
        // otherwise no web view is created, no content is loaded and webView stays null.
        if (container != null && progressBar != null) {
            LinearLayout.LayoutParams wrap = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            activityRef = new WeakReference<BaseWebActivity>(this);
            // The web view is built with this activity as its context, taken from the weak
            // reference made on the line above.
            webView = new BridgeWebView(activityRef.get());
            webView.setLayoutParams(wrap);
            container.addView(webView);

            // Made visible up front so the first load shows progress before onPageStarted fires.
            progressBar.setVisibility(View.VISIBLE);
            initWebView();

            // A retry from the empty page reruns the whole load chain, the same one the first load
            // uses below.
            emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
                @Override
                public void onRefresh() {
                    loadContent();
                }
            });
            loadContent();
        }

    }

    protected void initWebView() {
        WebSettings settings = webView.getSettings();
        // 设置与Js交互的权限
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Every load goes to the network and never to the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        // The app-private database directory is reused below as the geolocation database path.
        String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        //启用地理定位
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        //设置定位的数据库路径
        settings.setGeolocationDatabasePath(dir);
        settings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                // The dialog can't be cancelled, so the callback always gets an answer from one of
                // the two buttons; the last argument false means the choice is not remembered, and
                // the page is asked again next time.
                new AlertDialog.Builder(BaseWebActivity.this)
                        .setMessage("是否允许 " + origin + " 获取您的位置？")
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .setCancelable(false)
                        .show();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The WebView reports progress from 0 to 100, which matches the bar's range.
                progressBar.setProgress(newProgress);
            }
        });
        webView.setWebViewClient(new BridgeWebViewClient(webView) {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean override = true;
                // URLs with this pattern are handed to another app: each is parsed as an intent
                // URI, limited to BROWSABLE activities, and started with any explicit component
                // and selector removed. A parse or launch failure is only printed, and the URL is
                // consumed either way.
                if (url.contains("platformapi/startApp")) {
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return override;
                }
                // Other URLs go first to the activity's hook, which by default calls the
                // activity's own two-argument shouldOverrideUrlLoading (not this client method)
                // and gets false; only when the hook declines does the bridge client handle the
                // URL.
                override = shouldOverrideCustomUrl(view, url);
                if (!override) {
                    override = super.shouldOverrideUrlLoading(view, url);
                }
                return override;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtils.log(new Object[]{"网页请求：" + url});
                // The URL popup appears only when debugging is enabled in the library config and
                // the matching preference is switched on.
                if (LibConfig.debugEnabled && PreferenceStore.isUserWebprintSimple()) {
                    showDebugPopup(url);
                }
                SApplication.getInstance().recordEvent("网页请求：" + url);
                progressBar.setVisibility(View.VISIBLE);
                // Cleared for each load so that an earlier failure does not carry over to this
                // page.
                loadFailed = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                // For example, a main-frame error between start and finish leaves loadFailed true,
                // so pageLoaded becomes false and the empty page is shown; a load with no such
                // error hides the empty page.
                pageLoaded = !loadFailed;
                emptyPage.setVisibility(loadFailed ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This older callback treats any error as a failed load.
                super.onReceivedError(view, errorCode, description, failingUrl);
                loadFailed = true;
                pageLoaded = false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures count, so a broken image or script does not bring up
                // the empty page.
                if (request.isForMainFrame()) {
                    loadFailed = true;
                    pageLoaded = false;
                }
            }
        });
        // The page's goBack call closes the activity; the call's data and callback are ignored.
        webView.registerHandler("goBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                BaseWebActivity.this.finish();
            }
        });
        webView.registerHandler("logout", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                // Posts a BeKicked message on the event bus and leaves the reaction to its
                // subscribers.
                EventBus.post(new PopularizeHolder(PopularizeMessageType.BeKicked));
            }
        });
        // Called last, after the clients and the base handlers are in place, so subclass handlers
        // are registered on a web view that is already set up.
        onWebViewReady();
    }

    /**
     * Subclass hook for URLs that the view client does not launch itself; returning true consumes
     * the URL.
     */
    protected boolean shouldOverrideCustomUrl(WebView webView, String url) {
        return shouldOverrideUrlLoading(webView, url);
    }

    /**
     * The default intercepts nothing. This method only shares the name of the client's method by
     * its parameters and is a separate method that screens override.
     */
    protected boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return false;
    }

    /**
     * The web view is set up: screens register their JS handlers and listeners here, under one of
     * the names below.
     */
    protected void onWebViewReady() {
        // The hooks run in this fixed order, once per initWebView call.
        registerJsHandlers();
        registerHandlers();
        configureWebView();
        onPageReady();
        initListeners();
        initListener();
        initEvents();
    }

    protected void registerJsHandlers() {
    }

    protected void registerHandlers() {
    }

    protected void configureWebView() {
    }

    protected void onPageReady() {
    }

    protected void initListeners() {
    }

    protected void initListener() {
    }

    protected void initEvents() {
    }

    /**
     * Loads the screen's page, also on a retry from the empty page; screens do it under one of
     * the names below.
     */
    protected void loadContent() {
        // Runs at first init and again on each empty-page retry, so these hooks must cope with
        // being called more than once.
        initData();
        loadPage();
        loadData();
    }

    protected void initData() {
    }

    protected void loadPage() {
    }

    protected void loadData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skipped when no web view was ever created.
        if (webView != null) {
            // The web view is detached from its parent before it is destroyed.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            // Loading is stopped and JavaScript is turned off before the history, the content and
            // the child views are cleared.
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();

            // Any throwable from destroy is swallowed so that onDestroy always completes and the
            // references below are dropped.
            try {
                webView.destroy();
            } catch (Throwable ex) {}
            webView = null;
            activityRef.clear();
            activityRef = null;
        }
    }

    protected String buildAppUrl(String url, Map<String, String> params) {
        StringBuilder sb;
        // Only a debug build in dev mode uses the fixed development host with a hash route; every
        // other case uses the configured H5 base.
        if (AppFlags.debugMode) {
            if (AppEnvironment.getCurrentConfig().isDevMode()) {
                sb = new StringBuilder("http://192.168.1.204:8082/#/");
            } else {
                sb = new StringBuilder(AppEnvironment.getCurrentConfig().getH5Url());
            }
        } else {
            sb = new StringBuilder(AppEnvironment.getCurrentConfig().getH5Url());
        }
        // The result is base, then url, then '?', then the query string; for example, base B, url
        // home and query version=1.0&merchant_id=5 give Bhome?version=1.0&merchant_id=5.
        sb.append(url).append('?').append(buildQueryString(params));
        return sb.toString();
    }

    protected String buildWebUrl(String url, Map<String, String> params) {
        StringBuilder sb;
        // Makes the same choice as buildAppUrl, but the dev base has no hash route and the other
        // base is the configured web URL.
        if (AppFlags.debugMode) {
            if (AppEnvironment.getCurrentConfig().isDevMode()) {
                sb = new StringBuilder("http://192.168.1.204:8082/");
            } else {
                sb = new StringBuilder(AppEnvironment.getCurrentConfig().getWebUrl());
            }
        } else {
            sb = new StringBuilder(AppEnvironment.getCurrentConfig().getWebUrl());
        }
        sb.append(url).append('?').append(buildQueryString(params));
        return sb.toString();
    }

    protected String buildUrlWithPrefix(String urlPrefix, String url, Map<String, String> params) {
        // The caller supplies the base, so there is no environment lookup.
        StringBuilder sb = new StringBuilder(urlPrefix);
        sb.append(url).append('?').append(buildQueryString(params));
        return sb.toString();
    }

    @Override
    protected String buildQueryString(Map<String, String> params) {
        // The session and platform values go in first, and the caller's params are added after
        // them.
        MapBuilder<String, String> newParams = new MapBuilder<>();
        newParams.put("version", CommonUtils.getVersionName(SchoolApplication.getInstance()));
        newParams.put("token_key", UserSession.getTokenKey());
        newParams.put("token_val", UserSession.getTokenVal());

        // The token pair is sent twice, under a singular and a plural key name.
        newParams.put("token_keys", UserSession.getTokenKey());
        newParams.put("token_vals", UserSession.getTokenVal());

        newParams.put("merchant_id", UserSession.getMerchantId());
        newParams.put("employee_id", UserSession.getEmployeeId());
        newParams.put("member_id", UserSession.getMemberId());
        newParams.put("platform_id", AppEnvironment.getCurrentConfig().getPlatformId());
        newParams.putAll(params);
        StringBuilder sb = new StringBuilder("");
        for (Map.Entry<String, String> entry : newParams.getMap().entrySet()) {
            // Pairs with null values are dropped, and keys and values are percent-encoded with
            // Uri.encode; each kept pair ends with '&'.
            if (entry.getValue() != null) {
                sb.append(Uri.encode(entry.getKey())).append('=').append(Uri.encode(entry.getValue())).append('&');
            }
        }
        // The trailing '&' is cut, so a=1&b=2& becomes a=1&b=2; when every value is null, the
        // result is null rather than an empty string.
        return sb.toString().length() > 0 ? sb.substring(0, sb.toString().length() - 1) : null;
    }


    private void showDebugPopup(String url) {
        // Shows the URL being loaded, with one button that copies it and one that closes the
        // popup.
        View contentView = View.inflate(this, R.layout.layout_debug_windowl, null);
        TextView tvProtocol = (TextView) contentView.findViewById(R.id.tvProtocol);
        Button reject = (Button) contentView.findViewById(R.id.refuse);
        Button agree = (Button) contentView.findViewById(R.id.agree);
        tvProtocol.setText(url);
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies only a non-empty URL, as plain text on the clipboard; a toast confirms
                // the copy and the popup closes.
                if (!TextUtils.isEmpty(url)) {
                    clipData = ClipData.newPlainText("Text\u00a0loadURL", url);
                    clipboardManager.setPrimaryClip(clipData);
                    showToast("文本已经复制成功");
                    popWindow.dismiss();
                }
            }
        });
        reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        popWindow = new PopWindow.Builder(this)
                .setStyle(PopWindow.Style.PopAlert).setView(contentView)
                .build();
        popWindow.show();
    }
}
