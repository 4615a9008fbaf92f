/*
 * Launches and fills a web screen. start puts the address into the intent, and loadContent reads
 * it back into the web view of BaseWebActivity, with a ViewPresenter as its presenter.
 */
package com.solrolor.baonahao_school.ui.common.activity;

import android.content.Context;
import android.content.Intent;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseWebActivity;
import com.solrolor.baonahao_school.ui.base.ViewPresenter;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

/**
 * Shows a web page given by its address, e.g. the link of the start-up ad.
 */
public class WebViewActivity extends BaseWebActivity {
    private static final String EXTRA_URL = "url";

    /**
     * Builds an explicit intent carrying the address under EXTRA_URL and starts it from the given
     * context.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ViewPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void loadContent() {
        // Reads the address that start put in; if the activity was launched without that extra,
        // loadUrl gets null.
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
