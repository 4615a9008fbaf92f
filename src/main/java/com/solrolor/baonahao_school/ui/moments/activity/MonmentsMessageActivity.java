/*
 * Shows the moments message list page in the BaseWebActivity web view. Tapping the top-right text
 * asks the page's JavaScript to clear its messages through the jsbridge handler
 * "classCircleMessageClear".
 */
package com.solrolor.baonahao_school.ui.moments.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseWebActivity;
import com.solrolor.baonahao_school.ui.moments.presenter.MomentsPresenter;
import com.solrolor.baonahao_school.ui.moments.view.MomentsBaseView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

public class MonmentsMessageActivity extends BaseWebActivity implements MomentsBaseView {

    @Override protected BasePresenter initPresenter() {
        return newPresenter();
    }

    public static void start(Context context) {
        ActivityNavigator.getInstance().startActivity((Activity) context, MonmentsMessageActivity.class);
    }

    protected MomentsPresenter newPresenter() {
        return new MomentsPresenter();
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_monments_message;
    }

    @Override public void onRightTextClick(View view) {
        super.onRightTextClick(view);
        // The handler gets an empty payload, and its reply is ignored, so the native side does
        // nothing after the page clears.
        webView.callHandler("classCircleMessageClear", "", new CallBackFunction() {
            @Override public void onCallBack(String data) {
                // do nothing
            }
        });
    }

    @Override protected void initViews() {
        super.initViews();
    }

    @Override protected void loadData() {
        // No parameter map is passed, unlike the detail screen, which sends a message id.
        webView.loadUrl(buildUrl("view/ClassCircle/message.html", null));
    }

    /**
     * This override is empty and does not call super, so any event wiring in
     * BaseWebActivity.initEvents does not run for this screen.
     */
    @Override protected void initEvents() {

    }

}
