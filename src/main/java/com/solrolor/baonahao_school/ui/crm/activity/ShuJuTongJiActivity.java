/*
 * Hosts a statistics web page in a bridged WebView and turns the page's bridge calls into native
 * navigation. launch packs a relative page path and a string map into the intent, and initData
 * unpacks them and loads the page. Most handlers registered in registerHandlers open another
 * instance of this same activity on a different page, passing the page's JSON as its parameters,
 * so these screens nest. Two handlers start native screens, and onActivityResult matches their
 * returns by the numbers 32 and 96 and feeds the results back into the current page through named
 * bridge handlers.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseWebActivity;
import com.solrolor.baonahao_school.ui.crm.presenter.CrmPlaceholderPresenter;
import com.solrolor.baonahao_school.ui.crm.view.EmptyView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.GsonUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ShuJuTongJiActivity extends BaseWebActivity implements EmptyView {

    /**
     * Relative page path read from the intent in initData and handed to buildUrl together with
     * params.
     */
    String url;
    /**
     * Parameters from the launching screen; it stays null when the intent carries no "param"
     * extra, and buildUrl then receives null.
     */
    Map<String, String> params;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * context must be an Activity and param must be a Serializable map such as HashMap, or the
     * casts throw ClassCastException; a null param is allowed and reads back as absent in
     * initData.
     */
    public static void launch(Context context, String url, Map<String, String> param) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putSerializable("param", (Serializable) param);
        ActivityNavigator.getInstance().startActivity((Activity) context, ShuJuTongJiActivity.class, bundle);
    }

    protected CrmPlaceholderPresenter newPresenter() {
        return new CrmPlaceholderPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shu_ju_tong_ji;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initData() {

        // Both values come from launch: for the first screen they are what the caller passed, and
        // for nested screens they are a page path and the JSON map from a bridge call.
        url = getIntent().getStringExtra("url");
        if (getIntent().getSerializableExtra("param") != null) {
            params = (Map<String, String>) getIntent().getSerializableExtra("param");
        }
        webView.loadUrl(buildUrl(url, params));
    }

    /**
     * Each handler receives the page's JSON in data and never calls function, so the page gets no
     * reply. The page-opening handlers parse data into a String map and relaunch this activity on
     * another relative page; for example, toSalesNum with {"k":"v"} opens view/CRM2/sales_num.html
     * with k=v as its parameters.
     */
    @Override
    protected void registerHandlers() {


        // Bridge names must match the names the page calls exactly as they are spelled, including
        // toFollwUp below.
        webView.registerHandler("toNewAdd", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Map<String, String> params = GsonUtils.fromJsonMap(data,
                        String.class);
                launch(getHostActivity(), "view/CRM2/new_add.html", params);
            }
        });

        webView.registerHandler("toFollwUp", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Map<String, String> params = GsonUtils.fromJsonMap(data,
                        String.class);
                launch(getHostActivity(), "view/CRM2/follow_up.html", params);
            }
        });

        webView.registerHandler("toSalesNum", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Map<String, String> params = GsonUtils.fromJsonMap(data,
                        String.class);
                launch(getHostActivity(), "view/CRM2/sales_num.html", params);
            }
        });

        webView.registerHandler("toSalesValue", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Map<String, String> params = GsonUtils.fromJsonMap(data,
                        String.class);
                launch(getHostActivity(), "view/CRM2/sales_value.html", params);
            }
        });

        webView.registerHandler("toAddList", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Map<String, String> params = GsonUtils.fromJsonMap(data,
                        String.class);
                launch(getHostActivity(), "view/CRM2/add_detail.html", params);
            }
        });

        webView.registerHandler("toFollowList", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Map<String, String> params = GsonUtils.fromJsonMap(data,
                        String.class);
                launch(getHostActivity(), "view/CRM2/follow_detail.html", params);
            }
        });

        webView.registerHandler("toCustomerInfomation", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Map<String, String> params = GsonUtils.fromJsonMap(data,
                        String.class);
                // Opens the customer screen only when both is_view and clue_id are present.
                // is_view 1, 2 and 3 map to the last argument 0, 1 and 2, and any other value
                // opens nothing; for example, is_view "2" with clue_id "x" calls start with "x",
                // 96, 1.
                if (params.containsKey("is_view") && params.containsKey("clue_id")) {
                    if (params.get("is_view").equals("1")) {
                        // 96 is the number onActivityResult checks before it tells the page to
                        // refresh.
                        CustomerInfomationActivity.start(getHostActivity(), params.get("clue_id"), 96, 0);
                    } else if (params.get("is_view").equals("2")) {
                        CustomerInfomationActivity.start(getHostActivity(), params.get("clue_id"), 96, 1);
                    } else if (params.get("is_view").equals("3")) {
                        CustomerInfomationActivity.start(getHostActivity(), params.get("clue_id"), 96, 2);
                    }
                }
            }
        });

        webView.registerHandler("toSalesList", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Map<String, String> params = GsonUtils.fromJsonMap(data,
                        String.class);
                launch(getHostActivity(), "view/CRM2/sales_detail.html", params);
            }
        });

        webView.registerHandler("toTimeCode", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Map<String, String> params = GsonUtils.fromJsonMap(data,
                        String.class);
                // typeCode is true only for the exact string "true"; a missing key or any other
                // text gives false.
                boolean typeCode = params.containsKey("typeCode") && params.get("typeCode").equals("true") ? true : false;
                // Missing keys become null, so the time screen starts with whatever subset of
                // values the page sent.
                String code = params.containsKey("timeCode") ? params.get("timeCode") : null;
                String start = params.containsKey("start") ? params.get("start") : null;
                String end = params.containsKey("end") ? params.get("end") : null;
                // 32 is the number whose case in onActivityResult sends the chosen time back
                // through sendTimeCode.
                CrmTimeCodeActivity.start(getHostActivity(), 32, typeCode, code, start, end);

            }
        });



    }

    /**
     * Only RESULT_OK is acted on; cancelled returns and unknown request codes do nothing beyond
     * the super call.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        if(resultCode==RESULT_OK){
            switch (requestCode){
                case 32:
                    // A missing type_code extra counts as true, which selects the code branch.
                    boolean typeCode = data.getBooleanExtra("type_code",true);
                    String code = null;
                    String name = null;
                    String start = null;
                    String end = null;
                    // Only one form is filled. With typeCode set, code and code_name are read and
                    // start and end stay null. Otherwise start and end are read, code stays null,
                    // and name joins them, so start "A" and end "B" give "A至B".
                    if(typeCode){
                        code = data.getStringExtra("code");
                        name = data.getStringExtra("code_name");
                    }else {
                        start = data.getStringExtra("start");
                        end = data.getStringExtra("end");
                        name = start+"至"+end;
                    }
                // The keys match the ones the toTimeCode handler reads, plus timeName; the unused
                // fields are put into the map as null values.
                Map<String,String> params = new HashMap<>();
                    params.put("typeCode",typeCode?"true":"false");
                    params.put("timeCode",code);
                    params.put("start",start);
                    params.put("end",end);
                    params.put("timeName",name);
                    // The reply callback is empty, so any answer from the page is discarded.
                    webView.callHandler("sendTimeCode", GsonUtils.toJsonOrNull(params), new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {

                        }
                    });
                    break;
                case 96:
                    // Only the handler name is sent, with null data.
                    webView.callHandler("sendCustomerInfomationRefresh", null, new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {

                        }
                    });
                    break;
            }
        }
    }
}
