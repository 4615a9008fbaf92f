/*
 * Shows one body assessment in a web page and lets the user open its editor. start() packs the
 * assessment and a status into the launch bundle, and initData reads them back and loads the page
 * with the assessment id and an isAssessed flag. The title bar's right image and the page's
 * toPGEdit bridge call both open the editor with 34. An OK result for 34 hides that image and
 * calls the page's refres handler.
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
import com.solrolor.baonahao_school.data.model.response.AssessGetListResponse;
import com.solrolor.baonahao_school.ui.base.BaseWebActivity;
import com.solrolor.baonahao_school.ui.chengzhang.presenter.AssessEventPresenter;
import com.solrolor.baonahao_school.ui.chengzhang.view.ChengZhangSummaryView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.HashMap;
import java.util.Map;

public class BodyAssesmentDetailActivity extends BaseWebActivity implements ChengZhangSummaryView {
    AssessGetListResponse.Result.Data assessData;
    String assessId;
    private String status;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * 体测评估
     *  @param context
     * @param data
     * @param status  状态： 1：表示已填写
     */
    public static void start(Context context, AssessGetListResponse.Result.Data data, String status) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("asses_list", data);
        bundle.putString("status", status);
        // The cast throws ClassCastException if context is not an Activity, so callers must pass
        // one.
        ActivityNavigator.getInstance().navigateTo((Activity) context, BodyAssesmentDetailActivity.class, bundle);
    }

    protected AssessEventPresenter newPresenter() {
        return new AssessEventPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_body_assesment_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }



    @Override
    protected void initData() {
        Intent intent = getIntent();
        assessData = intent.getParcelableExtra("asses_list");
        status = intent.getStringExtra("status");
        loadAssessment(status);
    }

    private void loadAssessment(String status) {
        Map<String, String> map = new HashMap<>();
        // status must be non-null, since equals is called on it. Only "1" counts as assessed, so
        // any other value, such as "0", gives isAssessed=false and shows the edit image.
        if (status.equals("1")) {
            map.put("isAssessed", "true");
            titleBar.getRightImg().setVisibility(View.GONE);
        } else {
            map.put("isAssessed", "false");
            titleBar.getRightImg().setVisibility(View.VISIBLE);
        }
        // Kept in a field because both edit paths below pass it to the editor. assessData is the
        // asses_list extra put in by start().
        assessId = assessData.id;
        map.put("assess_id", assessId);
        webView.loadUrl(buildUrl("#/assessmentOrg", map));
    }

    @Override
    protected void initListener() {
        // Lets the page open the editor through the toPGEdit bridge call. The data the page sends
        // is ignored.
        webView.registerHandler("toPGEdit", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                //跳转编辑页面
                BodyAssesmentEditActivity.start(getHostActivity(),assessId,34);
            }
        });
    }

    @Override
    public void onRightImgClick(View view) {
        super.onRightImgClick(view);
        //编辑按钮
        BodyAssesmentEditActivity.start(getHostActivity(),assessId,34);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled editor, leave the screen as it is.
        if (resultCode != RESULT_OK)return;
        switch (requestCode){
            case 34:
                //提交成功后要隐藏logo和关闭编辑功能
                titleBar.getRightImg().setVisibility(View.GONE);
                // Asks the page to reload through its refres handler. The reply is not used.
                webView.callHandler("refres", "", new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {

                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void showSummary() {

    }
}
