/*
 * Shows a QR code for a new-customer page and offers two actions on it. initViews builds the page
 * address once and renders it as a bitmap into ivQrcode. It wires the edit button to open
 * CustomerEditActivity and the share button to open a share popup for that same address. The
 * address is kept in sharePopup so that sharing reuses exactly what the code encodes.
 * showSharePopup keeps one popup instance for the activity's lifetime and only swaps its model on
 * later taps.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.crm.presenter.ClueListPresenter;
import com.solrolor.baonahao_school.ui.crm.view.DormantView;
import com.solrolor.baonahao_school.ui.popularize.popupwindow.SharePopupWindow;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.baonahao_school.utils.QrCodeUtils;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述: 新建客户二维码
 */
public class QRCodeActivity extends BaseActivity implements DormantView {
    @Bind(R.id.tvShare) TextView tvShare;
    @Bind(R.id.tvEdit) TextView tvEdit;
    @Bind(R.id.ivQrcode) ImageView ivQrcode;

    private SharePopupWindow sharePopupWindow;
    private String sharePopup;


    @Override protected BasePresenter providePresenter() { return createPresenter(); }

    /**
     * The context is cast to Activity, so callers must pass an Activity; any other Context throws
     * ClassCastException. No extras are sent.
     */
    public static void start(Context context) {
        Bundle extras = new Bundle();
        ActivityNavigator.getInstance().startActivity((Activity) context, QRCodeActivity.class, extras);
    }

    @Override protected void initViews() {
        super.initViews();

        // The single query parameter accesstype=webView is handed to buildUrl together with the
        // page path.
        Map<String, String> map = new HashMap<>();
        map.put("accesstype", "webView");

        sharePopup = buildUrl("pages/clue/addClue/addClue", map);
        // Renders a 240 by 240 pixel QR bitmap of the address, using opaque white and dark gray
        // #333333 as its two colors.
        Bitmap bitmap = QrCodeUtils.createQrBitmap(sharePopup, 240,240, Color.parseColor("#ffffffff"), Color.parseColor("#333333"));
        ivQrcode.setImageBitmap(bitmap);

        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                CustomerEditActivity.start(getHostActivity(), null, false, 0);
            }
        });
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                ShareParams model = new ShareParams();
                String title = "新建客户资料";
                model.setDescribe("新建客户资料");
                model.setTitle(title);
                LogUtils.debug(new Object[]{"网页分享：" + sharePopup});

                model.setShareUrl(sharePopup);
                // The preview image is the current environment's image base URL followed by the
                // merchant logo path from the user session.
                model.setImageUrl(AppEnvironment.getCurrentConfig().getImageBaseUrl() + UserSession.getMerchantLogo());
                showSharePopup(model);
            }
        });

    }

    /**
     * On first use this creates the popup, and its listener goes through the field so a chosen
     * platform shares through the live instance. Later calls reuse the popup and only replace its
     * model. In both cases the popup is then shown at the bottom, anchored on titleBar.
     */
    private void showSharePopup(ShareParams model) {
        if (sharePopupWindow == null) {
            sharePopupWindow = new SharePopupWindow(getHostActivity(), model, new SharePopupWindow.OnShareSelectedListener() {
                @Override public void onShareSelected(ShareParams model) {
                    if (sharePopupWindow != null) {
                        sharePopupWindow.shareByPlatform(model, titleBar);
                    }
                }
            });
        } else {
            sharePopupWindow.setShareModel(model);
        }
        sharePopupWindow.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);
    }

    @Override public void onRightTextClick(View v) {
        super.onRightTextClick(v);
    }

    protected ClueListPresenter createPresenter() { return new ClueListPresenter(); }

    @Override protected int getLayoutId() { return R.layout.activity_qr_code; }

}
