/*
 * Web-backed screen that loads the student_list route through the base class's URL builder and
 * shows it under a TitleBar, with ArchivePresenter as its presenter. start opens it with an empty
 * bundle, and loadPage builds the address with no query parameters.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseWebActivity;
import com.solrolor.baonahao_school.ui.chengzhang.presenter.ArchivePresenter;
import com.solrolor.baonahao_school.ui.chengzhang.view.ChengZhangSearchView;
import com.solrolor.baonahao_school.widget.TitleBar;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.HashMap;

public class StudentShiftActivity extends BaseWebActivity implements ChengZhangSearchView {


    @Bind(R.id.titleBar)
    TitleBar titleBar;


    protected ArchivePresenter newPresenter() {
        return new ArchivePresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * 跳转入口
     */
    public static void start(Context context) {
        Bundle bundle = new Bundle();

        // The context is cast to Activity, so start must be called with an Activity.
        ActivityNavigator.getInstance().navigate((Activity) context, StudentShiftActivity.class, bundle);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_shift;
    }

    /**
     * Overridden with an empty body, so the base class's initWebView logic does not run for this
     * screen.
     */
    @Override
    protected void initWebView() {
    }

    @Override
    protected void initViews() {
        super.initViews();
    }


    @Override
    protected void loadPage() {
        // The empty map means the route is requested with no extra parameters.
        String url = buildUrl("#/student_list", new HashMap<String, String>());
        webView.loadUrl(url);
    }

}
