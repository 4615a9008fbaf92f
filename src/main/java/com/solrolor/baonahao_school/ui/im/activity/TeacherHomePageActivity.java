/*
 * Shows a teacher home page in a JS-bridge WebView and opens the pages that page asks for. start()
 * packs the URL, merchant id and status-bar flag into the Intent, and initViews() reads them back
 * to size the status-bar spacer and load the page. The pageReady flag is shared by three
 * callbacks: a main-frame load error clears it and shows the network-error page, the refresh
 * delegate sets it again, and the progress callback only swaps the WebView back in while it is
 * set. Bridge handlers either open another instance of this activity on a built URL, start a
 * private chat, close the screen or broadcast a kicked-out event.
 */
package com.solrolor.baonahao_school.ui.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.solrolor.baonahao_school.ui.im.view.PlaceholderView;
import com.solrolor.baonahao_school.ui.im.entity.WebUserEntity;
import com.solrolor.baonahao_school.ui.im.presenter.ThirdEmptyPresenter;
import com.solrolor.baonahao_school.ui.im.utils.ImUserUtils;
import com.solrolor.baonahao_school.ui.popularize.enums.PopularizeMessageType;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.statusbar.StatusBarUtils;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * 机构老师主页
 */

public class TeacherHomePageActivity extends BaseActivity implements PlaceholderView {

    private String url;
    private BridgeWebView webView;
    private ProgressBar progressBar;
    private EmptyPageLayout emptyPage;
    /**
     * Starts true so the first page that completes is shown; only a main-frame error clears it,
     * and only a refresh from the empty page sets it again.
     */
    private boolean pageReady = true;
    private View statusBar;
    /**
     * Passed on unchanged to every page this screen opens and to each chat partner it builds, so
     * every screen in the chain shares the same merchant.
     */
    private String merchantId;

    /**
     * The presenter comes from newPresenter(), so a subclass can swap it by overriding that method.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    private boolean hideStatusBar;

    /**
     * @param hideStatusBar 是否隐藏statusBar
     */
    public static void start(Context context, String url, boolean hideStatusBar,String merchantId) {
        Intent intent = new Intent(context, TeacherHomePageActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("MERCHANT_ID", merchantId);
        intent.putExtra("HIDE_STATUSBAR", hideStatusBar);

        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        StatusBarUtils.setTranslucentStatus(getHostActivity());
        statusBar = findViewById(R.id.status_bar);
        // The spacer is sized to the real status-bar height because the translucent status bar set
        // above lets content draw under it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                StatusBarUtils.getStatusBarHeight(getHostActivity()));
        statusBar.setLayoutParams(layoutParams);

        webView = (BridgeWebView) findViewById(R.id.bwv_content);
        progressBar = (ProgressBar) findViewById(R.id.loadingBar);
        emptyPage = (EmptyPageLayout) findViewById(R.id.emptyPage);


        url = getIntent().getStringExtra("URL");
        merchantId = getIntent().getStringExtra("MERCHANT_ID");
        hideStatusBar = getIntent().getBooleanExtra("HIDE_STATUSBAR", false);
        if (hideStatusBar) {
            statusBar.setVisibility(View.GONE);
        } else {
            statusBar.setVisibility(View.VISIBLE);
        }
        webView.loadUrl(url);
        WebSettings webSettings = webView.getSettings();
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setJavaScriptEnabled(true); // 设置支持javascript脚本
        webSettings.setBlockNetworkImage(false); // 不阻止加载网络图片
        //适应屏幕，内容将自动缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        //不显示webview缩放按钮
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Only a finished load qualifies, since progress runs up to 100, for example 100 >
                // 99 passes and 99 does not.
                if (newProgress > 99) {
                    // While pageReady is false, a failed load that still reaches 100 hides the
                    // progress bar but keeps the error page up.
                    if (pageReady && emptyPage != null) {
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
                // Errors from images, scripts or frames inside the page are ignored, so only a
                // failure of the page itself replaces it with the error page.
                if (!request.isForMainFrame()) {
                    return;
                }
                pageReady = false;
                progressBar.setVisibility(View.VISIBLE);
                // The progress bar is reset to 0 and shown, so the retry from the empty page
                // starts from an empty bar.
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
                // The flag must be set again before reloading, or the progress callback would
                // never hide the error page after a successful retry.
                pageReady = true;
                webView.loadUrl(url);
            }
        });
        webView.registerHandler("goTeaCou", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The JS side's data is put in as-is as the page_param query value, followed by
                // the user parameters from ImUserUtils, and the result opens in a new instance of
                // this activity with the status bar shown.
                String url = AppEnvironment.getCurrentConfig().getWebBaseUrl()
                        + "view/IM/teachingCourses.html"
                        + "?page_param=" + data
                        + ImUserUtils.getUserParams(getHostActivity(), false);
                start(getHostActivity(), url, false, merchantId);
            }
        });
        webView.registerHandler("goStuEva", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                String url = AppEnvironment.getCurrentConfig().getWebBaseUrl()
                        + "view/IM/studentEvaluation.html"
                        + "?page_param=" + data
                        + ImUserUtils.getUserParams(getHostActivity(), false);
                start(getHostActivity(), url, false, merchantId);
            }
        });
        webView.registerHandler("goTeaDet", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                String url = AppEnvironment.getCurrentConfig().getWebBaseUrl()
                        + "view/IM/teacherDetails.html"
                        + "?page_param=" + data
                        + ImUserUtils.getUserParams(getHostActivity(), false);
                // Unlike the two handlers above, the teacher details page opens with the
                // status-bar spacer hidden.
                start(getHostActivity(), url, true, merchantId);
            }
        });
        webView.registerHandler("goBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                finish();
            }
        });
        webView.registerHandler("talkBtn", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The bridge data must be JSON matching WebUserEntity; the parent id becomes the
                // chat id, and the name and avatar are turned into display and full URL form
                // before the Friend is built.
                WebUserEntity webUser = new Gson().fromJson(data, WebUserEntity.class);
                Friend user = new Friend(webUser.getParent_id(), "", ImUserUtils.getDisplayName(webUser.getName(), "", "2"), ImUserUtils.buildAvatarUrl(webUser.getAvatar()), "", "", "2", "2",merchantId);
                Bundle bundle = new Bundle();
                // The Friend travels in the bundle under "FRIEND" so the conversation screen can
                // read the partner's data, including merchantId.
                bundle.putParcelable("FRIEND", user);
                RongIM.getInstance().startConversation(getHostActivity(), Conversation.ConversationType.PRIVATE, user.getId(), user.getName(), bundle);
            }
        });
        webView.registerHandler("logout", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Only posts the event; whatever handles BeKicked does the actual sign-out.
                EventBus.post(new PopularizeHolder(PopularizeMessageType.BeKicked));
            }
        });
    }

    protected ThirdEmptyPresenter newPresenter() {
        return new ThirdEmptyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_home_page;
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Child views are removed before destroy(), and any exception from destroy() is
            // printed, not thrown, so super.onDestroy() still runs.
            webView.removeAllViews();
            try {
                webView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }
}
