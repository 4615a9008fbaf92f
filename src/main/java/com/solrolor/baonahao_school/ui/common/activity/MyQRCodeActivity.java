/*
 * Shows a QR code in an animated panel and lets the user share a saved image of it. initViews
 * sizes the flQrcode panel and starts two animations together: the panel slides up while the
 * flQrcodeBg background shrinks. It then hooks the share text and renders the QR bitmap into
 * ivQrcode. Sharing runs from the tvShare click to showSharePopup, then to the popup's selection
 * callback. That callback captures flQrcodeShow to a file with saveQRCodeImage and passes the path
 * as the share summary. onDestroy ends both animators.
 */
package com.solrolor.baonahao_school.ui.common.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.common.presenter.DebugConfigPresenter;
import com.solrolor.baonahao_school.ui.common.views.DebugConfigView;
import com.solrolor.baonahao_school.ui.popularize.popupwindow.SharePopupWindow;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.baonahao_school.utils.QrCodeUtils;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.storage.FileStorage;
import com.solrolor.www.lib.tools.storage.StorageType;
import com.solrolor.www.lib.tools.ViewCaptureUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class MyQRCodeActivity extends BaseActivity implements DebugConfigView {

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
    /**
     * Fraction of screen height that sets the panel's final offset; the panel height and the
     * background's end height also derive from it.
     */
    float ratio = 0.34f;
    /**
     * Panel slide length in ms; the background animation runs 700 ms shorter.
     */
    long animDuration = 2500L;
    private SharePopupWindow sharePopupWindow;

    ObjectAnimator flQrcodeAnimator;
    ValueAnimator bgAnimator;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    public static void start(Context context) {
        ActivityNavigator.getInstance().startActivity((Activity) context, MyQRCodeActivity.class);
    }

    protected DebugConfigPresenter newPresenter() {
        return new DebugConfigPresenter();
    }


    @Override
    protected void initViews() {
        super.initViews();
        // Panel height is screen height times (1 - ratio + 0.1). With ratio 0.34 and a 2000 px
        // screen, that is 0.76 × 2000 = 1520 px.
        flQrcode.setLayoutParams(new FrameLayout.LayoutParams(DensityUtils.getScreenWidth(), (int) (DensityUtils.getScreenHeight() * (1 - ratio + 0.1))));
        // translationY goes from a full screen height down to ratio × height, 2000 → 680 px on a
        // 2000 px screen. OvershootInterpolator carries the panel past 680 and back.
        flQrcodeAnimator = ObjectAnimator.ofFloat(flQrcode, "translationY", DensityUtils.getScreenHeight(), (int) (DensityUtils.getScreenHeight() * ratio));
        flQrcodeAnimator.setInterpolator(new OvershootInterpolator());
        flQrcodeAnimator.setDuration(animDuration);
        flQrcodeAnimator.start();

        // Background height shrinks from full screen height to (ratio + 0.1) × height, 2000 → 880
        // px on a 2000 px screen. It takes 1800 ms, so it settles before the panel does.
        bgAnimator = ValueAnimator.ofInt(DensityUtils.getScreenHeight(), (int) (DensityUtils.getScreenHeight() * (ratio + 0.1)));
        bgAnimator.setDuration(animDuration - 700);
        bgAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int height = (int) animation.getAnimatedValue();
                // Changing the layout params alone is not applied on screen until requestLayout
                // runs.
                flQrcodeBg.getLayoutParams().height = height;
                flQrcodeBg.requestLayout();
            }
        });
        bgAnimator.start();


        // onSingleClick comes from ClickThrottleListener rather than a plain OnClickListener.
        tvShare.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View view) {
                ShareParams model = new ShareParams();
                model.setShareNumber(2);
                showSharePopup(model);
            }
        });

        generateQrCode();
    }

    private void generateQrCode() {
        Map<String, String> map = new HashMap<>();
        map.put("accesstype", "webView");
        LogUtils.log(buildUrl("", map));
        // buildUrl gets an empty first argument and a single accesstype=webView entry. The bitmap
        // is 240 × 240 px, drawn with opaque white and fully transparent colors.
        Bitmap qrBitmap = QrCodeUtils.createQrBitmap(buildUrl("", map), 240, 240, Color.parseColor("#ffffffff"), Color.parseColor("#00000000"));
        ivQrcode.setImageBitmap(qrBitmap);
    }

    @Override
    protected void onDestroy() {
        // Each null check covers the case where initViews never ran. end() jumps each animation to
        // its final value, so no further frames update the views once the screen is destroyed.
        if (flQrcodeAnimator != null) {
            flQrcodeAnimator.end();
        }
        if (bgAnimator != null) {
            bgAnimator.end();
        }
        super.onDestroy();
    }


    private void showSharePopup(ShareParams shareModel) {
        // The popup is created once and reused; later calls only swap in the new model before
        // showing it again.
        if (sharePopupWindow == null) {
            sharePopupWindow = new SharePopupWindow(getHostActivity(), shareModel, new SharePopupWindow.OnShareSelectedListener() {
                @Override
                public void onShareSelected(ShareParams shareModel) {
                    // The selected model gets the saved image's path as its summary before it is
                    // shared; titleBar is the inherited title bar.
                    if (null != sharePopupWindow) {
                        shareModel.setSummary(saveQRCodeImage());
                        sharePopupWindow.shareByPlatform(shareModel, titleBar);
                    }
                }
            });
        } else {
            sharePopupWindow.setShareModel(shareModel);
        }
        sharePopupWindow.showAtLocation(flQrcodeShow, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 保存分享图片
     *
     * @return 图片保存路径
     */
    public String saveQRCodeImage() {
        Calendar now = Calendar.getInstance();
        // The name is the current time in ms plus .jpeg, so captures taken in different
        // milliseconds do not overwrite each other.
        String imageName = now.getTimeInMillis() + ".jpeg";
        // tvShare is hidden only around the capture call and made visible again right after.
        tvShare.setVisibility(View.GONE);
        String storagePath = FileStorage.getFilePath(imageName, StorageType.TYPE_IMAGE);
        ViewCaptureUtils.saveToFile(flQrcodeShow, storagePath);
        tvShare.setVisibility(View.VISIBLE);
        return storagePath;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qrcode;
    }
}
