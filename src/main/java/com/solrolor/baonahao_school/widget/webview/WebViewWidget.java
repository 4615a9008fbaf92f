package com.solrolor.baonahao_school.widget.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view of the preview screens: loads a page with JavaScript on and tells its delegate when
 * the page has loaded or failed.
 */
public class WebViewWidget extends WebView {

    /**
     * Page events; override what's needed.
     */
    public abstract static class WebViewDelegate {
        public void onPageLoaded() {
        }

        public void onPageFinished() {
        }

        public void onLoadError() {
        }

        public void onPageError() {
        }
    }

    private WebViewDelegate delegate;
    private boolean urlLoaded;
    private boolean failed;
    private boolean createWeb;

    public WebViewWidget(Context context) {
        this(context, null);
    }

    public WebViewWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open inside this view only once setCreateWeb(true) was called.
                return !createWeb;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                failed = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (failed) {
                    return;
                }
                urlLoaded = true;
                if (delegate != null) {
                    delegate.onPageLoaded();
                    delegate.onPageFinished();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                failed = true;
                urlLoaded = false;
                if (delegate != null) {
                    delegate.onLoadError();
                    delegate.onPageError();
                }
            }
        });
    }

    public void setOnWebViewDelegate(WebViewDelegate delegate) {
        this.delegate = delegate;
    }

    public void loadPage(String url) {
        urlLoaded = false;
        loadUrl(url);
    }

    /**
     * Whether links of the page open inside this view.
     */
    public void setCreateWeb(boolean createWeb) {
        this.createWeb = createWeb;
    }

    /**
     * Whether the last page loaded without error.
     */
    public boolean isUrlLoaded() {
        return urlLoaded;
    }
}
