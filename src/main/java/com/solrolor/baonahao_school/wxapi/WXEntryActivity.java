/*
 * Handles WeChat's callbacks into the app through the ShareSDK handler base class and the WeChat
 * SDK event interface. onCreate builds an IWXAPI and passes the launch intent to handleIntent with
 * this activity as the handler, and onNewIntent does the same for later intents. An open-app
 * request starts the app's launch activity, and a show-message request toasts the extInfo of an
 * app-extend payload.
 */
package com.solrolor.baonahao_school.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        // 微信启动本App时，跳转到app首页
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        startActivity(launchIntent);
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        // Other media types and null messages are ignored.
        if (msg != null && msg.mediaObject != null
                && (msg.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject extendObject = (WXAppExtendObject) msg.mediaObject;
            Toast.makeText(this, extendObject.extInfo, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the intent that created the activity.
        setIntent(intent);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(com.tencent.mm.sdk.modelbase.BaseReq baseReq) {

    }

    @Override
    public void onResp(com.tencent.mm.sdk.modelbase.BaseResp baseResp) {
    }
}
