package com.solrolor.baonahao_school.ui.merchant.presenter;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.merchant.view.AboutUsView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Shares the about page from the older about screen: position 0 to a WeChat chat, 1 to WeChat
 * moments, any other to QQ (4, saving the picture, stays with the screen).
 */
public class AboutUsPresenter extends BasePresenterDecorator<AboutUsView> {

    public void share(SendMessageToWX.Req req, int position) {
        String name = position == 0 ? Wechat.NAME : position == 1 ? WechatMoments.NAME : QQ.NAME;
        Platform platform = ShareSDK.getPlatform(getView().getHostActivity(), name);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle(getView().getHostActivity().getTitle().toString());
        platform.share(params);
    }
}
