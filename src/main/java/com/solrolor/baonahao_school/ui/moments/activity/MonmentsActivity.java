/*
 * Shows the class circle page with a HomeMomentsPresenter and adds navigation from both the page
 * and the title bar. The send screen is opened with request code 33 and the detail screen with 34.
 * When either returns RESULT_OK, the page's reload handler is called so the page refreshes.
 */
package com.solrolor.baonahao_school.ui.moments.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.moments.presenter.HomeMomentsPresenter;
import com.solrolor.baonahao_school.ui.moments.view.MomentsMessageView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.GsonUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.Map;

public class MonmentsActivity extends BasePingLunActivity implements MomentsMessageView {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_monments;
    }

    /**
     * The context is cast to Activity, so callers must pass an Activity or get a
     * ClassCastException.
     */
    public static void launch(Context context) {
        ActivityNavigator.getInstance().startActivity((Activity) context, MonmentsActivity.class);
    }

    @Override
    protected BasePresenter createPresenter() {
        return createMomentsPresenter();
    }

    /**
     * Kept separate from createPresenter so that a subclass can supply a different
     * HomeMomentsPresenter.
     */
    protected HomeMomentsPresenter createMomentsPresenter() {
        return new HomeMomentsPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
    }


    @Override
    protected void loadPage() {
        String index = "view/ClassCircle/ClassCircle.html";
        webView.loadUrl(buildUrl(index, null));
    }


    @Override
    protected void registerJsHandlers() {
        // The parent's handlers are registered first, so the shared handlers stay active alongside
        // these.
        super.registerJsHandlers();

        webView.registerHandler("goClassCicleDetail", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Map<String, String> request = GsonUtils.fromJsonMap(data, String.class);
                // A request without msg_id does not navigate.
                if (request.containsKey("msg_id")) {
                    MonmentsDetailActivity.start(getHostActivity(), request.get("msg_id"), 34);
                }
            }
        });

        webView.registerHandler("goClassCicleComments", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                MonmentsMessageActivity.start(getHostActivity());
            }
        });
    }

    @Override
    public void onRightImgClick(View view) {
        super.onRightImgClick(view);
        SendMomentsActivity.start(getHostActivity(), 33);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed result leaves the page as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 33:
                case 34:
                    // Sends an empty payload and ignores the reply.
                    webView.callHandler("reload", "", new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {

                        }
                    });
                    break;

                default:
                    break;
            }
        }

    }


}
