/*
 * Shows an H5 student or parent detail page in a JS-bridge WebView; the URL and whether to hide
 * the status-bar spacer come from the launching Intent, usually built by start. Loading, the
 * main-frame error page and refresh share the loadSucceeded flag. Bridge handlers open further
 * instances of this screen for student and session details, start a private RongIM chat from JSON
 * sent by the page, close the screen, or broadcast a forced-logout event.
 */
package com.solrolor.baonahao_school.ui.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.google.gson.Gson;
import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.ui.PopularizeHolder;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.im.view.MarkerView;
import com.solrolor.baonahao_school.ui.im.entity.WebUserEntity;
import com.solrolor.baonahao_school.ui.im.presenter.SecondEmptyPresenter;
import com.solrolor.baonahao_school.ui.im.utils.ImUserUtils;
import com.solrolor.baonahao_school.ui.popularize.enums.PopularizeMessageType;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.statusbar.StatusBarUtils;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * 学生或者家长信息（带隐藏状态栏的功能）
 */

public class StudentDetailWebActivity extends BaseActivity implements MarkerView {

    private BridgeWebView webView;
    private ProgressBar progressBar;
    private EmptyPageLayout emptyPageLayout;
    private View statusBar;
    private String url;
    /**
     * Read once from HIDE_STATUSBAR, defaulting to false, and used only to show or hide the
     * status_bar spacer.
     */
    private boolean hideStatusBar;
    /**
     * Cleared by a main-frame load error and restored by refresh; at 100% progress it decides
     * whether the WebView or the error page stays visible.
     */
    private boolean loadSucceeded = true;

    @Override
    protected BasePresenter createPresenter() {
        return this.newPresenter();
    }

    /**
     * Sets both extras that initViews reads. The bridge handlers below call it to open a new
     * instance on top of the current one.
     */
    public static void start(Context context, String url, boolean hideStatusBar) {
        Intent intent = new Intent(context, StudentDetailWebActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("HIDE_STATUSBAR", hideStatusBar);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        StatusBarUtils.applyImmersiveStatusBar(getHostActivity());
        statusBar = findViewById(R.id.status_bar);
        // The spacer takes the system status-bar height; hiding it below removes that gap above
        // the page.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtils.getStatusBarHeight(getHostActivity()));
        statusBar.setLayoutParams(params);
        webView = (BridgeWebView) findViewById(R.id.bwv_content);
        progressBar = (ProgressBar) findViewById(R.id.loadingBar);
        emptyPageLayout = (EmptyPageLayout) findViewById(R.id.emptyPage);

        // The URL is loaded exactly as given, so callers must pass a complete address with the
        // user parameters already appended, as the handlers below do.
        url = getIntent().getStringExtra("URL");
        hideStatusBar = getIntent().getBooleanExtra("HIDE_STATUSBAR", false);
        if (hideStatusBar) {
            statusBar.setVisibility(View.GONE);
        } else {
            statusBar.setVisibility(View.VISIBLE);
        }
        webView.loadUrl(url);

        WebSettings settings = webView.getSettings();
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        //隐藏webview缩放按钮
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Runs only when progress reaches 100, for failed loads too. The spinner is always
                // hidden, but the WebView is revealed only if no main-frame error occurred.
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
                // Subresource failures are ignored, so a missing image does not replace the whole
                // page with the network-error view.
                if (!request.isForMainFrame()) {
                    return;
                }
                loadSucceeded = false;
                progressBar.setVisibility(View.VISIBLE);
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
                // Reset before reloading the same url, or a successful retry would still leave the
                // error page showing.
                loadSucceeded = true;
                webView.loadUrl(url);
            }
        });

        //学生信息(家长，学生)
        webView.registerHandler("goStuPar", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction function) {
                // The bridge payload s is placed verbatim after page_param=, so the page must send
                // a value already fit for a query string; ImUserUtils appends the remaining
                // parameters.
                String url = AppEnvironment.getCurrentConfig().getH5BaseUrl() + "view/IM/studentParticulars.html?page_param=" + s
                        + ImUserUtils.getUserParams(getHostActivity(), false);
                // Passing true opens the student page with its status-bar spacer hidden.
                StudentDetailWebActivity.start(getHostActivity(), url, true);
            }
        });
        //课程详情
        webView.registerHandler("goSessionDet", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction function) {
                String url = AppEnvironment.getCurrentConfig().getH5BaseUrl() + "view/IM/sessionDetails.html?page_param=" + s
                        + ImUserUtils.getUserParams(getHostActivity(), false);
                // Session details, unlike the student page above, keep the status-bar spacer
                // visible.
                StudentDetailWebActivity.start(getHostActivity(), url, false);
            }
        });

        //聊天按钮
        webView.registerHandler("talkBtn", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // An empty payload does nothing. Otherwise the JSON is read into WebUserEntity and
                // a Friend is built with parent_id as its id, a name from
                // ImUserUtils.getDisplayName and an avatar from buildAvatarUrl.
                if (!TextUtils.isEmpty(data)) {
                    WebUserEntity entity = new Gson().fromJson(data, WebUserEntity.class);
                    Friend friend = new Friend(entity.getParent_id(), "", ImUserUtils.getDisplayName(entity.getName(), "", "1"), ImUserUtils.buildAvatarUrl(entity.getAvatar()), "", "", "2", "1", "");
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("FRIEND", friend);
                    // The conversation is PRIVATE and keyed by the Friend's id; the Friend travels
                    // in the bundle under FRIEND for the conversation screen.
                    RongIM.getInstance()
                            .startConversation(getHostActivity(), Conversation.ConversationType.PRIVATE, friend.getId(), friend.getName(), bundle);
                }
            }
        });

        webView.registerHandler("goBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Closes only this instance, so a stack of detail pages opened through start
                // unwinds one page at a time.
                finish();
            }
        });

        webView.registerHandler("logout", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Only posts the BeKicked event; closing screens is left to its subscribers.
                EventBus.post(new PopularizeHolder(PopularizeMessageType.BeKicked));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_detail_web;
    }

    @Override
    protected void onDestroy() {
        // Child views are removed and the WebView destroyed before super.onDestroy, and a failure
        // in destroy is logged rather than cutting the teardown short.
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
     * Supplies the SecondEmptyPresenter that createPresenter returns; a subclass may override it.
     */
    protected SecondEmptyPresenter newPresenter() {
        return new SecondEmptyPresenter();
    }

}
