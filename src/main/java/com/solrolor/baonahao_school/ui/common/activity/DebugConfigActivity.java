/*
 * Debug screen with one switch that mirrors the PreferenceStore web-print flag. initViews first
 * sets the switch from the stored value. It then attaches a listener that writes every later
 * toggle back to the store.
 */
package com.solrolor.baonahao_school.ui.common.activity;

import android.app.Activity;
import android.content.Context;

import butterknife.Bind;

import com.coding.qzy.baselibrary.widget.SwitchButton;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.common.presenter.DebugConfigPresenter;
import com.solrolor.baonahao_school.ui.common.views.DebugConfigView;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

public class DebugConfigActivity extends BaseActivity implements DebugConfigView {

    @Bind(R.id.webViewPrint)
    SwitchButton webViewPrint;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    public static void start(Context context) {
        // The context is cast to Activity, so passing any other kind of context throws
        // ClassCastException.
        ActivityNavigator.getInstance().startActivity((Activity) context, DebugConfigActivity.class);
    }

    protected DebugConfigPresenter newPresenter() {
        return new DebugConfigPresenter();
    }


    @Override
    protected void initViews() {
        super.initViews();
        // Restoring before the listener is attached means applying the saved value cannot trigger
        // a write back to the store.
        restoreWebViewPrintState();
        bindWebViewPrintListener();
    }

    private void restoreWebViewPrintState() {
        webViewPrint.setChecked(PreferenceStore.isUserWebprintSimple());
    }

    private void bindWebViewPrintListener() {
        webViewPrint.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton switchButton, boolean checked) {
                // Written on every change, so the stored flag always matches the switch.
                PreferenceStore.setUserWebprintSimple(checked);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_debug_config;
    }
}
