/*
 * Web page screen whose extras, written by start or startWithShare under url, title and share,
 * decide what loadContent loads and whether a share button appears. A missing url loads the
 * agreement page under the current base URL. When share params arrive, the title bar's right text
 * opens a share popup at the bottom. That popup is created once and reused, and it shares the
 * current url.
 */
package com.solrolor.baonahao_school.ui.enter.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.ui.base.BaseWebActivity;
import com.solrolor.baonahao_school.ui.enter.contract.EmptyView;
import com.solrolor.baonahao_school.ui.enter.presenter.EventPresenter;
import com.solrolor.baonahao_school.ui.popularize.popupwindow.SharePopupWindow;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

public class ProtocolsActivity extends BaseWebActivity implements EmptyView {
    private SharePopupWindow sharePopupWindow;
    String url;
    ShareParams shareParams;

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    /**
     * context must be an Activity, since it is cast before navigation.
     */
    public static void start(Context context, String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        ActivityNavigator.getInstance().startActivityWithExtras((Activity) context, ProtocolsActivity.class, bundle);
    }

    public static void startWithShare(Context context, String url, String title, ShareParams params) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        // Stored as Serializable; loadContent casts it back to ShareParams.
        bundle.putSerializable("share", params);
        ActivityNavigator.getInstance().startActivityWithExtras((Activity) context, ProtocolsActivity.class, bundle);
    }

    protected EventPresenter createPresenter() {
        return new EventPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_protocols;
    }

    @Override
    protected void loadContent() {
        String title = getIntent().getStringExtra("title");
        // A missing title leaves the title bar as it is.
        if (title != null) {
            titleBar.setTitle(title);
        }
        url = getIntent().getStringExtra("url");
        // Only the presence of share params adds the 分享 right text, so pages opened with start
        // show no share button.
        if (getIntent().getSerializableExtra("share")!=null){
            shareParams= (ShareParams) getIntent().getSerializableExtra("share");
            titleBar.setRightText("分享");
        }
        // A given url is passed through buildUrl; otherwise the base URL plus Registers/agreement
        // is loaded as it is.
        if (url != null) {
            webView.loadUrl(buildUrl(url, null));
        } else {
            webView.loadUrl(AppEnvironment.getCurrentConfig().getBaseUrl() + "Registers/agreement");
        }
    }

    @Override
    protected void configureWebView() {
    }

    @Override
    public void onRightTextClick(View view) {
        super.onRightTextClick(view);
        // Without share params a right text click does only what the parent does.
        if (shareParams!=null){
            showSharePopup(shareParams);
        }
    }
    private void showSharePopup(ShareParams shareData) {
        // Created on first use; later calls only swap in the new params with setShareModel.
        if (sharePopupWindow == null) {
            sharePopupWindow = new SharePopupWindow(getHostActivity(), shareData, new SharePopupWindow.OnShareSelectedListener() {
                @Override
                public void onShareSelected(ShareParams params) {
                    if (sharePopupWindow != null) {
                        // On each selection shareUi is set to 8 and the share URL is rebuilt from
                        // url, replacing what the chosen params held.
                        params.setShareUi(8);
                        params.setShareUrl(buildUrl(url,null));
                        sharePopupWindow.shareByPlatform(params, titleBar);
                    }
                }
            });
        } else {
            sharePopupWindow.setShareModel(shareData);
        }
        // Shown anchored to titleBar at the bottom of the window with no offset.
        sharePopupWindow.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);
    }
}
