/*
 * Shows a web page labelled as the desktop version, whose address is the current environment's
 * base URL plus USyncLogins/login and a query string. loadPage and initWebView override
 * BaseWebActivity hooks. loadPage sets the title, builds the URL and loads it into webView.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.ui.base.BaseWebActivity;
import com.solrolor.baonahao_school.ui.chengzhang.presenter.ArchivePresenter;
import com.solrolor.baonahao_school.ui.chengzhang.view.ChengZhangSearchView;
import com.solrolor.baonahao_school.widget.TitleBar;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.HashMap;

public class IXiaoWebActivity extends BaseWebActivity implements ChengZhangSearchView {
    @Bind(R.id.titleBar)
    TitleBar titleBar;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * context is cast, so it must be an Activity; the Bundle is empty, so no extras are passed.
     */
    public static void start(Context context) {
        Bundle bundle = new Bundle();
        ActivityNavigator.getInstance().startActivity(((Activity) context), IXiaoWebActivity.class, bundle);
    }


    protected ArchivePresenter newPresenter() {
        return new ArchivePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ixiao_web;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void loadPage() {
        titleBar.setTitle("电脑版");
        // params stays empty, so buildQueryString receives no entries to add.
        HashMap params = new HashMap<>();
        StringBuilder sb = new StringBuilder();
        // The base comes from the current config, so the page follows the active environment.
        sb.append(AppEnvironment.getCurrentConfig().getBaseUrl() + "USyncLogins/login")
                .append("?")
                .append(buildQueryString(params));
        webView.loadUrl(sb.toString());
    }

    /**
     * The empty body replaces any setup that BaseWebActivity would do in this hook.
     */
    @Override
    protected void initWebView() {
    }


    @Override
    public void onRightImgClick(View view) {
        super.onRightImgClick(view);
    }
}
