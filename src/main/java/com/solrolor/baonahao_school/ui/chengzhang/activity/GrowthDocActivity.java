/*
 * Shows a named student's growth archive as a web page, reusing the archive layout and presenter.
 * initData titles the bar with the name, then loads "#/courseTable" with the clue id. Record
 * details open for result with code 35 and add-record screens with code 34. Either code returning
 * RESULT_OK makes the page's "refres" handler run, so results from either screen reload the
 * archive.
 */
package com.solrolor.baonahao_school.ui.chengzhang.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseWebActivity;
import com.solrolor.baonahao_school.ui.chengzhang.presenter.ArchivePresenter;
import com.solrolor.baonahao_school.ui.chengzhang.view.ChengZhangSearchView;
import com.solrolor.baonahao_school.widget.TitleBar;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.GsonUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.HashMap;
import java.util.Map;

public class GrowthDocActivity extends BaseWebActivity implements ChengZhangSearchView {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    String clueId;
    String name;

    @Override protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_cheng_zhang_doc;
    }

    /**
     * Both extras are plain strings; context must be an Activity because of the cast.
     */
    public static void open(Context context, String clueId, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("clue_id", clueId);
        bundle.putString("name", name);
        ActivityNavigator.getInstance().startActivity((Activity) context, GrowthDocActivity.class, bundle);
    }

    protected ArchivePresenter newPresenter() {
        return new ArchivePresenter();
    }

    @Override protected void initViews() {
        super.initViews();

    }

    @Override protected void initData() {
        clueId = getIntent().getStringExtra("clue_id");
        name = getIntent().getStringExtra("name");
        // A missing name extra puts the text "null" before the fixed suffix, since string
        // concatenation prints null that way.
        titleBar.setTitle(name + "的成长档案");
        Map<String, String> dict = new HashMap<>();
        dict.put("clue_id", clueId);
        webView.loadUrl(buildAppUrl("#/courseTable", dict));
    }


    @Override protected void initListeners() {
        webView.registerHandler("toCZDetail", new BridgeHandler() {
            @Override public void handler(String data, CallBackFunction function) {
                Map<String, String> dict = GsonUtils.fromJsonMap(data, String.class);
                // Code 35 pairs with ChengZhangDetailActivity's "goBack" handler, which sets
                // RESULT_OK before finishing.
                ChengZhangDetailActivity.openForResult(getHostActivity(), "#/courseDetails", dict,35);
            }
        });
        webView.registerHandler("addRecords", new BridgeHandler() {
            @Override public void handler(String data, CallBackFunction function) {
                // Uses the same request code as the right title image, so both paths share one
                // refresh branch below.
                SendGrowthActivity.start(getHostActivity(), clueId, 34);
            }
        });
    }

    @Override public void onRightImgClick(View view) {
        super.onRightImgClick(view);
        SendGrowthActivity.start(getHostActivity(), clueId, 34);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cases 34 and 35 fall through to the same call; other codes and non-OK results do
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 34:
                case 35:
                    webView.callHandler("refres", "", new CallBackFunction() {
                        @Override public void onCallBack(String data) {

                        }
                    });

                    break;
            }
        }
    }
}
