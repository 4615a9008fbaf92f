/*
 * Shows the link passed in the url extra as a QR code on a panel that slides up from the bottom
 * while a background block shrinks, and lets the user share a snapshot of that panel. initViews
 * sizes and starts the animations, draws the code and wires tvShare. A tap opens a share popup;
 * when a platform is chosen, flQrcodeShow is first saved to an image file and that path is shared.
 * The popup is created once and reused, and onDestroy ends both animators.
 */
package com.solrolor.baonahao_school.ui.common.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.common.presenter.CommonStatusPresenter;
import com.solrolor.baonahao_school.ui.common.views.YaoQingQRCodeView;
import com.solrolor.baonahao_school.ui.popularize.popupwindow.SharePopupWindow;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.baonahao_school.utils.QrCodeUtils;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.ViewSnapshotUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.storage.FileStorage;
import com.solrolor.www.lib.tools.storage.StorageType;

import java.util.Calendar;

public class YaoQingQRCodeActivity extends BaseActivity implements YaoQingQRCodeView {
    /**
     * Fraction of the screen height where the sliding frame stops; with a 2000 px screen the frame
     * ends at translationY 680 and the background height at 880.
     */
    float heightRatio = 0.34f;
    long animationDuration = 2500;

    @Bind(R.id.flQrcodeBg)
    FrameLayout flQrcodeBg;
    @Bind(R.id.flQrcode)
    FrameLayout flQrcode;
    @Bind(R.id.ivQrcodeImg)
    ImageView ivQrcodeImg;
    @Bind(R.id.ivQrcode)
    ImageView ivQrcode;
    @Bind(R.id.flQrcodeShow)
    FrameLayout flQrcodeShow;
    @Bind(R.id.tvShare)
    TextView tvShare;
    ObjectAnimator qrcodeAnimator;
    ValueAnimator bgAnimator;

    private SharePopupWindow sharePopupWindow;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Passes the url under the key "url", which initViews reads back to draw the code; the context
     * must be an Activity because of the cast.
     */
    public static void start(Context context, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ActivityNavigator.getInstance().startActivity((Activity) context, YaoQingQRCodeActivity.class, bundle);
    }

    protected CommonStatusPresenter newPresenter() {
        return new CommonStatusPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yao_qing_qrcode;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The frame is 1 - heightRatio + 0.1 of the screen tall, 76 percent by default, so after
        // sliding to 34 percent its bottom sits 10 percent past the screen edge, leaving cover for
        // the overshoot.
        flQrcode.setLayoutParams(new FrameLayout.LayoutParams(DensityUtils.getScreenWidth(), (int) (DensityUtils.getScreenHeight() * (1.0f - heightRatio + 0.1))));
        // Starts a full screen height down, off screen, and moves up to heightRatio of it; the
        // overshoot interpolator carries it slightly past that point before settling.
        qrcodeAnimator = ObjectAnimator.ofFloat(flQrcode, "translationY", DensityUtils.getScreenHeight(), (int) (DensityUtils.getScreenHeight() * heightRatio));
        qrcodeAnimator.setInterpolator(new OvershootInterpolator());
        qrcodeAnimator.setDuration(animationDuration);
        qrcodeAnimator.start();
        // Shrinks the background from full screen height to heightRatio + 0.1 of it, 44 percent by
        // default, over 1800 ms, finishing before the 2500 ms slide.
        bgAnimator = ValueAnimator.ofInt(DensityUtils.getScreenHeight(), (int) (DensityUtils.getScreenHeight() * (heightRatio + 0.1)));
        bgAnimator.setDuration(animationDuration - 700);
        bgAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                // The existing layout params are changed in place, so requestLayout is needed for
                // the new height to be measured and drawn.
                flQrcodeBg.getLayoutParams().height = animatedValue;
                flQrcodeBg.requestLayout();
            }
        });
        bgAnimator.start();
        tvShare.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View view) {
                ShareParams shareParams = new ShareParams();
                // No image path is set yet; it is added only after the user picks a platform.
                shareParams.setShareType(2);
                showSharePopup(shareParams);
            }
        });
        Bitmap bitmap = QrCodeUtils.createQrBitmap(getIntent().getStringExtra("url"), 200, 200, Color.parseColor("#ffffffff"), Color.parseColor("#00000000"));
        ivQrcode.setImageBitmap(bitmap);
    }

    @Override
    protected void onDestroy() {
        // end() jumps each animator to its final value, so no further frames run once the page is
        // destroyed.
        if (qrcodeAnimator != null) qrcodeAnimator.end();
        if (bgAnimator != null) bgAnimator.end();
        super.onDestroy();
    }

    private void showSharePopup(ShareParams shareParams) {
        if (sharePopupWindow == null) {
            sharePopupWindow = new SharePopupWindow(getHostActivity(), shareParams, new SharePopupWindow.OnShareSelectedListener() {
                @Override
                public void onShareSelected(ShareParams shareParams) {
                    if (sharePopupWindow != null) {
                        // The snapshot is taken at selection time, so every share writes a new
                        // image file.
                        shareParams.setImageUrl(saveQrcodeImage());
                        sharePopupWindow.shareByPlatform(shareParams, titleBar);
                    }
                }
            });
        } else {
            sharePopupWindow.setShareModel(shareParams);
        }
        sharePopupWindow.showAtLocation(flQrcodeShow, Gravity.BOTTOM, 0, 0);
    }

    public String saveQrcodeImage() {
        String imageName = Calendar.getInstance().getTimeInMillis() + ".jpeg";
        // hide the share button so it is not part of the saved image
        tvShare.setVisibility(View.GONE);
        String imagePath = FileStorage.getFilePath(imageName, StorageType.TYPE_IMAGE);
        ViewSnapshotUtils.saveViewAsImage(flQrcodeShow, imagePath);
        tvShare.setVisibility(View.VISIBLE);
        return imagePath;
    }
}
