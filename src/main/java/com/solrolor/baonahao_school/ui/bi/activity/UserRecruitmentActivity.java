/*
 * Shows the user recruitment form in a WebViewWidget, with a progress bar that is hidden once
 * loading ends. initViews loads the page and registers a delegate. Both the finished and error
 * callbacks hide the bar, and the error path also shows a network error toast. onDestroy tears the
 * web view down before the base class finishes.
 */
package com.solrolor.baonahao_school.ui.bi.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.bi.presenter.BiEmptyPresenterF;
import com.solrolor.baonahao_school.ui.bi.view.BISummaryView;
import com.solrolor.baonahao_school.widget.webview.WebViewWidget;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.ToastUtils;

/**
 * 功能：用户招募
 */

public class UserRecruitmentActivity extends BaseActivity implements BISummaryView {
    /**
     * Address of the form page that initWebView passes to loadPage.
     */
    private String url = "https://jinshuju.net/f/FORM_ID";
    @Bind(R.id.webViewWidget)
    WebViewWidget webViewWidget;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected BiEmptyPresenterF newPresenter() {
        return new BiEmptyPresenterF();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_recruitment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initWebView();
    }

    private void initWebView() {
        webViewWidget.loadPage(url);
        webViewWidget.setOnWebViewDelegate(new WebViewWidget.WebViewDelegate() {
            @Override
            public void onPageFinished() {
                // The field may already be null if the binder's unbind has run, so the bar is
                // changed only while it is still bound.
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageError() {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                ToastUtils.showToastRes(R.string.errorInternet);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The null check covers a widget that was never bound or has already been cleared.
        if (webViewWidget != null) {
            webViewWidget.destroy();
            webViewWidget.removeAllViews();
        }
        super.onDestroy();
    }
}
