/*
 * Sends content to QQ, WeChat or WeChat Moments through ShareSDK and turns the outcome into
 * event-bus messages. share stores the activity, view and share info in static fields, builds the
 * platform parameters, and starts the share with a listener attached. buildShareParams fills the
 * parameters for the chosen platform and records the numeric platform type as a side effect. When
 * the SDK later calls the listener, the success and cancel handlers read that stored state to
 * choose which event to post. A second share started before the first one's callback therefore
 * replaces the state that the first callback will read.
 */
package com.solrolor.baonahao_school.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qq.QQClientNotExistException;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;
import cn.sharesdk.wechat.utils.WechatTimelineNotSupportedException;

import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.model.RecruitFlagHolder;
import com.solrolor.baonahao_school.model.RecruitPanel;
import com.solrolor.baonahao_school.model.RecruitPanelHolderK;
import com.solrolor.baonahao_school.model.RecruitPanelHolderL;
import com.solrolor.baonahao_school.model.ShareReportTask;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.www.lib.tools.GsonUtils;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.bus.EventBus;

import java.net.UnknownHostException;
import java.util.HashMap;

public class ShareUtils {

    /**
     * Set by share, then read later by the callbacks and by buildShareParams when it decodes an
     * image resource; state for only one share is held at a time.
     */
    private static Activity activity;
    private static View shareView;
    private static ShareParams shareInfo;
    // 1 = QQ, 2 = WeChat, 3 = WeChat Moments
    private static int platformType;

    /**
     * The fields are assigned before buildShareParams runs because that method reads the stored
     * activity to decode an image resource. The platform name selects the ShareSDK platform, and
     * the result comes back through ShareListener rather than from this call.
     */
    public static void share(final String platformType, Platform.ShareParams sp, ShareParams shareInfo, Activity activity, View shareView) {
        ShareUtils.activity = activity;
        ShareUtils.shareView = shareView;
        ShareUtils.shareInfo = shareInfo;
        Platform pt = ShareSDK.getPlatform(SchoolApplication.getInstance(), platformType);
        pt.setPlatformActionListener(new ShareListener());
        pt.share(buildShareParams(platformType, sp, shareInfo));
    }

    /**
     * Copies fields from the share info into sp according to the platform name and returns the
     * same sp object. A name that matches none of the three platforms leaves sp untouched and
     * platformType at its previous value. When an image resource is set, an activity must already
     * have been stored by share.
     */
    public static Platform.ShareParams buildShareParams(final String type, Platform.ShareParams sp, ShareParams shareInfo) {
        if (type.equals(QQ.NAME)) {
            platformType = 1;
            if (!TextUtils.isEmpty(shareInfo.getTitle())) {
                sp.setTitle(shareInfo.getTitle());
            } else {
                // QQ gets a fallback title when none is given; the two WeChat branches pass the
                // title through as it is.
                sp.setTitle("分享");
            }
            // The share URL is set both as the title link and as the page URL.
            sp.setTitleUrl(shareInfo.getShareUrl());
            if (!TextUtils.isEmpty(shareInfo.getImageUrl())) {
                sp.setImageUrl(shareInfo.getImageUrl());
            }
            sp.setUrl(shareInfo.getShareUrl());
            sp.setText(shareInfo.getDescribe());
            if (Validator.isNotEmpty(shareInfo.getImageRes())) {
                Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(), shareInfo.getImageRes());
                sp.setImageData(bmp);
            }
            if (Validator.isNotEmpty(shareInfo.getSummary())) {
                // In all three branches the summary value is handed to the SDK as the image path.
                sp.setImagePath(shareInfo.getSummary());
            }
        } else if (type.equals(WechatMoments.NAME)) {
            platformType = 3;
            // An explicit share type from the share info wins; otherwise the content is shared as
            // a web page.
            if (Validator.isNotEmpty(shareInfo.getShareNumber())) {
                sp.setShareType(shareInfo.getShareNumber());
            } else {
                sp.setShareType(Platform.SHARE_WEBPAGE);
            }
            sp.setTitle(shareInfo.getTitle());
            sp.setText(shareInfo.getDescribe());
            if (!TextUtils.isEmpty(shareInfo.getImageUrl())) {
                sp.setImageUrl(shareInfo.getImageUrl());
            }
            sp.setUrl(shareInfo.getShareUrl());
            if (Validator.isNotEmpty(shareInfo.getImageRes())) {
                Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(), shareInfo.getImageRes());
                sp.setImageData(bmp);
            }
            if (Validator.isNotEmpty(shareInfo.getSummary())) {
                sp.setImagePath(shareInfo.getSummary());
            }
        } else if (type.equals(Wechat.NAME)) {
            // Sets the same fields as the Moments branch; only the recorded platform type differs.
            platformType = 2;
            if (Validator.isNotEmpty(shareInfo.getShareNumber())) {
                sp.setShareType(shareInfo.getShareNumber());
            } else {
                sp.setShareType(Platform.SHARE_WEBPAGE);
            }
            sp.setTitle(shareInfo.getTitle());
            sp.setText(shareInfo.getDescribe());
            if (!TextUtils.isEmpty(shareInfo.getImageUrl())) {
                sp.setImageUrl(shareInfo.getImageUrl());
            }
            sp.setUrl(shareInfo.getShareUrl());
            if (Validator.isNotEmpty(shareInfo.getImageRes())) {
                Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(), shareInfo.getImageRes());
                sp.setImageData(bmp);
            }
            if (Validator.isNotEmpty(shareInfo.getSummary())) {
                sp.setImagePath(shareInfo.getSummary());
            }
        }
        return sp;
    }

    /**
     * Receives the SDK's result for the share started in share; success and cancel post events,
     * while errors only show a toast.
     */
    private static class ShareListener implements PlatformActionListener {

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            onShareSuccess();
            LogUtils.debug("onComplete", platform.getName(), GsonUtils.toJsonOrNull(hashMap));
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            // Generic message used when the error matches none of the known cases; both WeChat
            // exceptions show the same message.
            String error = "分享失败";
            if (throwable instanceof WechatClientNotExistException) {
                error = "目前您的微信版本过低或未安装微信，需要安装微信才能使用";
            } else if (throwable instanceof WechatTimelineNotSupportedException) {
                error = "目前您的微信版本过低或未安装微信，需要安装微信才能使用";
            } else if (throwable instanceof QQClientNotExistException) {
                error = "QQ 版本过低或者没有安装，需要升级或安装QQ才能使用";
            } else if (throwable instanceof UnknownHostException) {
                error = "当前网络不可用，请检查网络设置";
            }
            ToastUtils.showToast(error);
            // No event is posted on error, so screens waiting on a result receive one only for
            // success or cancel.
            LogUtils.error(throwable, "onError", platform.getName());
        }

        @Override
        public void onCancel(Platform platform, int action) {
            onShareCancel();
            LogUtils.debug("onCancel", platform.getName());
        }
    }

    // Posts the result event that matches the share UI type of the current share
    private static void onShareSuccess(){
        // Types 1 to 3 and 8 carry the platform type, share info, activity and view with a true
        // flag; types 4 and 5 post a report task with the UI type and id instead; any other type
        // posts nothing.
        if(shareInfo.getShareUi() == 1){
            EventBus.post(new RecruitPanel(platformType, shareInfo, activity, shareView, true));
        }else if(shareInfo.getShareUi() == 2){
            EventBus.post(new RecruitPanelHolderK(platformType, shareInfo, activity, shareView, true));
        }else if(shareInfo.getShareUi() == 3){
            EventBus.post(new RecruitPanelHolderL(platformType, shareInfo, activity, shareView, true));
        }else if(shareInfo.getShareUi() == 4 || shareInfo.getShareUi() == 5){
            EventBus.post(new ShareReportTask(shareInfo.getShareUi(), shareInfo.getId()));
        }else if(shareInfo.getShareUi() == 8){
            EventBus.post(new RecruitFlagHolder(platformType, shareInfo, activity, shareView, true));
        }
    }

    // On cancel only the first three share UI types are notified, and only when requested
    private static void onShareCancel(){
        // These events carry a false flag, marking them as the cancelled counterparts of the
        // success events.
        if(shareInfo.isTuningInterface()){
            if(shareInfo.getShareUi() == 1){
                EventBus.post(new RecruitPanel(platformType, shareInfo, activity, shareView, false));
            }else if(shareInfo.getShareUi() == 2){
                EventBus.post(new RecruitPanelHolderK(platformType, shareInfo, activity, shareView, false));
            }else if(shareInfo.getShareUi() == 3){
                EventBus.post(new RecruitPanelHolderL(platformType, shareInfo, activity, shareView, false));
            }
        }
    }
}
