/*
 * Opens a web page for one activity. start packs a path and a query map into the intent, and
 * loadContent reads them back. buildUrl then joins a base address, the path and the query string,
 * and the web view loads the result. In debug mode against a test server, the base is a fixed
 * development address instead of the configured web base URL.
 */
package com.solrolor.baonahao_school.ui.baituan.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.AppFlags;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.ui.baituan.contract.BaiTuanInfoView;
import com.solrolor.baonahao_school.ui.baituan.presenter.BaiTuanExtraPresenter;
import com.solrolor.baonahao_school.ui.base.BaseWebActivity;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.io.Serializable;
import java.util.Map;

public class BaiTuanInfoActivity extends BaseWebActivity implements BaiTuanInfoView {
    String url;
    Map<String, String> param;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }


    /**
     * The map is cast to Serializable so it fits in the bundle, so it must be a serializable
     * implementation such as HashMap. The context must be an Activity.
     */
    public static void start(Context context, String url, Map<String, String> param) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putSerializable("param", (Serializable) param);
        ActivityNavigator.getInstance().startActivity((Activity) context, BaiTuanInfoActivity.class, bundle);
    }

    protected BaiTuanExtraPresenter newPresenter() {
        return new BaiTuanExtraPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bai_tuan_info;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void loadContent() {
        url = getIntent().getStringExtra("url");
        // When no map was passed, param stays null and goes to buildUrl as null.
        if (getIntent().getSerializableExtra("param") != null)
            param = (Map<String, String>) getIntent().getSerializableExtra("param");
        webView.loadUrl(buildUrl(url, param));
    }

    @Override
    protected String buildUrl(String path, Map params) {
        StringBuilder builder;
        // in debug mode the pages may come from a LAN dev server instead of the configured base url
        if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isTestServer()) {
            builder = new StringBuilder("http://192.168.1.204:8082/#/");
        } else {
            builder = new StringBuilder(AppEnvironment.getCurrentConfig().getWebBaseUrl());
        }
        // The "?" is always appended, so path "detail" becomes base + "detail?" followed by
        // whatever buildQueryString returns for params.
        builder.append(path).append("?").append(buildQueryString(params));
        return builder.toString();
    }

    @Override
    protected void onWebViewReady() {

    }
}
