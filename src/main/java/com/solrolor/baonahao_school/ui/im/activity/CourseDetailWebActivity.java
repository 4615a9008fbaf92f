/*
 * Shows a course detail web page inside a BridgeWebView under a translucent status bar. The URL
 * joins the environment's web base URL, the course page path, the PARAMS extra and the user's
 * query parameters. A chrome client drives the progress bar and reveals the page at full progress.
 * The view client swaps in a network error page when the main frame fails, and the error page's
 * refresh retries the same URL. The page can call back through the goBack and logout bridge
 * handlers.
 */
package com.solrolor.baonahao_school.ui.im.activity;

import android.content.Context;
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
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.PopularizeHolder;
import com.solrolor.baonahao_school.ui.im.presenter.EmptyPresenter;
import com.solrolor.baonahao_school.ui.im.utils.ImUserUtils;
import com.solrolor.baonahao_school.ui.popularize.enums.PopularizeMessageType;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.statusbar.StatusBarUtils;
import com.solrolor.www.lib.tools.bus.EventBus;

public class CourseDetailWebActivity extends BaseActivity {
    private BridgeWebView webView;
    private ProgressBar progressBar;
    private EmptyPageLayout emptyPage;
    private String pageUrl; // 课程详情的web页面链接
    private boolean loadSucceeded = true; // 标记网络请求是否成功
    private View statusBar;

    @Override
    protected BasePresenter initPresenter() {
        // newPresenter only returns a new EmptyPresenter.
        return newPresenter();
    }

    /**
     * Takes the page parameter as a string and passes it in the PARAMS extra.
     */
    public static void start(Context context, String param) {
        Intent intent = new Intent(context, CourseDetailWebActivity.class);
        intent.putExtra("PARAMS", param);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Content draws under the status bar, so a spacer view is sized to the bar's height to
        // keep the page below it.
        StatusBarUtils.makeTranslucent(getHostActivity());
        String param = getIntent().getStringExtra("PARAMS");
        statusBar = findViewById(R.id.status_bar);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtils.getStatusBarHeight(getHostActivity()));
        statusBar.setLayoutParams(params);

        webView = (BridgeWebView) findViewById(R.id.bwv_content);
        progressBar = (ProgressBar) findViewById(R.id.loadingBar);
        emptyPage = (EmptyPageLayout) findViewById(R.id.emptyPage);
        // E.g. param abc gives <base>view/IM/courseDetails.html?page_param=abc followed by the
        // user parameters.
        pageUrl = AppEnvironment.getCurrentConfig().getWebBaseUrl() + "view/IM/courseDetails.html?page_param=" + param + ImUserUtils.getUserParams(getHostActivity(), false);
        webView.loadUrl(pageUrl);


        WebSettings webSettings = webView.getSettings();
        //设置字体大小为默认值
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        //打开Js支持
        webSettings.setJavaScriptEnabled(true);
        //设置允许从网络加载图片
        webSettings.setBlockNetworkImage(false);
        //设置支持缩放
        webSettings.setSupportZoom(true);
        //设置内置缩放控件
        webSettings.setBuiltInZoomControls(true);
        //设置使用宽视角
        webSettings.setUseWideViewPort(true);
        //设置不显示缩放按钮
        webSettings.setDisplayZoomControls(false);
        //设置布局自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置自适应屏幕，两者合用
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Acts only at 100 percent. If a main-frame error cleared loadSucceeded during the
                // load, the error page stays and only the bar is hidden.
                if (newProgress > 99) {
                    // 网页加载成功后，隐藏加载失败页面，显示加载成功的页面
                    if (loadSucceeded && emptyPage != null) {
                        emptyPage.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                    }
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Errors of images, scripts and other sub-resources leave the page as it is; only
                // main-frame errors switch to the error page.
                if (!request.isForMainFrame()) {
                    return;
                }
                // Read by the chrome client at full progress to keep the error page up.
                loadSucceeded = false;
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(0);
                if (emptyPage != null) {
                    emptyPage.setVisibility(View.VISIBLE);
                    emptyPage.setEmptyType(EmptyPageLayout.EmptyType.NetworkError);
                    webView.setVisibility(View.GONE);
                }
            }
        });

        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                // Reset before reloading so that reaching full progress shows the page again; a
                // new main-frame error clears it once more.
                loadSucceeded = true;
                webView.loadUrl(pageUrl);
            }
        });

        // The page asks to close the screen.
        webView.registerHandler("goBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                finish();
            }
        });

        // The page signals that the session has ended, and a BeKicked PopularizeHolder is posted
        // on the EventBus.
        webView.registerHandler("logout", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                EventBus.post(new PopularizeHolder(PopularizeMessageType.BeKicked));
            }
        });
    }

    /**
     * Overridable factory used by initPresenter.
     */
    protected EmptyPresenter newPresenter() {
        return new EmptyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_detail_web;
    }
}
