/*
 * Opens a campus web page whose URL the title bar's right text can switch between two page
 * variants. start passes the caller's string map as a Serializable extra, and initViews copies it
 * into params and adds the current campus id. loadPage and onRightTextClick then build every URL
 * from those params. JiaShiCangPresenter is the presenter and adds no logic.
 */
package com.solrolor.baonahao_school.ui.jiashicang.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseWebActivity;
import com.solrolor.baonahao_school.ui.jiashicang.presenter.JiaShiCangPresenter;
import com.solrolor.baonahao_school.ui.jiashicang.view.JiaShiCangView;
import com.solrolor.baonahao_school.widget.xiaoqu.XiaoQuPopupWindow;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class JiaShiCangActivity extends BaseWebActivity implements JiaShiCangView{

    /**
     * Query parameters for every URL this activity builds; filled once in initViews.
     */
    Map<String,String> params=new HashMap<>();
    /**
     * The right text doubles as state: the label it currently shows decides which page the next
     * click loads.
     */
    String textVersionLabel="文字版";
    String graphicVersionLabel="图形版";
    @Override
    protected BasePresenter createPresenter() {
        // newPresenter is protected, so a subclass can return a different presenter.
        return newPresenter();
    }

    public static void start(Context context, Map<String,String> params) {
        Bundle bundle = new Bundle();
        // The map is cast to Serializable, so callers must pass a Serializable map such as
        // HashMap, or the cast throws ClassCastException; context must likewise be an Activity.
        bundle.putSerializable("param", (Serializable) params);
        ActivityNavigator.getInstance().startActivity((Activity) context, JiaShiCangActivity.class, bundle);
    }


    protected JiaShiCangPresenter newPresenter() {
        return new JiaShiCangPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jia_shi_cang;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        Serializable param = intent.getSerializableExtra("param");
        if(param!=null){
            params.putAll((Map<? extends String, ? extends String>) param);
        }
        // This is put after putAll, so the current campus id replaces any campus_id the caller
        // passed, and params is complete before super.initViews() runs.
        params.put("campus_id",XiaoQuPopupWindow.getCampusId());

        super.initViews();
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void loadPage() {
        titleBar.setRightText(textVersionLabel);
        webView.loadUrl(buildUrl("view/Cockpit/detail.html",params));
    }

    @Override
    public void onRightTextClick(View v) {
        super.onRightTextClick(v);
        // Example: if the right text shows the text label, txt.html loads and the label becomes
        // the graphic one; the next click loads detail.html again. Any other text does nothing.
        if(titleBar.getRightText().getText().toString().equals(textVersionLabel)){
            titleBar.setRightText(graphicVersionLabel);
            webView.loadUrl(buildUrl("view/Cockpit/txt.html",params));
        }else if(titleBar.getRightText().getText().toString().equals(graphicVersionLabel)){
            titleBar.setRightText(textVersionLabel);
            webView.loadUrl(buildUrl("view/Cockpit/detail.html",params));
        }
    }
}
