/*
 * Shows one student's growth archive as a web page, keyed by the clue id passed in at launch.
 * initData loads the "#/courseTable" route with that id, and bridge handlers let the page open a
 * record detail or ask to add a record. Adding, from the page or from the right title image,
 * starts SendChengZhangActivity with request code 34. When that code comes back with RESULT_OK,
 * the page's "refres" handler is called so it can reload.
 */
package com.solrolor.baonahao_school.ui.chengzhang.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseWebActivity;
import com.solrolor.baonahao_school.ui.chengzhang.presenter.ArchivePresenter;
import com.solrolor.baonahao_school.ui.chengzhang.view.ChengZhangSearchView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.GsonUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.HashMap;
import java.util.Map;

public class ChengZhangDocActivity extends BaseWebActivity implements ChengZhangSearchView {
    String clueId;

    @Override protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_cheng_zhang_doc;
    }

    /**
     * context must be an Activity because of the cast; the id travels as the "clue_id" extra.
     */
    public static void open(Context context, String clueId) {
        Bundle bundle = new Bundle();
        bundle.putString("clue_id", clueId);
        ActivityNavigator.getInstance().startActivity((Activity) context, ChengZhangDocActivity.class, bundle);
    }

    protected ArchivePresenter newPresenter() {
        return new ArchivePresenter();
    }

    @Override protected void initViews() {
        super.initViews();

    }

    @Override protected void initData() {
        clueId = getIntent().getStringExtra("clue_id");
        Map<String, String> dict = new HashMap<>();
        dict.put("clue_id", clueId);
        webView.loadUrl(buildAppUrl("#/courseTable", dict));
    }


    @Override protected void initListeners() {
        webView.registerHandler("toCZDetail", new BridgeHandler() {
            @Override public void handler(String data, CallBackFunction function) {
                // The page sends JSON, and its fields become the detail screen's map. The detail
                // is opened with open rather than for result, so nothing here refreshes when it
                // closes.
                Map<String, String> dict = GsonUtils.fromJsonMap(data, String.class);
                ChengZhangDetailActivity.open(getHostActivity(), "#/courseDetails", dict);
            }
        });
        webView.registerHandler("addRecords", new BridgeHandler() {
            @Override public void handler(String data, CallBackFunction function) {
                SendChengZhangActivity.start(getHostActivity(), clueId, 34);
            }
        });
    }

    @Override public void onRightImgClick(View view) {
        super.onRightImgClick(view);
        SendChengZhangActivity.start(getHostActivity(), clueId, 34);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other codes, or without RESULT_OK, are ignored; the empty-string payload
        // and the ignored reply mean only the call itself matters.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 34:

                    webView.callHandler("refres", "", new CallBackFunction() {
                        @Override public void onCallBack(String data) {

                        }
                    });

                    break;
            }
        }
    }
}
