/*
 * Offers a full-width share popup with QQ, WeChat, WeChat Moments and cancel buttons, above a
 * settable title. The title view and the click handler are bound by ButterKnife once initViews
 * receives the inflated content. A platform click takes one of two routes. If a listener was
 * supplied, the ShareParams is tagged with a platform code (1 QQ, 2 WeChat, 3 Moments) and handed
 * to the listener. Otherwise it shares at once through ShareUtils and dismisses. A listener can
 * later pass the tagged model back to shareByPlatform to run the share, and showing or dismissing
 * dims or restores the activity background.
 */
package com.solrolor.baonahao_school.ui.popularize.popupwindow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.baonahao_school.utils.ShareUtils;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.widget.base.BasePopupWindow;

public class SharePopupWindow extends BasePopupWindow {

    @Bind(R.id.displayShareTitle)
    TextView displayShareTitle;

    /**
     * onClick writes the platform code into this same object before passing it to the listener, so
     * the caller receives the tagged instance.
     */
    private ShareParams shareModel;

    /**
     * Null when the two-argument constructor is used; onClick then shares directly instead of
     * delegating.
     */
    private OnShareSelectedListener listener;

    public SharePopupWindow(Activity context, ShareParams shareModel, OnShareSelectedListener listener) {
        super(context);
        this.shareModel = shareModel;
        this.listener = listener;
    }

    public SharePopupWindow(Activity context, ShareParams shareModel) {
        super(context);
        this.shareModel = shareModel;
    }

    @Override
    protected int computeWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int computeHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popupwindow_share;
    }

    @Override
    protected void initViews(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    @Override
    protected void onPopupReady() {
        super.onPopupReady();
        // The dismiss listener restores the alpha that showAtLocation lowered to 0.5.
        setAnimationStyle(R.style.ExitPopupWindowAnimStyle);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DensityUtils.resetBackgroundAlpha(activity);
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims before the window appears; the dismiss listener set in onPopupReady reverts it.
        DensityUtils.setBackgroundAlpha(activity, 0.5f);
        super.showAtLocation(parent, gravity, x, y);
    }

    public void setShareTitle(String title) {
        displayShareTitle.setText(title);
    }

    @OnClick({R.id.qq, R.id.wechat_moment, R.id.wechat, R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // Cancel only closes the popup; nothing is shared.
                dismiss();
                break;
            case R.id.qq:
                if (listener != null) {
                    // The codes 1, 2 and 3 set here are the ones shareByPlatform maps back to
                    // platforms, so both places must use the same numbers.
                    shareModel.setShareType(1);
                    listener.onShareSelected(shareModel);
                } else {
                    doShare(QQ.NAME, new QQ.ShareParams(), shareModel, view);
                }
                break;
            case R.id.wechat:
                if (listener != null) {
                    shareModel.setShareType(2);
                    listener.onShareSelected(shareModel);
                } else {
                    doShare(Wechat.NAME, new Wechat.ShareParams(), shareModel, view);
                }
                break;
            case R.id.wechat_moment:
                if (listener != null) {
                    shareModel.setShareType(3);
                    listener.onShareSelected(shareModel);
                } else {
                    doShare(WechatMoments.NAME, new WechatMoments.ShareParams(), shareModel, view);
                }
                break;
        }
    }

    /**
     * Maps the code stored by onClick back to a platform. With any other share type no case
     * matches, and the method neither shares nor dismisses.
     */
    public void shareByPlatform(ShareParams model, View view) {
        switch (model.getShareType()) {
            case 1:
                doShare(QQ.NAME, new QQ.ShareParams(), model, view);
                break;
            case 2:
                doShare(Wechat.NAME, new Wechat.ShareParams(), model, view);
                break;
            case 3:
                doShare(WechatMoments.NAME, new WechatMoments.ShareParams(), model, view);
                break;
        }
    }

    public void doShare(String platformName, Platform.ShareParams shareParams, ShareParams model, View view) {
        // Dismisses right after handing the share to ShareUtils, on both the direct onClick route
        // and the shareByPlatform route.
        ShareUtils.share(platformName, shareParams, model, activity, view);
        dismiss();
    }

    public void setShareModel(ShareParams shareModel) {
        this.shareModel = shareModel;
    }

    public interface OnShareSelectedListener {
        void onShareSelected(ShareParams shareParams);
    }
}
