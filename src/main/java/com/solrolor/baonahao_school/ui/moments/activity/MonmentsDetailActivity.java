/*
 * Shows a single moments post in a web view. start() puts a message id in the launch bundle under
 * "msg_id" and opens the screen for a result. loadData() reads that id back and passes it as the
 * only parameter to buildUrl for the detail page. Both ways of leaving the screen set RESULT_OK,
 * so the caller can refresh.
 */
package com.solrolor.baonahao_school.ui.moments.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.moments.presenter.ListMomentsPresenter;
import com.solrolor.baonahao_school.ui.moments.view.MomentsSubView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.HashMap;
import java.util.Map;

public class MonmentsDetailActivity extends BasePingLunActivity implements MomentsSubView {

    @Override protected BasePresenter initPresenter() {
        return createPresenter();
    }

    /**
     * context is cast to Activity, so a non-Activity context throws ClassCastException;
     * requestCode comes back in the caller's onActivityResult.
     */
    public static void start(Context context, String msgId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("msg_id", msgId);
        ActivityNavigator.getInstance().startActivityForResult((Activity) context, MonmentsDetailActivity.class, bundle, requestCode);
    }

    protected ListMomentsPresenter createPresenter() {
        return new ListMomentsPresenter();
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_monments_detail;
    }

    @Override protected void initViews() {
        super.initViews();
    }

    @Override protected void loadData() {
        Map<String, String> maps = new HashMap<>();
        // The key must match the one written in start(); if the extra is absent, msgId is null and
        // null goes into the map.
        String msgId = getIntent().getStringExtra("msg_id");
        maps.put("msg_id", msgId);
        webView.loadUrl(buildUrl("view/ClassCircle/ClassCircleDetail.html", maps));
    }

    @Override protected void initEvents() {
        super.initEvents();
    }

    @Override public void onBack(View view) {
        // The result is set before super so it is delivered when the screen finishes.
        setResult(RESULT_OK);
        super.onBack(view);
    }

    @Override public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
