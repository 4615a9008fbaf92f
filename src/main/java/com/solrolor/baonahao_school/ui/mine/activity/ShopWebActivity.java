/*
 * Hosts the shop's web pages in a bridge-enabled WebView, one activity per page. openShop and
 * openWebPage start new instances with a title, URL, params and a to_pay flag. Normal pages have
 * their params added to the URL by buildUrl, while payment pages load their URL as given. Bridge
 * handlers open detail or order pages or ask PaymentPresenter for a pre-order. The presenter's
 * order URL reaches showAlipayCode, which opens a payment page and marks the list page as paying.
 * Its onResume then asks for the order status.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.model.FlagHolder;
import com.solrolor.baonahao_school.ui.base.BaseWebActivity;
import com.solrolor.baonahao_school.ui.mine.presenter.PaymentPresenter;
import com.solrolor.baonahao_school.ui.mine.view.MessageView;
import com.solrolor.baonahao_school.utils.MerchantSwitcher;
import com.solrolor.www.lib.app.ActivityStack;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.GsonUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.bus.EventBus;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * All shop pages join the shared "SHOP" stack, so one result in showOrderStatus can close them all.
 */
public class ShopWebActivity extends BaseWebActivity implements MessageView {

    @Override
    protected BasePresenter createPresenter() {
        return createPaymentPresenter();
    }

    /**
     * Set only in showAlipayCode and never cleared here, so it stays true for every later resume
     * of this page.
     */
    private boolean isPaying = false;
    /**
     * Every instance gets the same named stack, so all pushes and pops act on one shared list.
     */
    protected ActivityStack activityStack = ActivityStack.getInstance("SHOP");

    /**
     * Filled from the "param" extra in initViews. loadPage passes it to buildUrl for normal pages.
     */
    Map<String, String> extraParams = new HashMap<>();
    /**
     * Set by the buyPackageAction handler. onResume needs it to be non-empty before checking an
     * order.
     */
    private String pendingTradeNo;

    public static void openShop(Context context, Map<String, String> params) {
        // A trial employee ("1") first logs in to the created merchant, and then the shop opens.
        if ("1".equals(UserSession.getEmployee().getIs_trial())) {
            new MerchantSwitcher().loginCreatedMerchant();
        }
        openWebPage(context, "应用套餐商店", "view/PackagePurchase/list.html", params);
    }

    public static void openWebPage(Context context, String title,
                                   String url, Map<String, String> params) {
        openWebPage(context, title, url, params, false);
    }

    public static void openWebPage(Context context, String title, String url, Map<String, String> params, boolean toPay) {
        Bundle bundle = new Bundle();
        // The params must be a Serializable map, such as a HashMap. Null is allowed, as
        // showAlipayCode passes null.
        bundle.putSerializable("param", (Serializable) params);
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putBoolean("to_pay", toPay);
        // The context is cast to Activity, so callers must pass an Activity.
        ActivityNavigator.getInstance().startActivity((Activity) context, ShopWebActivity.class, bundle);
    }

    protected PaymentPresenter createPaymentPresenter() {
        return new PaymentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_web;
    }

    @Override
    protected void initViews() {
        // Pushed before anything else, so finishAll can reach this page from the moment it is set
        // up.
        activityStack.push(this);
        Serializable serializableExtra = getIntent().
                getSerializableExtra("param");
        // The extra is null when the page was opened with null params, and extraParams then stays
        // empty.
        if (serializableExtra != null) {
            extraParams.putAll((Map<String, String>) serializableExtra);
        }
        super.initViews();
    }

    @Override
    protected void loadPage() {
        titleBar.setTitle(getIntent().getStringExtra("title"));
        // On payment pages the title bar is forced visible and the URL, such as the order URL from
        // showAlipayCode, is loaded without params.
        if(getIntent().getBooleanExtra("to_pay", false)) {
            titleBar.setVisibility(View.VISIBLE);
            webView.loadUrl(getIntent().getStringExtra("url"));
        } else {
            webView.loadUrl(buildUrl(getIntent().getStringExtra("url"), extraParams));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the payment page: check the order state
        if(isPaying && !TextUtils.isEmpty(pendingTradeNo)) {
            // Waits 500 ms after resuming before asking for the status of pendingTradeNo.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((PaymentPresenter) presenter).loadOrderStatus(pendingTradeNo);
                }
            }, 500L);
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the page here keeps a later finishAll from acting on a destroyed activity.
        activityStack.popActivity(this);
        super.onDestroy();
    }

    @Override
    protected void registerJsHandlers() {
        // The bridge data is parsed as a JSON string map and passed on as the detail page's
        // params.
        webView.registerHandler("toPackagePurchaseDetail", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Map<String, String> params = GsonUtils.fromJsonMap(data, String.class);
                openWebPage(getHostActivity(),
                        "应用详情", "view/PackagePurchase/detail.html", params);
            }
        });
        webView.registerHandler("toPackagePurchaseOrder", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Map<String, String> params = GsonUtils.fromJsonMap(data, String.class);
                openWebPage(getHostActivity(),
                        "确认支付", "view/PackagePurchase/subOrder.html", params);
                // The order page replaces the current page rather than stacking on it.
                finish();
            }
        });
        webView.registerHandler("buyPackageAction", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Map<String, String> result = GsonUtils.fromJsonMap(data, String.class);
                // Missing, null or empty trade_no data is ignored, and no pre-order is made.
                if(result == null || !result.containsKey("trade_no") || TextUtils.isEmpty(result.get("trade_no"))) return;
                pendingTradeNo = result.get("trade_no");
                ((PaymentPresenter) presenter).createPreOrder(result.get("trade_no"), result.get("money"), result.get("subject"));
            }
        });
    }

    @Override
    public void showAlipayCode(String orderUrl) {
        // The payment page is a new activity. Setting isPaying on this page makes its onResume
        // check the order once the user returns.
        openWebPage(getHostActivity(), "确认支付", orderUrl, null, true);
        isPaying = true;
    }

    @Override
    protected boolean shouldOverrideUrlLoading(WebView view, String url) {
        // On payment pages every URL but a bridge message is handled here. Payment-app links go
        // out, bridge messages go to the bridge and everything else stays in this WebView.
        if (getIntent().getBooleanExtra("to_pay", false)) {
            // The first test applies at any API level. Above API 23 the second test also accepts
            // URLs that contain "platformapi" and "startapp" apart.
            if (url.contains("platformapi/startapp")) {
                openExternalApp(url);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M
                    && (url.contains("platformapi") && url.contains("startapp"))) {
                openExternalApp(url);
            } else if (url.startsWith("yy://")) {
                return false;
            } else {
                view.loadUrl(url);
            }
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    // Hands a payment app link to an external browsable activity, then closes this page
    private void openExternalApp(String url) {
        try {
            Intent intent = Intent.parseUri(url,
                    Intent.URI_INTENT_SCHEME);
            // The component and selector are cleared, so the intent can only resolve through its
            // action and data to a browsable activity.
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setComponent(null);
            intent.setSelector(null);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "无法打开支付应用", Toast.LENGTH_SHORT).show();
        }
        // Runs whether or not the launch succeeded, so the payment page always closes.
        finish();
    }

    @Override
    public void showOrderStatus(String result) {
        // Only "1" closes the whole shop stack and posts FlagHolder(true). Any other result leaves
        // the pages open.
        if ("1".equals(result)) {
            activityStack.finishAll();
            EventBus.post(new FlagHolder(true));
        }
    }
}
