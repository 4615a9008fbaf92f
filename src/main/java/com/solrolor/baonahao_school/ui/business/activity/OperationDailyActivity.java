/*
 * Shows a daily operations report page in a web view by overriding hooks of the base web activity.
 * getLayoutId supplies the layout, loadContent points the web view at a page built by buildUrl,
 * and the paired presenter adds no behavior of its own.
 */
package com.solrolor.baonahao_school.ui.business.activity;

import android.app.Activity;
import android.content.Context;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseWebActivity;
import com.solrolor.baonahao_school.ui.business.presenter.OperationDailyPresenter;
import com.solrolor.baonahao_school.ui.business.view.OperationDailyView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

/**
 * @描述: 运营日报
 */
public class OperationDailyActivity extends BaseWebActivity implements OperationDailyView {

    @Override
    protected BasePresenter createPresenter() {
        // The presenter comes from newPresenter(), so a subclass can swap it by overriding that method.
        return newPresenter();
    }

    /**
     * Casts the given context to Activity, so callers must pass an Activity; any other Context
     * type throws ClassCastException.
     */
    public static void start(Context activity) {
        ActivityNavigator.getInstance().startActivity((Activity) activity, OperationDailyActivity.class);
    }

    protected OperationDailyPresenter newPresenter() {
        return new OperationDailyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operation_daily;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void loadContent() {
        // The page path is relative; the inherited buildUrl turns it into the address that is
        // loaded, with null as its second argument.
        webView.loadUrl(buildUrl("view/Journal/operationDaily.html", null));
    }

    /**
     * Left empty, so nothing extra runs once the page reports it is ready.
     */
    @Override
    protected void onPageReady() {
    }
}
