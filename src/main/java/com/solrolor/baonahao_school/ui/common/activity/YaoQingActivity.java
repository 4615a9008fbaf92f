/*
 * Offers two ways to pass on a registration page link: a share popup carrying a title, a
 * description and the link, or a separate page that shows the link as a QR code. Both buttons
 * route to onClick, which rebuilds the link with buildRegisterUrl on every tap, so it follows the
 * current environment config. The share popup is created once and reused; later taps only replace
 * its share model before showing it again at the bottom of the window. The presenter is a
 * DebugConfigPresenter from newPresenter.
 */
package com.solrolor.baonahao_school.ui.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.AppFlags;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.common.presenter.DebugConfigPresenter;
import com.solrolor.baonahao_school.ui.common.views.YaoQingView;
import com.solrolor.baonahao_school.ui.popularize.popupwindow.SharePopupWindow;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

public class YaoQingActivity extends BaseActivity implements YaoQingView {

    @Bind(R.id.btnWeiChat)
    Button btnWeiChat;
    @Bind(R.id.btnQRCode)
    Button btnQRCode;

    private SharePopupWindow sharePopupWindow;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The context is cast to Activity, so callers must pass an Activity; any other Context throws
     * ClassCastException.
     */
    public static void start(Context context) {
        ActivityNavigator.getInstance().startActivity((Activity) context, YaoQingActivity.class);
    }

    protected DebugConfigPresenter newPresenter() {
        return new DebugConfigPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yao_qing;
    }

    @Override
    protected void initViews() {
        super.initViews();

    }


    @OnClick({R.id.btnWeiChat, R.id.btnQRCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnWeiChat:
                ShareParams xiaoxParams = new ShareParams();
                xiaoxParams.setTitle("家长app");
                xiaoxParams.setDescribe("家长app");
                xiaoxParams.setShareUrl(buildRegisterUrl());
                showSharePopup(xiaoxParams);
                break;
            case R.id.btnQRCode:
                // The QR page receives only the link and draws the code image itself; no share
                // popup is involved on this path.
                YaoQingQRCodeActivity.start(getHostActivity(), buildRegisterUrl());
                break;
        }
    }

    /**
     * Joins a base URL and the fixed path view/AXiaoX/register.html with no separator added, so
     * the base has to end with a slash itself, as the local host string does.
     */
    private String buildRegisterUrl() {
        StringBuilder stringBuilder = new StringBuilder();
        // debug builds pointed at the local server use the LAN host
        if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isLocalServer()) {
            stringBuilder.append("http://192.168.1.192:8087/");
        } else {
            stringBuilder.append(AppEnvironment.getCurrentConfig().getWebBaseUrl());
        }
        stringBuilder.append("view/AXiaoX/register.html");
        return stringBuilder.toString();
    }
    private void showSharePopup(ShareParams shareParams) {
        if (sharePopupWindow == null) {
            sharePopupWindow = new SharePopupWindow(getHostActivity(),shareParams, new SharePopupWindow.OnShareSelectedListener() {
                @Override
                public void onShareSelected(ShareParams shareParams) {
                    // The parameters shared are the ones the popup passes back on selection, not
                    // the object this method was given.
                    if (sharePopupWindow != null) {
                        sharePopupWindow.shareByPlatform(shareParams, titleBar);
                    }
                }
            });
        } else {
            sharePopupWindow.setShareModel(shareParams);
        }
        sharePopupWindow.showAtLocation(btnWeiChat, Gravity.BOTTOM, 0, 0);
    }
}
