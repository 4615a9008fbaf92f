/*
 * Shows a single growth record as a web page inside the shared web activity base. Callers launch
 * it with a page route and a string map, which travel in the intent, are read back in initData and
 * are passed to buildAppUrl before loading. When the stored preference value is "2", the title bar
 * gets a right-side text button that asks the page to run its "deleteRecord" handler. In that case
 * the page can also call "goBack" to finish with RESULT_OK, so a caller that opened this screen
 * for result can refresh.
 */
package com.solrolor.baonahao_school.ui.chengzhang.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseWebActivity;
import com.solrolor.baonahao_school.ui.chengzhang.presenter.AssessDetailPresenter;
import com.solrolor.baonahao_school.ui.chengzhang.view.ChengZhangDetailView;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.baonahao_school.widget.TitleBar;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.io.Serializable;
import java.util.Map;

public class ChengZhangDetailActivity extends BaseWebActivity implements ChengZhangDetailView {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    String  url;
    Map<String, String> param;

    @Override protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * context is cast to Activity, so it must be an Activity; the map is cast to Serializable,
     * which a HashMap satisfies.
     */
    public static void open(Context context, String pageUrl, Map<String, String> dict) {
        Bundle bundle = new Bundle();
        bundle.putString("url", pageUrl);
        bundle.putSerializable("param", (Serializable) dict);
        ActivityNavigator.getInstance().startActivity((Activity) context, ChengZhangDetailActivity.class, bundle);
    }
    /**
     * Same extras as open, but started for result; only the "goBack" bridge handler sets RESULT_OK
     * before finishing.
     */
    public static void openForResult(Context context, String pageUrl, Map<String, String> dict, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("url", pageUrl);
        bundle.putSerializable("param", (Serializable) dict);
        ActivityNavigator.getInstance().startActivityForResult((Activity) context, ChengZhangDetailActivity.class,bundle,requestCode);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_cheng_zhang_detail;
    }

    protected AssessDetailPresenter newPresenter() {
        return new AssessDetailPresenter();
    }

    @Override protected void initViews() {
        super.initViews();
    }

    @Override protected void initData() {
        url = getIntent().getStringExtra("url");
        // Comparing against the literal first means a null preference value just skips this block.
        if ("2".equals(PreferenceStore.getUserPassOutSix())) {
            titleBar.setRightEnable(true);
            titleBar.setRightText("删除");

            titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    webView.callHandler("deleteRecord", "", new CallBackFunction() {
                        @Override public void onCallBack(String data) {

                        }
                    });
                }
            });

            webView.registerHandler("goBack", new BridgeHandler() {
                @Override public void handler(String data, CallBackFunction function) {
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }

        // When no map was passed, for example open(ctx, route, null), param stays null and that
        // null is what buildAppUrl receives.
        if (getIntent().getSerializableExtra("param") != null) {
            param = (Map<String, String>) getIntent().getSerializableExtra("param");
        }

        webView.loadUrl(buildAppUrl(url, param));
    }


    @Override protected void initListeners() {

    }
}
